/*
 * Tests the push-message path with App started through AppDriver. A friendship message delivered
 * to the messaging service that the manifest declares posts a notification. That notification's
 * intent opens SplashComposeActivity with the sender's id and type. MainActivity started with
 * those extras opens UserProfileActivity. A new token for a signed-in user ends up in
 * StandInServer's store. Every test starts through AppDriver and ends by cancelling the sync job
 * and stopping Koin.
 */
package talsavik.enoler.es.talsavik.domain.services

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import app.sync.Repositories
import com.google.firebase.messaging.FirebaseMessagingService
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.auth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import talsavik.enoler.es.talsavik.App
import talsavik.enoler.es.talsavik.AppDriver
import talsavik.enoler.es.talsavik.shared.domain.models.enums.FriendshipNotification
import talsavik.enoler.es.talsavik.shared.domain.models.enums.NotificationField
import talsavik.enoler.es.talsavik.ui.activities.MainActivity
import talsavik.enoler.es.talsavik.ui.activities.SplashComposeActivity
import talsavik.enoler.es.talsavik.ui.activities.UserProfileActivity
import java.util.UUID

/** Push messages: a friendship message's notification, the profile it opens, and a new messaging token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NotificationServiceTest {
    /**
     * The repositories returned by AppDriver.start, used for sign-in and teardown.
     */
    private lateinit var r: Repositories
    /**
     * A getter, so it reads the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        r = AppDriver.start()
    }

    @After
    fun tearDown() {
        // The sync job is cancelled first, then Koin is stopped so the next test's App can start
        // it again.
        r.preferences.cancelSyncJob()
        stopKoin()
    }

    /** Hands [event] to the messaging service that the manifest declares, as the system does. */
    private fun deliver(event: Intent) {
        // Resolves the service by action and package, so the test uses whichever class the
        // manifest declares.
        val messaging = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.packageName)
        val declared = app.packageManager.resolveService(messaging, 0)!!.serviceInfo
        // Builds the service with the event as its intent, then runs onCreate and onStartCommand
        // with flags 0 and start id 1.
        Robolectric.buildService(Class.forName(declared.name).asSubclass(Service::class.java), event).create().startCommand(0, 1)
    }

    @Test
    fun aFriendshipMessageShowsANotificationThatOpensTheLauncherWithTheSender() {
        // The data extras are all strings. The sender id "42" comes back as the Int 42 from the
        // notification's intent, so the service converts it.
        deliver(Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("from", "server")
            .putExtra(NotificationField.USER_ID.key, "42")
            .putExtra(NotificationField.NOTIFICATION_TYPE.key, FriendshipNotification.FRIENDSHIP.code)
            .putExtra(NotificationField.TITLE.key, "New friend").putExtra(NotificationField.BODY.key, "Ana added you"))
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The result of until is asserted, so a timeout fails here rather than at single() below.
        assertTrue(AppDriver.until { manager.allNotifications.isNotEmpty() })
        val notification = manager.allNotifications.single()
        assertEquals("New friend", notification.extras.getString(Notification.EXTRA_TITLE))
        // The PendingIntent's shadow exposes the intent it would send.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashComposeActivity::class.java.name, opens.component!!.className)
        assertEquals(42, opens.getIntExtra(NotificationField.USER_ID.key, 0))
        assertEquals(FriendshipNotification.FRIENDSHIP.code, opens.getStringExtra(NotificationField.NOTIFICATION_TYPE.key))

        // A second sender's notification leaves the first one opening its own sender.
        deliver(Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("from", "server")
            .putExtra(NotificationField.USER_ID.key, "43")
            .putExtra(NotificationField.NOTIFICATION_TYPE.key, FriendshipNotification.FRIENDSHIP.code)
            .putExtra(NotificationField.TITLE.key, "New friend").putExtra(NotificationField.BODY.key, "Bo added you"))
        // Reading the first notification's intent again shows that the second delivery, for sender
        // 43, did not replace its extras.
        assertTrue(AppDriver.until { manager.allNotifications.size == 2 })
        assertEquals(42, shadowOf(notification.contentIntent).savedIntent.getIntExtra(NotificationField.USER_ID.key, 0))
    }

    @Test
    fun theNotificationsExtrasOnTheCountriesMapOpenTheSendersProfile() {
        AppDriver.signIn(r)
        // The extras are given as they appear on the notification's intent: the id as an Int, the
        // type as its code.
        val intent = Intent(app, MainActivity::class.java).putExtra(NotificationField.USER_ID.key, 42)
            .putExtra(NotificationField.NOTIFICATION_TYPE.key, FriendshipNotification.FRIENDSHIP.code)
        // The test asserts no user_id when MainActivity starts, so the profile must be opened from
        // these extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        AppDriver.idle(main)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, opened.component!!.className)
        // The profile screen reads its id under the plain key "user_id", not
        // NotificationField.USER_ID's key.
        assertEquals(42, opened.getIntExtra("user_id", 0))
    }

    @Test
    fun aNewTokenOfASignedInUserReachesTheServer() {
        AppDriver.signIn(r)
        // A random token, so a value stored by an earlier run can't satisfy the check below.
        val token = "token-" + UUID.randomUUID()
        deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, token))
        val uid = Firebase.auth.currentUser!!.uid
        // Polls the server's store for the signed-in uid until it holds this exact token.
        assertTrue(AppDriver.until { StandInServer.store.notificationToken(uid) == token })
    }
}
