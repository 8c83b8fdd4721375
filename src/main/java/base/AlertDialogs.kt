package base

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * The builder that the screens' dialog helpers hand out. It is AppCompat's AlertDialog.Builder;
 * s() is show() under the short name that some screens call.
 */
open class DialogBuilder(context: Context) : AlertDialog.Builder(context) {
    fun s(): AlertDialog = show()
}

/**
 * A dialog with the title and message given (each left out when null). The positive button reads
 * [positive] (OK by default) and runs [onPositive]; with [showCancelButton] a negative button reads
 * [negative] (Cancel by default) and runs [onNegative]. Either button closes the dialog after its
 * callback. [cancelable] false keeps Back and taps outside from closing it.
 */
fun Fragment.getAlertDialog(
    title: String? = null,
    message: String? = null,
    positive: String? = null,
    negative: String? = null,
    onPositive: (() -> Unit)? = null,
    onNegative: (() -> Unit)? = null,
    showCancelButton: Boolean = false,
    cancelable: Boolean = true
): DialogBuilder {
    val builder = DialogBuilder(requireContext())
    title?.let { builder.setTitle(it) }
    message?.let { builder.setMessage(it) }
    builder.setCancelable(cancelable)
    builder.setPositiveButton(positive ?: getString(android.R.string.ok)) { dialog, _ ->
        onPositive?.invoke()
        dialog.dismiss()
    }
    if (showCancelButton) {
        builder.setNegativeButton(negative ?: getString(android.R.string.cancel)) { dialog, _ ->
            onNegative?.invoke()
            dialog.dismiss()
        }
    }
    return builder
}
