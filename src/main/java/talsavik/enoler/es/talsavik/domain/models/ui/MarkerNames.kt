package talsavik.enoler.es.talsavik.domain.models.ui

// The countries map and the map detail name the markers in markers/ so; each pair is one class.
typealias MarkerLocation = markers.LocationMarker
typealias MarkerPlace = markers.PlaceMarker
