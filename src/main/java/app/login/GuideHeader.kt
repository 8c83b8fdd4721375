package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.painterResource
import dev.icerock.moko.resources.compose.stringResource
import talsavik.enoler.es.talsavik.MR

/** The guide's header: the app logo, as on the login screen. */
@Composable
fun GuideHeader() {
    Image(painterResource(MR.images.ic_2023), stringResource(MR.strings.app_name), Modifier.size(250.dp))
}
