package talsavik.enoler.es.talsavik.shared.domain.models.enums

// Enums under the names the countries map imports them by.
typealias ColumnName = DatabaseSchema
typealias NotificationExtra = NotificationField
