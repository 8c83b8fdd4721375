package ui.components

import androidx.compose.runtime.Composable
import dev.icerock.moko.resources.compose.stringResource
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MessageType

/**
 * An error dialog with one button. With onRetry it is Retry, which retries and then closes the
 * screen; without, it is OK, which closes the screen only when closeOnOk. Either way the dialog
 * then closes through onCloseDialog. The message defaults to the generic server error.
 */
@Composable
fun ErrorDialog(
    isOpen: Boolean,
    closeOnOk: Boolean,
    cancelable: Boolean? = null,
    message: String? = null,
    closeScreen: () -> Unit,
    onCloseDialog: () -> Unit,
    onRetry: (() -> Unit)? = null,
) {
    val confirmText: String
    val confirmAction: () -> Unit
    if (onRetry == null) {
        confirmText = stringResource(MR.strings.ok)
        confirmAction = { if (closeOnOk) closeScreen() }
    } else {
        confirmText = stringResource(MR.strings.retry)
        confirmAction = { onRetry(); closeScreen() }
    }
    AlertDialog(
        show = isOpen,
        title = stringResource(MR.strings.error),
        text = message ?: stringResource(MR.strings.api_error),
        messageType = MessageType.ERROR,
        confirmText = confirmText,
        onConfirm = confirmAction,
        onCloseDialog = onCloseDialog,
        showDismissButton = false,
        closeOnDismissRequest = false,
        themeFlag = cancelable,
    )
}
