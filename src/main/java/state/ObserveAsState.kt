package state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import dev.icerock.moko.mvvm.livedata.LiveData
import dev.icerock.moko.mvvm.livedata.compose.observeAsState as observeLiveData

/** A view model's observable value read as Compose state, under the name the screens import. */
@Composable
fun <T> LiveData<T>.observeAsState(): State<T> = observeLiveData()
