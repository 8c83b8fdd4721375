/*
 * On a true answer, builds and shows an AlertDialog on the fragment's activity, using strings from
 * the given context; null and false show nothing.
 */
package ui.map

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import talsavik.enoler.es.talsavik.R

internal class ThanksVoteDialog(
    private val isPositive: Boolean?,
    private val fragment: MapCountriesFragment,
) : Function1<Context, Unit> {
    /**
     * Empty handler for the OK button, so a click has no effect beyond AlertDialog's own button
     * handling.
     */
    private fun ignoreDialogClick(dialog: DialogInterface, which: Int) {
    }

    override fun invoke(context: Context) {
        if (isPositive == null) {
            return
        }
        if (isPositive) {
            val builder = AlertDialog.Builder(fragment.requireActivity())
            builder.g(context.getString(R.string.gracias_votar))
                .q(context.getString(R.string.submit))
                .m(context.getString(android.R.string.ok)) { dialog, which -> ignoreDialogClick(dialog, which) }
                .a().show()
        }
    }
}
