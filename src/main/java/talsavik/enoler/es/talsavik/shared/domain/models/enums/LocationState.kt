package talsavik.enoler.es.talsavik.shared.domain.models.enums

// The cities map names a city's visit state (none, visited, favourite, would like) LocationState.
typealias LocationState = VisitState
