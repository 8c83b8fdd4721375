/*
 * Draws the splash screen. SplashUI centres a 250 dp box holding the animated logo. SplashScreen
 * then composes the offline dialog and the update dialog, each shown only while its flag is true.
 * The offline dialog's Continue goes to onOfflineContinue and its Reconnect to onRetry, and the
 * update dialog's button goes to onUpdateClick. The screen keeps no state.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MessageType
import theme.AppColors
import ui.components.AlertDialog
import ui.components.AnimatableImage

/**
 * The splash: the pulsing logo, the offline dialog (continue offline or reconnect) and the
 * update-required dialog.
 */
@Composable
fun SplashScreen(
    showError: Boolean,
    updateRequired: Boolean,
    onUpdateClick: () -> Unit,
    onUpdateBack: () -> Unit,
    onOfflineContinue: () -> Unit,
    onRetry: () -> Unit,
    onErrorDismiss: () -> Unit,
) {
    SplashUI()
    // The arguments are positional: onOfflineContinue becomes onClickOk (Continue), onRetry
    // becomes onClickCancel (Reconnect) and onErrorDismiss becomes onCloseDialog.
    ShowDialogOffline(showError, onOfflineContinue, onRetry, onErrorDismiss)
    // onUpdateClick is the Update button and onUpdateBack is passed as the dialog's onCloseDialog.
    ShowDialogUpdate(updateRequired, onUpdateClick, onUpdateBack)
}

@Composable
fun SplashUI() {
    Column(
        Modifier.fillMaxSize().background(AppColors.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SplashLogo()
    }
}

/** The app logo, 250 dp, pulsing, labelled with the app name. */
@Composable
fun SplashLogo() {
    Box(Modifier.size(250.dp), contentAlignment = Alignment.Center) {
        // The logo is named by the string "ic_2023", not by MR.images.ic_2023, so the name must
        // match what AnimatableImage looks up.
        AnimatableImage("ic_2023", stringResource(MR.strings.app_name), 0f)
    }
}

@Composable
fun ShowDialogUpdate(show: Boolean, onClickOk: () -> Unit, onCloseDialog: () -> Unit) {
    // Update is the only button, since showDismissButton is false. closeOnDismissRequest is false
    // here.
    AlertDialog(
        show = show,
        title = stringResource(MR.strings.update),
        text = stringResource(MR.strings.update_request),
        messageType = MessageType.INFORMATION,
        confirmText = stringResource(MR.strings.update),
        onConfirm = onClickOk,
        onCloseDialog = onCloseDialog,
        showDismissButton = false,
        closeOnDismissRequest = false,
        themeFlag = false,
    )
}

@Composable
fun ShowDialogOffline(show: Boolean, onClickOk: () -> Unit, onClickCancel: () -> Unit, onCloseDialog: () -> Unit) {
    // Both buttons are given: Continue is the confirm button and Reconnect the dismiss button.
    // closeOnDismissRequest is false.
    AlertDialog(
        show = show,
        title = stringResource(MR.strings.offline),
        text = stringResource(MR.strings.offline_text),
        messageType = MessageType.INFORMATION,
        confirmText = stringResource(MR.strings.continue_button),
        dismissText = stringResource(MR.strings.reconnect),
        onConfirm = onClickOk,
        onDismiss = onClickCancel,
        onCloseDialog = onCloseDialog,
        closeOnDismissRequest = false,
        themeFlag = false,
    )
}
