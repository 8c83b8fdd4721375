package flags

import dev.icerock.moko.resources.ImageResource

/** An image (moko ImageResource, as PlatformInfo.getImage gives it) as the place detail screen reads it. */
class CountryFlag(val image: ImageResource) {
    /** Its drawable resource id. */
    val resourceId: Int get() = image.drawableResId
}
