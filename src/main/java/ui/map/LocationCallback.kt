package ui.map

import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2

/** Location handler that ignores every update. */
internal val LocationCallback: (Location2?) -> Unit = {}
