/*
 * Renders a pill-shaped selector that shows the chosen item's image and title, falling back to the
 * image and label parameters when nothing valid is chosen. Tapping it opens a dialog listing every
 * item. The caller owns the selection: it passes selectedIndex in and gets picks back through
 * onItemSelected. Only the open or closed state lives inside this composable, and itemContent
 * draws each row.
 */
package ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.compose.painterResource
import kotlinx.collections.immutable.ImmutableList
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.ListItem

@Composable
fun Dropdown(
    modifier: Modifier = Modifier,
    label: String,
    image: ImageResource = MR.images.ic_search_grey,
    items: ImmutableList<ListItem>,
    enabled: Boolean = true,
    selectedHeader: String? = null,
    selectedIndex: Int = -1,
    onItemSelected: (index: Int, item: ListItem) -> Unit,
    itemContent: @Composable (
        item: ListItem,
        isHeader: Boolean,
        isEnabled: Boolean,
        onDropdownItemClicked: () -> Unit
    ) -> Unit = { item, isHeader, isEnabled, onDropdownItemClicked ->
        DropdownItemWithIcon(
            item = item,
            isHeader = isHeader,
            isEnabled = isEnabled,
            onClick = onDropdownItemClicked
        )
    }
) {
    // Held with remember, so the open state survives recomposition but resets if the composable
    // leaves composition. Callers cannot open or close the dialog directly.
    var expanded by remember { mutableStateOf(false) }


    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .clickable(enabled = enabled) { expanded = true }
            .background(Color.White, RoundedCornerShape(60.dp))
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // getOrNull turns both -1 and an out-of-range index into null. With selectedIndex = 3
            // and three items, the box shows the image parameter and the label.
            val item = items.getOrNull(selectedIndex)
            val imageF = item?.image ?: image
            Image(
                painterResource(imageF),
                contentDescription = label,
                modifier = Modifier.size(30.dp)
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = item?.title ?: label,
                style = MaterialTheme.typography.bodyLarge
            )

        }
    }

    if (expanded) {
        // Dismissing only closes the dialog. onItemSelected is not called, so the selection stays
        // as it was.
        Dialog(onDismissRequest = { expanded = false }) {
            Surface(shape = RoundedCornerShape(12.dp)) {
                val listState = rememberLazyListState()
                // Bring the selected item into view when the dialog opens
                if (selectedIndex > -1) {
                    // The constant key starts the effect once each time the dialog content enters
                    // composition, so it runs once per opening and not on every recomposition.
                    LaunchedEffect("ScrollToSelected") {
                        listState.animateScrollToItem(selectedIndex)
                    }
                }
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    state = listState,
                ) {
                    // The pinned first row shows items[selectedIndex], so it is left out while
                    // nothing is selected. The row is disabled and its click does nothing.
                    if (selectedHeader != null && selectedIndex in items.indices) {
                        // selectedHeader only decides whether this row appears. Its text is never
                        // displayed.
                        item {
                            DropdownItemWithIcon(
                                items[selectedIndex],
                                false, false,
                                {

                                }
                            )


                        }
                    }
                    // Every row, the selected one included, gets isEnabled true. The isHeader
                    // argument is true only for the row whose index equals selectedIndex.
                    itemsIndexed(items) { index, item ->
                        itemContent(
                            item,
                            index == selectedIndex, true,
                            {
                                // The pick is reported before the dialog closes. The caller must
                                // update selectedIndex for the closed box to show the new title.
                                onItemSelected(index, item)
                                // Close the dropdown menu
                                expanded = false
                            }
                        )
                        // Dividers go only between rows. With three items, one follows index 0 and
                        // one follows index 1, and none follows the last.
                        if (index < items.lastIndex)
                            Divider(
                                modifier = Modifier.padding(
                                    horizontal = 16.dp
                                )
                            )
                    }
                }
            }
        }
    }
}
