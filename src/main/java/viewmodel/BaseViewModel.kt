package viewmodel

// The view models' base class under the name that some of them import.
typealias BaseViewModel = app.base.BaseViewModel
