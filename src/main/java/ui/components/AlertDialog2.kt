@file:JvmName("AlertDialog2")

package ui.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import dev.icerock.moko.resources.compose.stringResource
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MessageType
import theme.AppColors
import theme.DialogHost

/**
 * The app's dialog: an icon for the message type, a title, a text, a confirm button and, when
 * showDismissButton, a cancel button. Each button runs its action (when given) and then
 * onCloseDialog; a dismiss request (back, a tap outside) closes it only when closeOnDismissRequest.
 * With show false nothing is drawn.
 */
@Composable
fun AlertDialog(
    show: Boolean,
    title: String? = null,
    text: String? = null,
    messageType: MessageType? = null,
    confirmText: String? = null,
    dismissText: String? = null,
    onConfirm: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onCloseDialog: () -> Unit,
    showDismissButton: Boolean = true,
    closeOnDismissRequest: Boolean = true,
    themeFlag: Boolean? = null,
) {
    if (!show) return
    DialogHost.show(isSystemInDarkTheme(), false, themeFlag ?: true) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { if (closeOnDismissRequest) onCloseDialog() },
            confirmButton = {
                TextButton(onClick = { onConfirm?.invoke(); onCloseDialog() }) {
                    Text(confirmText ?: stringResource(MR.strings.ok))
                }
            },
            dismissButton = {
                if (showDismissButton) {
                    TextButton(onClick = { onDismiss?.invoke(); onCloseDialog() }) {
                        Text(dismissText ?: stringResource(MR.strings.cancel))
                    }
                }
            },
            icon = {
                // An unknown or missing type shows no icon.
                val icon = when (messageType) {
                    MessageType.ERROR -> Icons.Filled.Warning to Color.Red
                    MessageType.INFORMATION -> Icons.Filled.Info to AppColors.infoColor
                    MessageType.SUCCESS -> Icons.Filled.CheckCircle to AppColors.successColor
                    else -> null
                }
                if (icon != null) {
                    Icon(icon.first, stringResource(MR.strings.untitled), tint = icon.second)
                }
            },
            title = { if (!title.isNullOrBlank()) Text(title) },
            text = { if (!text.isNullOrBlank()) Text(text) },
        )
    }
}
