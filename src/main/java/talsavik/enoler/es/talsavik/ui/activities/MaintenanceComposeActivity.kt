/*
 * Shows the maintenance screen with Compose after recording a screen view and a "maintenance"
 * event, then starting ads.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.login.MaintenanceScreen
import analytics.AnalyticsLogger
import ads.AdsManager
import config.AdConfig
import base.BaseActivity

/** Pantalla de mantenimiento. */
class MaintenanceComposeActivity : BaseActivity() {

    private fun trackScreen() {
        analytics.logScreen("maintenance", "Maintenance")
    }

    private fun initAds() {
        AdsManager.initialize(this, content = AdConfig.content())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackScreen()
        AnalyticsLogger.logEvent(analytics, "maintenance")
        initAds()
        // Content is set last, so analytics and ad setup run before the screen is composed.
        setContent { MaintenanceScreen() }
    }
}
