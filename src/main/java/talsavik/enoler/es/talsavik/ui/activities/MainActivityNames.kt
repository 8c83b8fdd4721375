package talsavik.enoler.es.talsavik.ui.activities

import android.app.Activity
import app.sync.PictureStore
import app.sync.SyncRepository
import dev.gitlive.firebase.auth.FirebaseUser

// The signed-in account (ProfileRepository.getProfile) under the names the drawer header reads.

/** A guest (anonymous) account has not logged in: the drawer offers login instead of logout. */
val FirebaseUser.isLoggedOut: Boolean
    get() = isAnonymous

val FirebaseUser.name: String?
    get() = displayName

val FirebaseUser.id: String
    get() = uid

/**
 * What the countries map starts once storage access is granted: every stored picture is marked to
 * be sent again and the sync is scheduled (PictureStore.syncAll).
 */
class PictureSynchronizer(
    private val pictureStore: PictureStore,
    private val syncRepository: SyncRepository,
) {
    fun sync(activity: Activity) {
        pictureStore.syncAll(syncRepository)
    }
}
