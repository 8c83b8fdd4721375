package app.migration

import android.content.Context
import app.sync.PictureStore
import app.sync.ProfileRepository
import app.sync.TravelDataSync

/**
 * Moves the pictures taken as a guest to the signed-in account: files saved with the guest tag
 * ("_0_") get the user's tag, their records follow, and a sync is scheduled.
 */
class MigrationService(
    private val context: Context,
    private val accountRepository: ProfileRepository,
    private val pictureRepository: PictureStore,
    private val syncRepository: TravelDataSync,
) {
    /** Migrates when a signed-in (not anonymous) user still has guest pictures. */
    fun run() {
        if (accountRepository.getProfile()?.isAnonymous == false) migrate()
    }

    fun migrate() {
        pictureRepository.migrateLegacyFiles()
        syncRepository.scheduleSync()
    }

    fun deleteTempFiles() = pictureRepository.deleteTempFiles()
}
