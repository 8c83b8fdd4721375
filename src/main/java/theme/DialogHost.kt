package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * The theme that the app's dialogs are drawn in: Material 3 colours, dark when the system is in
 * dark mode. The dialog passes its own two flags on (dynamic colour, which it always leaves off,
 * and its theme flag); nothing in the code gives them another effect.
 */
object DialogHost {
    @Composable
    fun show(
        darkTheme: Boolean,
        dynamicColor: Boolean,
        themeFlag: Boolean,
        content: @Composable () -> Unit,
    ) {
        MaterialTheme(
            colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(),
            content = content,
        )
    }
}
