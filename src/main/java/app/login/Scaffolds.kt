package app.login

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import unnamed.ScreenScaffold

/** The top-bar scaffold under the name the third-party software screen uses. */
object Scaffolds {
    @Composable
    fun TopBarScaffold(title: String, onActionClick: () -> Unit, content: @Composable (PaddingValues) -> Unit) =
        ScreenScaffold(title, onActionClick, content)
}
