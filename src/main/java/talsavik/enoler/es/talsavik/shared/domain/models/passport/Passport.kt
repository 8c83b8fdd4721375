package talsavik.enoler.es.talsavik.shared.domain.models.passport

// The passport model under the package that StatsDetailFragment imports it from.
typealias Passport = talsavik.enoler.es.talsavik.shared.domain.models.Passport2
