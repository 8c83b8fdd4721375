package logging

// The view models' log under the name that some of them import.
typealias Logger = app.logging.Logger
