package app.shop

import com.android.billingclient.api.BillingClient
import talsavik.enoler.es.talsavik.R

/**
 * The base of the shop screen: the shop base (billing connection, ads, purchase dialogs) with the
 * members the shop screen calls under its own names.
 */
open class BillingFragment : ShopFragment() {

    /** The client that connectBillingClient built; it throws before the first connection. */
    @JvmName("billingClientOf")
    fun getBillingClient(): BillingClient = billingClient

    /** The purchase flow answered with an error. */
    fun showBillingError() {
        checkIfFragmentAttached {
            getAlertDialog(getString(R.string.error), getString(R.string.purchase_unsuccessful)).show()
        }
    }

    /** Follows the rewarded-ad state of the view model for [screen] (watch-ad and reward dialogs). */
    fun loadAds(screen: String) = observeBusinessViewModel(screen)
}
