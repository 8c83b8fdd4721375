/*
 * Draws the first-run guide. GuideScreen feeds its state to GuideUI, which picks one of three
 * contents for the lower part of the screen, and then composes the missing-country dialog on every
 * pass. The flags map as follows: nicknameLoading becomes isUserSelectingOrigin and busy becomes
 * hasCompletedGuide. So busy shows the spinner and nicknameLoading shows the nickname step.
 * onUpdateNickname drives the nickname step's Next button and onClickNext drives the origin step's
 * Next button. The screen holds no state of its own.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.compose.stringResource
import kotlinx.collections.immutable.ImmutableList
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.ListItem
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MessageType
import theme.AppColors
import ui.components.AlertDialog
import ui.components.Button
import ui.components.Dropdown
import ui.components.RoundedTextField

/**
 * The first-run guide: a spinner while busy, else the nickname step (nicknameLoading) or the
 * origin-country step, and the dialog for a missing origin country.
 */
@Composable
fun GuideScreen(
    nicknameLoading: Boolean,
    busy: Boolean,
    nicknameError: StringResource?,
    showCountryError: Boolean,
    countries: ImmutableList<ListItem>,
    selectedIndex: Int,
    nickname: String,
    onCountrySelected: (Int, ListItem) -> Unit,
    onUpdateNickname: () -> Unit,
    onClickNext: () -> Unit,
    onNicknameChanged: (String) -> Unit,
    onCloseDialog: () -> Unit,
) {
    // The arguments are positional. The seventh to tenth go to onOriginSelected,
    // onNicknameChanged, onClickFinish (given onUpdateNickname) and onClickNext, so reordering
    // them here would swap callbacks between the steps.
    GuideUI(
        nicknameLoading, busy, nicknameError, countries, selectedIndex, nickname,
        onCountrySelected, onNicknameChanged, onUpdateNickname, onClickNext,
    )
    // The dialog is composed on every pass and its show flag alone decides whether it appears. It
    // can therefore appear with any of the three contents.
    ShowSelectCountry(showCountryError, onCloseDialog)
}

@Composable
fun GuideUI(
    isUserSelectingOrigin: Boolean,
    hasCompletedGuide: Boolean,
    nicknameError: StringResource?,
    countries: ImmutableList<ListItem>,
    selectedCountryIndex: Int,
    nickname: String,
    onOriginSelected: (Int, ListItem) -> Unit,
    onNicknameChanged: (String) -> Unit,
    onClickFinish: () -> Unit,
    onClickNext: () -> Unit,
) {
    Column(
        Modifier.fillMaxSize().background(AppColors.backgroundColor),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header gets 1 part of the height and the content 1.5 parts.
        Column(
            Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            GuideHeader()
        }
        // SpaceEvenly spreads the chosen step's title, input and button through the lower 1.5
        // parts of the height.
        Column(
            Modifier.fillMaxWidth().weight(1.5f),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The busy flag is tested first. For example, busy true with nicknameLoading true
            // shows the spinner, and neither step is composed.
            if (hasCompletedGuide) {
                CircularProgressIndicator(color = AppColors.dividerColor, strokeWidth = 5.dp)
            } else if (isUserSelectingOrigin) {
                // The nickname error goes into the step's preSubtitle slot and is drawn in red
                // under the field.
                GuideNickname(nickname, nicknameError, onNicknameChanged, onClickFinish)
            } else {
                GuideOrigin(selectedCountryIndex, countries, onOriginSelected, onClickNext)
            }
        }
    }
}

/** The nickname step: a title, the nickname field with the error under it, and Next. */
@Composable
fun GuideNickname(
    nickname: String,
    preSubtitle: StringResource?,
    onNicknameChanged: (String) -> Unit,
    onClickFinish: () -> Unit,
) {
    // These three elements are emitted straight into GuideUI's SpaceEvenly column, so the title,
    // the field group and the button are spaced as three separate children.
    Text(stringResource(MR.strings.select_nickname), color = Color.White)
    Column {
        // Each edit is handed to onNicknameChanged. The field shows whatever nickname value is
        // passed in.
        RoundedTextField(nickname, MR.strings.nickname) { onNicknameChanged(it) }
        // A null error resource draws nothing, so no empty space is kept under the field.
        if (preSubtitle != null) {
            Text(stringResource(preSubtitle), Modifier.padding(start = 15.dp, top = 10.dp), color = Color.Red)
        }
    }
    // Next in this step calls onClickFinish, which GuideScreen wires to onUpdateNickname. The 250
    // width matches the origin step's 250 dp dropdown.
    Button(AppColors.buttonColor, stringResource(MR.strings.siguiente), 250, onClick = onClickFinish)
}

/** The origin step: a title, the country dropdown (250 dp) and Next. */
@Composable
fun GuideOrigin(
    selectedCountryIndex: Int,
    countries: ImmutableList<ListItem>,
    onDropdownItemSelected: (Int, ListItem) -> Unit,
    onClickNext: () -> Unit,
) {
    Text(stringResource(MR.strings.pais_origen), color = Color.White)
    // A selection reports both the index and the ListItem to onDropdownItemSelected. The
    // highlighted entry comes only from selectedCountryIndex.
    Dropdown(
        modifier = Modifier.width(250.dp),
        label = stringResource(MR.strings.pais),
        items = countries,
        selectedIndex = selectedCountryIndex,
        onItemSelected = onDropdownItemSelected,
    )
    Button(AppColors.buttonColor, stringResource(MR.strings.siguiente), 250, onClick = onClickNext)
}

/** The error dialog shown when Next is pressed with no known origin country. */
@Composable
fun ShowSelectCountry(showDialog: Boolean, onCloseDialog: () -> Unit) {
    // No confirm or dismiss texts are passed and showDismissButton is false, so the dialog offers
    // only the error title and text with onCloseDialog.
    AlertDialog(
        show = showDialog,
        title = stringResource(MR.strings.error),
        text = stringResource(MR.strings.error_not_origin_selected),
        messageType = MessageType.ERROR,
        onCloseDialog = onCloseDialog,
        showDismissButton = false,
        themeFlag = false,
    )
}
