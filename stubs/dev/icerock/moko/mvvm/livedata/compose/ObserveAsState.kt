// Replacement for moko-mvvm's Compose adapter (dev.icerock.moko:mvvm-livedata-compose), which the
// registry doesn't serve for 0.13.0: a LiveData read as Compose state while it is in the
// composition.
package dev.icerock.moko.mvvm.livedata.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dev.icerock.moko.mvvm.livedata.LiveData

@Composable
fun <T> LiveData<T>.observeAsState(): State<T> {
    val state = remember(this) { mutableStateOf(value) }
    DisposableEffect(this) {
        val observer: (T) -> Unit = { state.value = it }
        addObserver(observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
