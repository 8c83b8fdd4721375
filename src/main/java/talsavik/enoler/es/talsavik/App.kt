/*
 * Sets up the application process: it starts Koin, stores itself so getAppContext can return the
 * application context, deletes ZoomTables.data once, then starts the AppLovin SDK. The instance
 * assignment must come before initAppLovinSdk, because that call goes through getAppContext, whose
 * !! throws while instance is null.
 */
package talsavik.enoler.es.talsavik

import android.app.Application
import android.content.Context
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import org.koin.core.KoinApplication
import app.di.AppModules2
import java.io.File

class App : Application() {

    override fun onCreate() {
        super.onCreate()

        createServiceComponent()

        instance = this

        clearZoomTablesOnce()

        initAppLovinSdk()
    }

    /**
     * Borra una sola vez el archivo ZoomTables.data y guarda un flag en
     * SharedPreferences para no volver a hacerlo.
     */
    private fun clearZoomTablesOnce() {
        val prefs = getSharedPreferences("google_bug", MODE_PRIVATE)
        // Only the presence of the key is checked, not its value. The delete result is ignored, so
        // the flag is set even when the file never existed.
        if (!prefs.contains("fixed")) {
            File(filesDir, "ZoomTables.data").delete()
            prefs.edit().putBoolean("fixed", true).apply()
        }
    }

    private fun initAppLovinSdk() {
        AppLovinSdk.getInstance(
            getString(R.string.applovin_sdk_key),
            AppLovinSdkSettings(this),
            getAppContext()
        )
            .initializeSdk()
    }

    private fun createServiceComponent(): KoinApplication {
        return AppModules2.startAppKoin(this)
    }

    companion object {
        private var instance: Application? = null

        fun getAppContext(): Context {
            return instance!!.applicationContext
        }
    }
}
