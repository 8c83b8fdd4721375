package app.shop

import dev.icerock.moko.resources.ImageResource
import talsavik.enoler.es.talsavik.shared.domain.models.Visa2
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MarkerColor

// The shop base under the name its callers use (the file declares package shop).
typealias ShopFragment = shop.ShopFragment

/** The drawable of a flag resource, under the name the snackbar code reads. */
val ImageResource.flagRes: Int
    get() = drawableResId

/** The colour resource name of a visa, under the name the snackbar code reads. */
val Visa2.color: MarkerColor
    get() = getColor()
