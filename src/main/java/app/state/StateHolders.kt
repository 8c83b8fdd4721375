package app.state

import dev.icerock.moko.mvvm.livedata.MutableLiveData

// The observable values that view models expose to their screens: moko-mvvm's MutableLiveData
// (value, addObserver, removeObserver), under the names the view models use.
typealias MutableState<T> = MutableLiveData<T>
typealias ObservableState<T> = MutableLiveData<T>
typealias ObservableValue<T> = MutableLiveData<T>
