package ui.map

import dev.icerock.moko.resources.ImageResource

/** The drawable of a currency's flag, as the converter screen loads it. */
val ImageResource.flagResource: Int
    get() = drawableResId
