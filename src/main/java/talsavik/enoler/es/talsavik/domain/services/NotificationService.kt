/*
 * Receives Firebase Cloud Messaging pushes, turns friendship data messages into a high-priority
 * notification that opens the splash activity with the sender's user id, and uploads refreshed FCM
 * tokens for signed-in profiles. onMessageReceived filters by type, notifyWithDefaultChannel
 * supplies the channel settings, and showNotification reads the data map, builds the tap intent,
 * makes sure the channel exists and posts. The data map's hashCode is both the notification id and
 * the PendingIntent request code.
 */
package talsavik.enoler.es.talsavik.domain.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import app.sync.ProfileRepository

import java.net.URL

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.enums.FriendshipNotification
import talsavik.enoler.es.talsavik.shared.domain.models.enums.NotificationField
import talsavik.enoler.es.talsavik.ui.activities.SplashComposeActivity

class NotificationService : FirebaseMessagingService() {

    /**
     * Koin resolves this on first access, so the repository is only looked up when a token refresh
     * arrives.
     */
    private val service: ProfileRepository by inject()

    private fun notifyWithDefaultChannel(notificationData: Map<String, String>?) {
        val channelId = applicationContext.getString(R.string.default_notification_channel_id)
        val channelDescription = applicationContext.getString(R.string.default_notification_channel_description)
        // Android reads this as alternating off/on durations in milliseconds: wait 0, buzz 100,
        // gap 0, buzz 100, so the two pulses run together as one 200 ms vibration.
        val vibrationPattern = longArrayOf(0, 100, 0, 100)

        showNotification(notificationData, channelId, channelDescription, vibrationPattern)
    }

    private fun showNotification(notificationData: Map<String, String>?,
                                 channelId: String,
                                 channelDescription: String,
                                 vibrationPattern: LongArray) {
        // A null map posts nothing.
        notificationData?.let {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // A missing key leaves userId null, and a non-numeric value throws
            // NumberFormatException from toInt.
            val userId = it[NotificationField.USER_ID.key]?.toInt()
            val title = it[NotificationField.TITLE.key]
            val body = it[NotificationField.BODY.key]
            // The image is downloaded synchronously before posting. A missing IMAGE key makes
            // URL(null) throw, and that or any network or decode failure just leaves the large
            // icon empty.
            val image: Bitmap? = try {
                val url = URL(it[NotificationField.IMAGE.key])
                url.openConnection().getInputStream().use { stream -> BitmapFactory.decodeStream(stream) }
            } catch (e: Exception) {
                null
            }

            val intent = Intent(applicationContext, SplashComposeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Together with NEW_TASK, CLEAR_TASK discards any existing task, so a tap always
                // restarts from the splash screen.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra(NotificationField.NOTIFICATION_TYPE.key, FriendshipNotification.FRIENDSHIP.code)
                putExtra(NotificationField.USER_ID.key, userId)
            }

            // Extras do not count when PendingIntents are matched, so each data map gets its own
            // request code, the same as its notification id, and FLAG_UPDATE_CURRENT only touches
            // the notification that an equal map replaces.
            val pendingIntent = PendingIntent.getActivity(
                applicationContext,
                it.hashCode(),
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )

            val builder = NotificationCompat.Builder(applicationContext, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setLargeIcon(image)
                .setVibrate(vibrationPattern)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setContentIntent(pendingIntent)
                .setCategory(NotificationCompat.CATEGORY_SOCIAL)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, channelDescription, NotificationManager.IMPORTANCE_HIGH).apply {
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    lightColor = Color.BLUE
                    setVibrationPattern(vibrationPattern)
                    enableVibration(true)
                    enableLights(true)
                }

                // Creating a channel whose id already exists only updates its name and
                // description, so the importance, lights and vibration set here apply just the
                // first time.
                notificationManager.createNotificationChannel(channel)
                builder.setChannelId(channelId)
            }

            // Equal data maps share an id, so a repeated payload replaces the shown notification
            // instead of stacking another.
            notificationManager.notify(it.hashCode(), builder.build())
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("Tracing", "Notification from: ${remoteMessage.from}")

        val data: Map<String, String> = remoteMessage.data
        // Messages of any other type, or with no type, are dropped without a notification.
        if (data[NotificationField.NOTIFICATION_TYPE.key] == FriendshipNotification.FRIENDSHIP.code) {
            notifyWithDefaultChannel(data)
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        Log.d("Tracing", "New FCM token: $newToken")

        // The coroutine is not tied to this service's lifecycle. Missing or anonymous profiles
        // skip the upload, and a failed upload is only printed, never retried.
        GlobalScope.launch {
            val profile = service.getProfile()
            if (profile != null && !profile.isAnonymous) {
                try {
                    service.updateNotificationToken(newToken)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
