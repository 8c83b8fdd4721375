/*
 * Shows the third-party software list. ThirdPartySoftwareScreen passes the items and callbacks to
 * ThirdPartySoftwareUI. That composable lays one ListItemWithIconAndSubtitle row per item in a
 * lazy column inside Scaffolds.TopBarScaffold. A tap on a row reports that row's ListItem.
 */
package app.login

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.icerock.moko.resources.compose.stringResource
import kotlinx.collections.immutable.ImmutableList
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.ListItem
import ui.components.ListItemWithIconAndSubtitle

/** The third-party software list, one row per entry, under a top bar with back. */
@Composable
fun ThirdPartySoftwareScreen(
    items: ImmutableList<ListItem>,
    onItemClick: (ListItem) -> Unit,
    onFinishClick: () -> Unit,
) {
    ThirdPartySoftwareUI(items, onItemClick, onFinishClick)
}

@Composable
fun ThirdPartySoftwareUI(
    thirdPartySoftware: ImmutableList<ListItem>,
    onClickThirdPartySoftware: (ListItem) -> Unit,
    onActionClick: () -> Unit,
) {
    // The title is the agradecimientos string, the same one the greetings screen uses. The
    // scaffold's action click is onActionClick.
    Scaffolds.TopBarScaffold(stringResource(MR.strings.agradecimientos), onActionClick) { innerPadding ->
        LazyColumn(Modifier.padding(innerPadding)) {
            // Rows are built lazily by index from the list. An empty list leaves the column blank.
            items(thirdPartySoftware.size) { index ->
                ListItemWithIconAndSubtitle(thirdPartySoftware[index], onClickThirdPartySoftware)
            }
        }
    }
}
