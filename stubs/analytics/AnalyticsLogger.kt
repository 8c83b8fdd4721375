// Stand-in for the app's analytics logger, which hands events to Firebase Analytics. Analytics is a
// service: this keeps the events that the app logs in memory and writes them to the debug log, so
// the code that reports them runs. Only the members the app calls are here, under the names the
// callers use; the parameter values are kept as text.
package analytics

import android.content.Context
import android.os.Bundle
import co.touchlab.kermit.Logger

class AnalyticsLogger(private val context: Context) {
    /** The events logged so far, each with its parameters. */
    val events: MutableList<Pair<String, Map<String, String>>> = mutableListOf()

    /** The user properties set so far. */
    val userProperties: MutableMap<String, String> = mutableMapOf()

    fun logEvent(name: String, params: Map<String, Any?> = emptyMap()) {
        val values = params.mapValues { it.value.toString() }
        events += name to values
        Logger.withTag("Analytics").d("$name $values")
    }

    fun logEventWithParams(name: String, params: Map<String, Any?>) = logEvent(name, params)

    fun trackEvent(name: String, params: Map<String, Any?> = emptyMap()) = logEvent(name, params)

    fun logEventBundle(name: String, params: Map<String, Any?> = emptyMap()) = logEvent(name, params)

    @Suppress("DEPRECATION")
    fun logEventBundle(name: String, params: Bundle) = logEvent(name, params.keySet().associateWith { params.get(it) })

    fun b(name: String, params: Map<String, Any?>) = logEvent(name, params)

    fun logScreen(screenName: String, screenClass: String? = null) =
        logEvent("screen_view", mapOf("screen_name" to screenName, "screen_class" to (screenClass ?: screenName)))

    fun logScreenView(screenName: String, screenClass: String? = null) = logScreen(screenName, screenClass)

    fun setCurrentScreen(screenName: String, screenClass: String? = null) = logScreen(screenName, screenClass)

    fun setUserProperty(name: String, value: String?) {
        if (value == null) userProperties.remove(name) else userProperties[name] = value
        Logger.withTag("Analytics").d("user property $name=$value")
    }

    companion object {
        /** Logs event name on logger (the form the maintenance screen uses). */
        fun logEvent(logger: AnalyticsLogger, name: String) = logger.logEvent(name)
    }
}

/** An event with no parameters (the form the onboarding screen imports). */
fun logEvent(logger: AnalyticsLogger, name: String) = logger.logEvent(name)
