package state

// The view models' observable values under the names that some of them import.
typealias MutableState<T> = app.state.MutableState<T>
typealias MutableValue<T> = app.state.MutableState<T>
