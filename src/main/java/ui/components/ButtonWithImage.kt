/*
 * Same button as ButtonWithIcon, but the leading picture is a moko ImageResource drawn through
 * Image, and the click goes straight to onClick.
 */
package ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.compose.painterResource

/** The text button with a 20 dp image before the label. */
@Composable
fun ButtonWithImage(
    containerColor: Color,
    image: ImageResource,
    text: String,
    width: Int = 180,
    height: Int = 40,
    onClick: () -> Unit,
) {
    // Width and height are minimums, so with the defaults the button is at least 180 x 40 dp.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = Modifier.defaultMinSize(width.dp, height.dp),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor),
    ) {
        // painterResource turns the moko resource into a painter, and Image applies no tint, so
        // the picture keeps its own colours.
        Image(painterResource(image), text, Modifier.size(20.dp))
        Text(text, Modifier.padding(start = 10.dp))
    }
}
