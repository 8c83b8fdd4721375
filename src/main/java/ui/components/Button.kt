/*
 * Draws a Material 3 button filled with containerColor and at least width by height dp (180 by 40
 * by default), whose click runs onClick.
 */
package ui.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A Material button of the given colour and size (dp) with a text label. */
@Composable
fun Button(containerColor: Color, text: String, width: Int = 180, height: Int = 40, onClick: () -> Unit) {
    // The full name is needed: a plain Button call here would call this function itself.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = Modifier.defaultMinSize(width.dp, height.dp),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor),
    ) {
        // The label gets 10 dp of space on its start side only.
        Text(text, Modifier.padding(start = 10.dp))
    }
}
