/*
 * Shows the acknowledgements list. GreetingsScreen passes the items and both callbacks to
 * GreetingsUI, which puts a lazy column inside the shared top-bar scaffold. The column has one
 * ListItemWithIconAndSubtitle row per item, and a tap on a row hands that row's ListItem to the
 * selection callback.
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
import unnamed.ScreenScaffold

/** The acknowledgements: one row per person or site, under a top bar with back. */
@Composable
fun GreetingsScreen(
    greetings: ImmutableList<ListItem>,
    onGreetingSelected: (ListItem) -> Unit,
    onBackClick: () -> Unit,
) {
    GreetingsUI(greetings, onGreetingSelected, onBackClick)
}

@Composable
fun GreetingsUI(greetings: ImmutableList<ListItem>, onClickGreeting: (ListItem) -> Unit, onActionClick: () -> Unit) {
    ScreenScaffold(stringResource(MR.strings.agradecimientos), onActionClick) { innerPadding ->
        LazyColumn(Modifier.padding(innerPadding)) {
            // Rows are built lazily by index, so only the visible ones are composed. An empty list
            // leaves the column blank.
            items(greetings.size) { index ->
                ListItemWithIconAndSubtitle(greetings[index], onClickGreeting)
            }
        }
    }
}
