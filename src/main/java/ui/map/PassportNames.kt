package ui.map

import talsavik.enoler.es.talsavik.shared.domain.models.Visa

/** A row of the visa ranking: a destination and the visa that the passport needs there. */
typealias CountryItem = Visa
