/*
 * Shows a controlled single-line TextField styled as a white pill with no underline. The field
 * keeps no text of its own: each edit goes to onValueChange, and only the value passed back on the
 * next composition is shown.
 */
package ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.compose.stringResource

/**
 * A white, pill-shaped one-line text field, 250 x 50 dp, with a placeholder. It shows value and
 * reports edits through onValueChange; the caller feeds the new text back in.
 */
@Composable
fun RoundedTextField(value: String, placeholder: StringResource, onValueChange: (String) -> Unit) {
    // fillMaxWidth comes after width(250.dp), so it can only fill the 250 dp already fixed; the 60
    // dp corner radius is more than half the 50 dp height, which rounds the ends fully, and the
    // transparent indicator colours remove the underline.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.width(250.dp).height(50.dp).fillMaxWidth(),
        placeholder = { Text(stringResource(placeholder), style = MaterialTheme.typography.bodyLarge) },
        singleLine = true,
        shape = RoundedCornerShape(60.dp),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.White,
            unfocusedContainerColor = Color.White,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}
