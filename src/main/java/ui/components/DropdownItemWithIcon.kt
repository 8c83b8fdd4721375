/*
 * Renders one dropdown row under a content colour picked from the theme by the row's state. The
 * colour reaches the title through LocalContentColor rather than a parameter, and the click is
 * wired on the padded box that holds the row.
 */
package ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.painterResource
import talsavik.enoler.es.talsavik.shared.domain.models.ListItem

/**
 * A full-width row of the dropdown: the item's 30 dp image and its title. The text is the primary
 * colour on the header row, dimmed on a disabled row, whose clicks are off.
 */
@Composable
fun DropdownItemWithIcon(item: ListItem, isHeader: Boolean, isEnabled: Boolean, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // The order of the branches matters: disabled is tested first, so a disabled header row is
    // dimmed to 0.38 alpha onSurface and never gets the primary colour.
    val contentColor = when {
        !isEnabled -> colors.onSurface.copy(alpha = 0.38f)
        isHeader -> colors.primary.copy(alpha = 1f)
        else -> colors.onSurface.copy(alpha = 1f)
    }
    // Text reads LocalContentColor when no colour is passed, so the title follows contentColor;
    // the Image is not tinted by it.
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        val spacing = 16.dp
        // clickable comes before padding, so the whole 16 dp padded area takes the touch; with
        // isEnabled false, clicks are ignored and no ripple shows.
        Box(Modifier.clickable(enabled = isEnabled, onClick = onClick).fillMaxWidth().padding(spacing)) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title also serves as the image's content description.
                Image(painterResource(item.image), item.title, Modifier.size(30.dp))
                Spacer(Modifier.width(spacing))
                Text(item.title, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
