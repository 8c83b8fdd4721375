/*
 * Supplies an offers screen with two LiveData lists: a fixed offline list built from string
 * resources, and an online list derived from product records in a Firebase snapshot. The online
 * path runs only while the LiveData returned by loadOnlineOffers is observed. Each snapshot is
 * parsed, filtered and written into onlineOffers. The caller can turn those offers into a billing
 * query with buildSkuDetailsParams, then merge the returned details back with attachSkuDetails.
 * The remaining methods build view intents for two referral links.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.firebase.database.DataSnapshot
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.FirebaseApi
import talsavik.enoler.es.talsavik.domain.model.Offer
import talsavik.enoler.es.talsavik.domain.model.types.OfferType
import talsavik.enoler.es.talsavik.domain.repository.CountryRepository
import talsavik.enoler.es.talsavik.domain.repository.ProductRepository
import talsavik.enoler.es.talsavik.domain.utils.FirebaseLiveData

class OffersFragmentViewModel(
    private val context: Context,
    firebaseApi: FirebaseApi,
    private val countryRepository: CountryRepository,
    private val productRepository: ProductRepository
): ViewModel() {
    private val offlineOffers: MutableLiveData<List<Offer>> =
        MutableLiveData()
    private val onlineOffers: MutableLiveData<List<Offer>> =
        MutableLiveData()

    private val offlineLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val onlineLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Emits database snapshots to the mapped LiveData that loadOnlineOffers builds on top of it.
     */
    private val firebaseSource = FirebaseLiveData(firebaseApi.getDatabaseReference())

    fun getOfflineOffers(): MutableLiveData<List<Offer>> {
        return offlineOffers
    }

    fun getOnlineOffers(): MutableLiveData<List<Offer>> {
        return onlineOffers
    }

    fun getOfflineLoading(): MutableLiveData<Boolean> {
        return offlineLoading
    }

    fun getOnlineLoading(): MutableLiveData<Boolean> {
        return onlineLoading
    }

    fun loadOfflineOffers() {
        Log.d("Tracing", "Fetching offline offers")

        val total = listOf<Offer>(
            Offer(
                title = context.getString(R.string.nordvpn_offer_title),
                subtitle = context.getString(R.string.nordvpn_offer_description),
                type = OfferType.URL.value
            ),
            Offer(
                title = context.getString(R.string.airbnb_offer_title),
                subtitle = context.getString(R.string.airbnb_offer_description),
                type = OfferType.URL.value
            )
        )
        // Clears both loading flags even though only offline data was produced. These are setValue
        // calls, so this method must run on the main thread.
        offlineLoading.value = false
        onlineLoading.value = false
        offlineOffers.value = total
    }

    fun loadOnlineOffers(): LiveData<Unit> {
        // Each call returns a new mapped LiveData. handleFirebaseSnapshot runs only while that
        // LiveData has an active observer. Its Unit value carries nothing, because results arrive
        // through onlineOffers.
        return Transformations.map(firebaseSource) {
            handleFirebaseSnapshot(it)
        }
    }

    private fun handleFirebaseSnapshot(snapshot: DataSnapshot) {
        Log.d("Tracing", "Fetching online offers")
        val productList = productRepository.parseProducts(snapshot)
        // An empty parse leaves onlineOffers at its previous value. A non-empty parse that filters
        // down to nothing does publish an empty list.
        if (productList.isNotEmpty()) {
            val selected = productList.filter {
                it.isAvailableForUser(productRepository.getCurrentUser()) &&
                        it.active &&
                        it.hasOffer == true
            }
            onlineOffers.value = selected.map { product ->
                Offer(
                    code = requireNotNull(product.code),
                    // Fills the discount placeholder of the shop description
                    subtitle = context.getString(R.string.shop_discounts_description).replace(
                        "__DISCOUNT__",
                        product.offer.toString(),
                        false
                    ),
                    type = OfferType.SHOP.value
                )
            }
        }
    }

    fun createNordVpnIntent(): Intent {
        val appLinkIntent = Intent(Intent.ACTION_VIEW)
        val appLinkUri = Uri.parse(context.getString(R.string.nordvpm_referral_link))
        appLinkIntent.data = appLinkUri
        Log.d("Tracing", "Opening NordVPN")
        return appLinkIntent
    }

    fun createAirbnbIntent(): Intent {
        val appLinkIntent = Intent(Intent.ACTION_VIEW)
        val country = countryRepository.getCurrentCountry()?.currency
        val appLinkUri =
            Uri.parse(context.getString(R.string.airbnb_referral_link) + (country ?: ""))
        appLinkIntent.data = appLinkUri
        Log.d("Tracing", "Opening AirBnB in $country")
        return appLinkIntent
    }

    fun buildSkuDetailsParams(onlineOffers: List<Offer>): SkuDetailsParams {
        // SKU order follows the offer order, and every SKU is queried as a one-time in-app
        // product.
        val products: List<String> = onlineOffers.map { offer -> offer.code }
        return SkuDetailsParams.newBuilder().setSkusList(products)
            .setType(BillingClient.SkuType.INAPP)
            .build()
    }

    fun attachSkuDetails(
        totalOffers: List<Offer>,
        list: List<SkuDetails>?
    ): List<Offer> {
        val final = ArrayList<Offer>()
        Log.d("Tracing", "Getting sku of ${totalOffers.size} elements")

        // Example: offers with codes A and B, and details only for B, return just B, titled with
        // B's description. A null list gives an empty result, and duplicate SKUs resolve to the
        // first match.
        for (offer in totalOffers) {
            val currentDetail: SkuDetails? =
                list?.firstOrNull { totalOfferDetail ->
                    totalOfferDetail.sku == offer.code
                }
            if (currentDetail != null) {
                val description = currentDetail.description
                // The offer objects are changed in place, so the caller's original list also sees
                // the new title and subtitle.
                offer.title = description
                // Fills the title placeholder of the offer subtitle
                offer.subtitle = offer.subtitle.replace(
                    "__TITLE__",
                    description,
                    false
                )
                final.add(offer)
            }
        }
        return final
    }
}
