package app.base

import dev.icerock.moko.mvvm.viewmodel.ViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The base of the app's view models: a moko-mvvm ViewModel, whose coroutine scope is cancelled when
 * the view model is cleared. The view models reach that scope as viewModelScope or scope.
 */
abstract class BaseViewModel : ViewModel() {
    val scope: CoroutineScope
        get() = viewModelScope

    fun scope(): CoroutineScope = viewModelScope
}
