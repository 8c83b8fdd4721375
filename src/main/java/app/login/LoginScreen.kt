/*
 * Draws the login screen and its dialogs. LoginScreen hands the checkbox state, the spinner flag
 * and the button callbacks to LoginUI. It then composes four AlertDialogs on every pass, each
 * shown only while its own Boolean is true. LoginUI splits the height between the logo and a lower
 * column. The lower column shows a spinner while loadingRestore is true; otherwise it shows the
 * Google, Facebook and anonymous buttons and the terms checkbox row. The screen keeps no state:
 * ticking the box and every click go out through the callbacks.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.painterResource
import dev.icerock.moko.resources.compose.stringResource
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MessageType
import theme.AppColors
import ui.components.AlertDialog
import ui.components.ButtonWithIcon
import ui.components.ButtonWithImage

/**
 * The login screen: the logo over the Google, Facebook and anonymous buttons and the terms
 * checkbox (a spinner instead while loadingRestore), and its four dialogs.
 */
@Composable
fun LoginScreen(
    isChecked: Boolean,
    loadingRestore: Boolean,
    showDialogErrorInternet: Boolean,
    showDialogPreguntarRestorePictures: Boolean,
    showDialogTerminosPrivacidad: Boolean,
    showDialogUploadAnonymousData: Boolean,
    onChecked: (Boolean) -> Unit,
    onClickAnonymous: () -> Unit,
    onClickCancelDialogPictures: () -> Unit,
    onClickCancelDialogUploadAnonymousData: () -> Unit,
    onClickFacebook: () -> Unit,
    onClickGoogle: () -> Unit,
    onClickOkDialogPictures: () -> Unit,
    onClickOkDialogUploadAnonymousData: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    onClickTermsAndConditions: () -> Unit,
    onCloseDialogErrorInternet: () -> Unit,
    onCloseDialogPictures: () -> Unit,
    onCloseDialogTermsPrivacy: () -> Unit,
    onCloseDialogUploadAnonymousData: () -> Unit,
) {
    // The arguments are positional. The last two are onClickPrivacyPolicy and then
    // onClickTermsAndConditions, matching LoginUI's order, so swapping them would swap the two
    // links.
    LoginUI(
        isChecked, loadingRestore, onChecked, onClickAnonymous, onClickFacebook, onClickGoogle,
        onClickPrivacyPolicy, onClickTermsAndConditions,
    )
    ShowDialogErrorInternet(showDialogErrorInternet, onCloseDialogErrorInternet)
    // No calls onClickCancelDialogPictures, Yes calls onClickOkDialogPictures, and
    // onCloseDialogPictures is passed as the dialog's close callback.
    ShowDialogRestorePictures(
        showDialogPreguntarRestorePictures, onClickCancelDialogPictures, onClickOkDialogPictures, onCloseDialogPictures,
    )
    // The terms dialog gets only a close callback. It has no title and no button texts.
    ShowDialogTermsPrivacy(showDialogTerminosPrivacidad, onCloseDialogTermsPrivacy)
    // This dialog has the same Yes/No shape as the pictures dialog, with its own three callbacks
    // in the same order.
    ShowDialogUploadAnonymousData(
        showDialogUploadAnonymousData, onClickCancelDialogUploadAnonymousData, onClickOkDialogUploadAnonymousData,
        onCloseDialogUploadAnonymousData,
    )
}

@Composable
fun LoginUI(
    isChecked: Boolean,
    loadingRestore: Boolean,
    onChecked: (Boolean) -> Unit,
    onClickAnonymous: () -> Unit,
    onClickFacebook: () -> Unit,
    onClickGoogle: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    onClickTermsAndConditions: () -> Unit,
) {
    // The two children take all the height through their weights, 1f and 1.5f out of 2.5. So the
    // logo part gets 40% and the buttons part 60%.
    Column(
        Modifier.fillMaxSize().background(AppColors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Arrangement.Bottom sits the logo at the foot of its part, directly above the buttons
        // area.
        Column(
            Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LoginHeader()
        }
        Column(
            Modifier.fillMaxWidth().weight(1.5f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // While loadingRestore is true the buttons and the checkbox are not composed at all,
            // so nothing in the lower part can be clicked.
            if (loadingRestore) {
                CircularProgressIndicator(color = AppColors.progressIndicator, strokeWidth = 5.dp)
            } else {
                LoginButtons(
                    isChecked, onChecked, onClickAnonymous, onClickFacebook, onClickGoogle, onClickPrivacyPolicy,
                    onClickTermsAndConditions,
                )
            }
        }
    }
}

/**
 * This draws the same 250 dp logo, with the app name as its description, that the guide's header
 * uses.
 */
@Composable
fun LoginHeader() {
    Image(painterResource(MR.images.ic_2023), stringResource(MR.strings.app_name), Modifier.size(250.dp))
}

@Composable
fun LoginButtons(
    isChecked: Boolean,
    onChecked: (Boolean) -> Unit,
    onClickAnonymous: () -> Unit,
    onClickFacebook: () -> Unit,
    onClickGoogle: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    onClickTermsAndConditions: () -> Unit,
) {
    // One 30 dp gap follows each of the three buttons. The last gap separates the buttons from the
    // checkbox row.
    val spacerHeight = 30.dp
    LoginButtonGoogle(onClickGoogle)
    Spacer(Modifier.height(spacerHeight))
    LoginButtonFacebook(onClickFacebook)
    Spacer(Modifier.height(spacerHeight))
    LoginButtonAnonymous(onClickAnonymous)
    Spacer(Modifier.height(spacerHeight))
    // The checkbox and its text sit in one row, vertically centred, starting at the left.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The checkbox only reports the new value through onChecked. Its tick comes from
        // isChecked, so the caller must store the change for the box to toggle.
        Checkbox(isChecked, onChecked)
        LoginTermsPrivacyCheckBoxText(onClickPrivacyPolicy, onClickTermsAndConditions)
    }
}

/**
 * The Google and Facebook buttons share ButtonWithImage with a white logo image, a brand colour
 * and width 250.
 */
@Composable
fun LoginButtonGoogle(onClick: () -> Unit) {
    ButtonWithImage(
        AppColors.googleButton, MR.images.ic_google_white, stringResource(MR.strings.continue_google), 250,
        onClick = onClick,
    )
}

@Composable
fun LoginButtonFacebook(onClick: () -> Unit) {
    ButtonWithImage(
        AppColors.facebookButton, MR.images.ic_facebook_white, stringResource(MR.strings.continue_facebook), 250,
        onClick = onClick,
    )
}

/**
 * The anonymous button uses a vector icon instead of an image. The auto-mirrored exit icon flips
 * in right-to-left layouts.
 */
@Composable
fun LoginButtonAnonymous(onClick: () -> Unit) {
    ButtonWithIcon(
        AppColors.anonymousButton, icon = Icons.AutoMirrored.Filled.ExitToApp,
        text = stringResource(MR.strings.anonimo), width = 250, onClick = onClick,
    )
}

/** "By continuing, you accept the Terms and Conditions and the Privacy Policy.", with two links. */
@Composable
fun LoginTermsPrivacyCheckBoxText(onClickPrivacyPolicy: () -> Unit, onClickTermsAndConditions: () -> Unit) {
    // The sentence is split into four strings over two rows, and only the second and fourth pieces
    // are clickable links. A space is appended to the first three pieces so words don't run
    // together between separate Text elements.
    Column {
        Row {
            Text(stringResource(MR.strings.aceptar_terminos_privacidad_1) + " ", color = Color.White)
            // Only this piece's own text area reacts to taps, calling onClickTermsAndConditions.
            Text(
                stringResource(MR.strings.aceptar_terminos_privacidad_2) + " ",
                Modifier.clickable { onClickTermsAndConditions() },
                color = AppColors.linkText,
            )
        }
        Row {
            Text(stringResource(MR.strings.aceptar_terminos_privacidad_3) + " ", color = Color.White)
            // The privacy link is the last piece, so no trailing space is added.
            Text(
                stringResource(MR.strings.aceptar_terminos_privacidad_4),
                Modifier.clickable { onClickPrivacyPolicy() },
                color = AppColors.linkText,
            )
        }
    }
}

@Composable
fun ShowDialogErrorInternet(showDialogErrorInternet: Boolean, onCloseDialog: () -> Unit) {
    // This is the only dialog here with a single OK button: confirmText is set and
    // showDismissButton is false. closeOnDismissRequest is true.
    AlertDialog(
        show = showDialogErrorInternet,
        title = stringResource(MR.strings.error),
        text = stringResource(MR.strings.error_internet),
        messageType = MessageType.ERROR,
        confirmText = stringResource(MR.strings.ok),
        onCloseDialog = onCloseDialog,
        showDismissButton = false,
        closeOnDismissRequest = true,
        themeFlag = false,
    )
}

@Composable
fun ShowDialogRestorePictures(
    showDialogPreguntarRestorePictures: Boolean,
    onClickCancel: () -> Unit,
    onClickOk: () -> Unit,
    onCloseDialog: () -> Unit,
) {
    // Yes maps to onClickOk and No to onClickCancel. closeOnDismissRequest is false here.
    AlertDialog(
        show = showDialogPreguntarRestorePictures,
        title = stringResource(MR.strings.restore_pics_title),
        text = stringResource(MR.strings.restore_pics_description),
        messageType = MessageType.INFORMATION,
        confirmText = stringResource(MR.strings.button_yes),
        dismissText = stringResource(MR.strings.button_no),
        onConfirm = onClickOk,
        onDismiss = onClickCancel,
        onCloseDialog = onCloseDialog,
        closeOnDismissRequest = false,
        themeFlag = false,
    )
}

@Composable
fun ShowDialogTermsPrivacy(showDialogTerminosPrivacidad: Boolean, onCloseDialog: () -> Unit) {
    // No title, confirm text or dismiss button is passed. The dialog is styled as an ERROR message
    // and closeOnDismissRequest is false.
    AlertDialog(
        show = showDialogTerminosPrivacidad,
        text = stringResource(MR.strings.dialog_terminos_privacidad),
        messageType = MessageType.ERROR,
        onCloseDialog = onCloseDialog,
        showDismissButton = false,
        closeOnDismissRequest = false,
        themeFlag = false,
    )
}

@Composable
fun ShowDialogUploadAnonymousData(
    showDialogUploadAnonymousData: Boolean,
    onClickCancel: () -> Unit,
    onClickOk: () -> Unit,
    onCloseDialog: () -> Unit,
) {
    // Yes maps to onClickOk and No to onClickCancel. Unlike the pictures dialog,
    // closeOnDismissRequest is true.
    AlertDialog(
        show = showDialogUploadAnonymousData,
        title = stringResource(MR.strings.import_title),
        text = stringResource(MR.strings.import_from_anonymous),
        messageType = MessageType.INFORMATION,
        confirmText = stringResource(MR.strings.button_yes),
        dismissText = stringResource(MR.strings.button_no),
        onConfirm = onClickOk,
        onDismiss = onClickCancel,
        onCloseDialog = onCloseDialog,
        closeOnDismissRequest = true,
        themeFlag = false,
    )
}
