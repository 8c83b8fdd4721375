/*
 * Renders one list row whose click and trailing icon both depend on whether the item has a url.
 * The modifier is built step by step before the Box, and the text column takes the width left over
 * between the leading image and the optional trailing icon.
 */
package ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.painterResource
import dev.icerock.moko.resources.compose.stringResource
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.ListItem

/**
 * A list row: the item's image, its title over its subtitle (which must not be null), and an
 * open-in-new icon when it has a url. Only a row with a url takes clicks; onClick gets the item.
 */
@Composable
fun ListItemWithIconAndSubtitle(item: ListItem, onClick: (ListItem) -> Unit) {
    // A var so the click can be added only for rows with a url; a row without one has no ripple
    // and no click handler.
    var boxModifier = Modifier.fillMaxWidth().padding(16.dp)
    if (item.url != null) {
        boxModifier = boxModifier.clickable { onClick(item) }
    }
    // Clicks cover the full-width row including its 16 dp padding, as clickable sits before
    // nothing narrower.
    Box(boxModifier) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the width is fixed at 35 dp; the height follows the image's aspect ratio.
            Image(painterResource(item.image), item.title, Modifier.width(35.dp))
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives the text column all space left after the image, the spacer and the
            // optional icon, which keeps that icon at the row's end.
            Column(Modifier.weight(1f), Arrangement.Top, Alignment.Start) {
                Text(item.title, style = MaterialTheme.typography.bodyLarge)
                // A null subtitle throws a NullPointerException here, during composition.
                Text(item.subtitle!!, style = MaterialTheme.typography.bodySmall)
            }
            // Tested on the same condition as the click above, so the icon appears exactly on rows
            // that react to taps.
            if (item.url != null) {
                Image(painterResource(MR.images.ic_open_in_new), stringResource(MR.strings.untitled))
            }
        }
    }
}
