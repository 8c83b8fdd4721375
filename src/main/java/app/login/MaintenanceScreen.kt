/*
 * Shows a full-screen maintenance notice with no callbacks or state. A column centred on both axes
 * holds the header image and, under it, the maintenance text in white 25 sp sans-serif, padded 20
 * dp.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.icerock.moko.resources.compose.painterResource
import dev.icerock.moko.resources.compose.stringResource
import talsavik.enoler.es.talsavik.MR
import theme.AppColors

/** The maintenance notice: the header image over the maintenance text, centred. */
@Composable
fun MaintenanceScreen() {
    Column(
        Modifier.fillMaxSize().background(AppColors.maintenanceBackground),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The maintenance string is also the image's content description, so accessibility
        // services announce it for the image as well as for the text.
        Image(painterResource(MR.images.header), stringResource(MR.strings.maintenance))
        // TextAlign.Center keeps wrapped lines centred. The column only centres the text block as
        // a whole, not the lines within it.
        Text(
            stringResource(MR.strings.maintenance),
            Modifier.padding(20.dp),
            color = Color.White,
            fontSize = 25.sp,
            fontFamily = FontFamily.SansSerif,
            textAlign = TextAlign.Center,
        )
    }
}
