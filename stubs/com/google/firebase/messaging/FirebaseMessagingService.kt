// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging). The registry serves the
// library, but it gets its registration token and its messages through Google Play services, which the host
// (Robolectric) lacks. Here the token is made on this machine, and messages come the way the system brings
// them to the app's messaging service: as an intent that starts it. The service takes an intent with action
// ACTION_MESSAGING_EVENT (its extras are the message: "from" and the data) to onMessageReceived, and one with
// ACTION_NEW_TOKEN (extra EXTRA_TOKEN) to onNewToken, on a worker thread, as FCM does. Only the members the
// app calls are here.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import java.util.concurrent.Executors

open class FirebaseMessagingService : Service() {
    private val worker = Executors.newSingleThreadExecutor()

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(newToken: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        worker.execute {
            when (intent?.action) {
                ACTION_MESSAGING_EVENT -> onMessageReceived(RemoteMessage(intent.extras ?: Bundle()))
                ACTION_NEW_TOKEN -> intent.getStringExtra(EXTRA_TOKEN)?.let { onNewToken(it) }
            }
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        worker.shutdown()
        super.onDestroy()
    }

    companion object {
        const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
        const val EXTRA_TOKEN = "token"
    }
}

/** A message: its sender ("from") and its data, the other string extras of the intent that brought it. */
class RemoteMessage(bundle: Bundle) {
    val from: String? = bundle.getString("from")

    val data: Map<String, String> = bundle.keySet().filter { it != "from" }
        .mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap()
}

class FirebaseMessaging private constructor() {
    private val registrationToken = "stand-in-fcm-" + UUID.randomUUID()

    /** This app's registration token, the same for the whole run. */
    val token: Task<String>
        get() = Tasks.forResult(registrationToken)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
