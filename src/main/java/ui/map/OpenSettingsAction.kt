/*
 * Opens SettingsActivity: the intent targets the fragment's activity, but it is started from the
 * captured context.
 */
package ui.map

import android.content.Context
import android.content.Intent
import talsavik.enoler.es.talsavik.ui.activities.SettingsActivity

internal class OpenSettingsAction(
    private val context: Context,
    private val fragment: MapCountriesFragment,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.requireActivity(), SettingsActivity::class.java)
        // Assigning flags replaces all others; NEW_TASK lets a context that is not an activity
        // start the activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
