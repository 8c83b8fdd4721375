package migration

// The picture migration under the name that some callers import.
typealias MigrationService = app.migration.MigrationService
