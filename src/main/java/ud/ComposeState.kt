package ud

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import dev.icerock.moko.mvvm.livedata.LiveData
import observable.toComposeState

// The short name under which the credits screen reads its list as Compose state: observable's
// toComposeState.
@Composable
fun <T> LiveData<T>.a(): State<T> = toComposeState()
