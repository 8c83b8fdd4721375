package talsavik.enoler.es.talsavik.shared.domain.models.location

// Callers name the location models with and without their version suffix; each pair is one class.
typealias Location = Location2
typealias City2 = City
typealias Country = Country2
typealias Territory = Territory2
typealias UsaState = UsaState2
typealias Place = Place2
