package app.sync

import dev.icerock.moko.resources.ImageResource

/**
 * What the stats cards take from the app under the name the profile screen injects: the
 * platform's images (a card's header image by its file name), from the app's PlatformInfo.
 */
class BillingManager(val platformRepository: PlatformInfo) {

    /** The image of [name], or null when the app has none. */
    fun getImage(name: String): ImageResource? = platformRepository.getImage(name)
}
