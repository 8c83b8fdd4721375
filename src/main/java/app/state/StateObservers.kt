package app.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import dev.icerock.moko.mvvm.livedata.LiveData
import java.util.WeakHashMap

// The observer calls that the screens make on the view models' observable values (moko-mvvm
// LiveData, named MutableState/ObservableState/ObservableValue). Observers go onto the underlying
// androidx LiveData; the ones added here are remembered per value, so that removeObservers,
// stopObserving, unsubscribe, setObserver and replaceObserver take them all off again (the lambda
// those calls receive is a fresh one that was never added, so it cannot name what to remove).
// Main thread only, as LiveData itself.

private val added = WeakHashMap<LiveData<*>, MutableList<Observer<*>>>()

private fun <T> LiveData<T>.remember(observer: (T) -> Unit): Observer<T> {
    val wrapped = Observer<T> { observer(it) }
    added.getOrPut(this) { mutableListOf() }.add(wrapped)
    return wrapped
}

/** Observes until the value's observers are removed; the current value arrives at once. */
fun <T> LiveData<T>.observeForever(observer: (T) -> Unit) {
    ld().observeForever(remember(observer))
}

/** Observes while [owner] is started; the observer is dropped when [owner] is destroyed. */
fun <T> LiveData<T>.observe(owner: LifecycleOwner, observer: (T) -> Unit) {
    val wrapped = remember(observer)
    ld().observe(owner, wrapped)
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                added[this@observe]?.remove(wrapped)
                source.lifecycle.removeObserver(this)
            }
        }
    })
}

/** With no lifecycle owner at hand, the same as observeForever. */
infix fun <T> LiveData<T>.observe(observer: (T) -> Unit) = observeForever(observer)

fun <T> LiveData<T>.subscribe(observer: (T) -> Unit) = observeForever(observer)

/** Takes off every observer added through these calls. The argument is not used. */
fun <T> LiveData<T>.removeObservers(@Suppress("UNUSED_PARAMETER") observer: (T) -> Unit = {}) {
    added.remove(this)?.forEach {
        @Suppress("UNCHECKED_CAST")
        ld().removeObserver(it as Observer<in T>)
    }
}

fun <T> LiveData<T>.stopObserving(observer: (T) -> Unit = {}) = removeObservers(observer)

fun <T> LiveData<T>.unsubscribe(observer: (T) -> Unit = {}) = removeObservers(observer)

/** Takes off the observers added so far, then observes with [observer] alone. */
fun <T> LiveData<T>.replaceObserver(observer: (T) -> Unit) {
    removeObservers(observer)
    observeForever(observer)
}

fun <T> LiveData<T>.setObserver(observer: (T) -> Unit) = replaceObserver(observer)
