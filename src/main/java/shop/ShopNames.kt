package shop

import dev.icerock.moko.resources.ImageResource

// The screens' base, which lives in app.shop, under the name this package uses.
typealias RefreshFragment = app.shop.RefreshFragment

/** The drawable of an image resource, under the name the shop dialogs read. */
val ImageResource.resourceId: Int
    get() = drawableResId

/** The shop screen that the go-to-shop dialog opens (store.StoreFragment). */
fun ui.map.ShopFragment.Companion.newInstance(): ui.map.ShopFragment = ui.map.ShopFragment.create()
