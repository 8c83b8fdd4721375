/*
 * Callback that ignores both rating arguments and dismisses the dialog when it is not null.
 */
package ui.map

import f6.f_2

internal object DismissDialogAction : Function3<f_2?, Float, Boolean, Unit> {
    override fun invoke(dialog: f_2?, stars: Float, isInRating: Boolean) {
        dialog?.dismiss()
    }
}
