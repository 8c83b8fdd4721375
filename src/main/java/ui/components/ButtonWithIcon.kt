/*
 * Wraps the Material 3 Button with a caller-chosen container colour and a minimum size given as
 * plain Int dp values, and hands each click straight to onClick.
 */
package ui.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The text button with a 20 dp icon (white unless tinted) before the label. */
@Composable
fun ButtonWithIcon(
    containerColor: Color,
    tint: Color = Color.White,
    icon: ImageVector,
    text: String,
    width: Int = 180,
    height: Int = 40,
    onClick: () -> Unit,
) {
    // Width and height only set a floor: with the defaults the button is at least 180 x 40 dp and
    // widens for a longer label.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = Modifier.defaultMinSize(width.dp, height.dp),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor),
    ) {
        // The label also serves as the icon's content description.
        Icon(icon, text, Modifier.size(20.dp), tint)
        // The 10 dp start padding is the only gap between icon and label.
        Text(text, Modifier.padding(start = 10.dp))
    }
}
