package observable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dev.icerock.moko.mvvm.livedata.LiveData
import java.util.WeakHashMap
import dev.icerock.moko.mvvm.livedata.compose.observeAsState as observeLiveData

/** A view model's observable value read as Compose state, under the name the screens import. */
@Composable
fun <T> LiveData<T>.observeAsState(): State<T> = observeLiveData()

// The one listener that each observable value has (main thread only).
private val listeners = WeakHashMap<LiveData<*>, (Nothing) -> Unit>()

/**
 * Makes listener the observable's only listener: the one set before stops getting values. A screen
 * sets an empty listener when it goes away, so later values no longer reach it.
 */
fun <T> LiveData<T>.setListener(listener: (T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (listeners.remove(this) as ((T) -> Unit)?)?.let { removeObserver(it) }
    listeners[this] = listener
    addObserver(listener)
}

/** The observable's values as Compose state, through its listener (see setListener). */
@Composable
fun <T> LiveData<T>.toComposeState(): State<T> {
    val state = remember(this) { mutableStateOf(value) }
    DisposableEffect(this) {
        val listener: (T) -> Unit = { state.value = it }
        setListener(listener)
        onDispose {
            if (listeners[this@toComposeState] === listener) {
                listeners.remove(this@toComposeState)
                removeObserver(listener)
            }
        }
    }
    return state
}
