/*
 * Builds the About screen. AboutScreen hands its back callback to AboutUI, which puts a column
 * inside the shared top-bar scaffold. The column holds the header image across the full width and
 * four paragraphs, and AboutText draws each paragraph with 12 dp padding.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.painterResource
import dev.icerock.moko.resources.compose.stringResource
import talsavik.enoler.es.talsavik.MR
import unnamed.ScreenScaffold

/** The About screen: the header image and four texts about the app, under a top bar with back. */
@Composable
fun AboutScreen(onBackClick: () -> Unit) {
    AboutUI(onBackClick)
}

@Composable
fun AboutUI(onActionClick: () -> Unit) {
    // The scaffold's inner padding is applied to the column so the content stays clear of what the
    // scaffold draws. The scaffold's action click is the back callback.
    ScreenScaffold(stringResource(MR.strings.acerca), onActionClick) { innerPadding ->
        Column(Modifier.padding(innerPadding)) {
            // ContentScale.Crop fills the full width and crops the image instead of leaving empty
            // bands.
            Image(
                painterResource(MR.images.header),
                stringResource(MR.strings.app_name),
                Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
            // The four texts always appear in this fixed order, one padded block each.
            AboutText(stringResource(MR.strings.continents_app))
            AboutText(stringResource(MR.strings.paises_app))
            AboutText(stringResource(MR.strings.paises_quitados))
            AboutText(stringResource(MR.strings.reino_unido_app))
        }
    }
}

@Composable
fun AboutText(text: String) {
    Text(text, Modifier.padding(12.dp), style = MaterialTheme.typography.bodyMedium)
}
