/*
 * Shows the maintenance layout and records a screen view plus a "maintenance" event through
 * Analytics.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.utils.Analytics

class MaintenanceActivity : AppCompatActivity(R.layout.activity_maintenance) {

    private fun trackScreen() {
        Analytics.logScreen(this, "maintenance", "Maintenance")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing checks savedInstanceState, so each recreation, such as a rotation, logs both
        // again.
        trackScreen()
        Analytics.logEvent(this, "maintenance")
    }

}
