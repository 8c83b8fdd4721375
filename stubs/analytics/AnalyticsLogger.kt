// Stand-in for the app's analytics logger, which hands events to Firebase Analytics. Analytics is a
// service: this keeps the events that the app logs in memory and writes them to the debug log, so
// the code that reports them runs. Only the members the app calls are here.
package analytics

import android.content.Context
import co.touchlab.kermit.Logger

class AnalyticsLogger(private val context: Context) {
    /** The events logged so far, each with its parameters. */
    val events: MutableList<Pair<String, Map<String, String>>> = mutableListOf()

    fun logEvent(name: String, params: Map<String, String> = emptyMap()) {
        events += name to params
        Logger.withTag("Analytics").d("$name $params")
    }

    fun logScreen(screenName: String, screenClass: String? = null) =
        logEvent("screen_view", mapOf("screen_name" to screenName, "screen_class" to (screenClass ?: screenName)))

    companion object {
        /** Logs event name on logger (the form the maintenance screen uses). */
        fun logEvent(logger: AnalyticsLogger, name: String) = logger.logEvent(name)
    }
}

/** An event with no parameters (the form the onboarding screen imports). */
fun logEvent(logger: AnalyticsLogger, name: String) = logger.logEvent(name)
