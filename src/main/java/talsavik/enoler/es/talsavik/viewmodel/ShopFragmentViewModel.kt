/*
 * Backs the shop screen by turning three Firebase-backed sources (coins, product catalogue, plans)
 * into the public MutableLiveData fields the fragment observes. coinsSource, productsSource and
 * planSource return mapped LiveData whose lambdas run only while observed, and each lambda writes
 * its result into coins, products, selectedPlan or loading rather than returning it. Catalogue
 * snapshots go through groupProducts into per-type lists, skuParams builds a billing query from
 * the SKU list, and applySkuDetails merges the returned details, sorts, pads and publishes to
 * rawProducts. The buy methods read the cached coins value, persist through the repositories and
 * report through purchaseCompleted, while the ad callbacks set adAvailable, loadFailed and
 * rewardAmount.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import java.util.Comparator
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.FirebaseApi
import talsavik.enoler.es.talsavik.domain.model.HelpContent
import talsavik.enoler.es.talsavik.domain.model.Product
import talsavik.enoler.es.talsavik.domain.repository.AccountRepository
import talsavik.enoler.es.talsavik.domain.repository.ApplicationRepository
import talsavik.enoler.es.talsavik.domain.repository.ProductRepository
import talsavik.enoler.es.talsavik.domain.services.AdService
import talsavik.enoler.es.talsavik.domain.utils.Analytics
import talsavik.enoler.es.talsavik.domain.utils.CoinsDataSource
import talsavik.enoler.es.talsavik.domain.utils.CommonUtils
import talsavik.enoler.es.talsavik.domain.utils.FirebaseLiveData

class ShopFragmentViewModel(
    private val commonUtils: CommonUtils,
    private val context: Context,
    private val adService: AdService,
    firebaseApi: FirebaseApi,
    private val accountRepository: AccountRepository,
    private val applicationRepository: ApplicationRepository,
    private val productRepository: ProductRepository
) : ViewModel() {
    /**
     * Output of groupProducts keyed by product type value, plus the SKU key that collects every
     * active product passing the user filters.
     */
    val products = MutableLiveData<HashMap<String, ArrayList<Product?>>>()
    /**
     * Balance cached by coinsSource; buyCoins does nothing while it is null, and buyMap and
     * buyPlan treat null as 0.
     */
    val coins = MutableLiveData<Long>()
    val selectedPlan = MutableLiveData<String>()
    /**
     * The same kind of map after applySkuDetails has filled in billing data, sorted the lists and
     * padded the map list.
     */
    val rawProducts = MutableLiveData<HashMap<String, ArrayList<Product?>>>()
    val rewardAmount = MutableLiveData<Int>()
    val appReady = MutableLiveData<Boolean>()
    val loadFailed = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val purchaseCompleted = MutableLiveData<Boolean>()
    val adAvailable = MutableLiveData<Boolean>()

    private val coinsDataSource = CoinsDataSource(firebaseApi.getCoinsReference())
    private val productsDataSource = FirebaseLiveData(firebaseApi.getProductsReference())
    private var planDataSource =
        CoinsDataSource(firebaseApi.getPlanReference())

    /**
     * Receives one selected-plan LiveData per plan snapshot; it must itself be observed, or
     * selectedPlan and loading are never updated.
     */
    val planMediator = MediatorLiveData<Unit>()

    /**
     * Always returns all five keys, each with a list, so lookups by these keys are non-null even
     * for an empty catalogue. Products are mutated in place (owned, price, title), including ones
     * that are later filtered out.
     */
    private fun groupProducts(productList: List<Product?>): HashMap<String, ArrayList<Product?>> {
        val groupedProducts = HashMap<String, ArrayList<Product?>>()
        groupedProducts[HelpContent.ProductType.REAL_MONEY.value] = arrayListOf()
        groupedProducts[HelpContent.ProductType.PLAN.value] = arrayListOf()
        groupedProducts[HelpContent.ProductType.MAP.value] = arrayListOf()
        groupedProducts[HelpContent.ProductType.REWARD.value] = arrayListOf()
        groupedProducts[HelpContent.ProductCode.SKU.value] = arrayListOf()
        for (product in productList) {
            // A null entry yields a null code, and the null check keeps it from being
            // dereferenced.
            if (productRepository.getOwnedProductCodes().contains(product?.code) && product != null) {
                product.owned = true
            }
            if (product != null) {
                // Only the exact string "0" is replaced by the localized free label; "0.0" or "00"
                // stay as they are.
                if (product.price == "0") {
                    product.price = context.getString(R.string.free_price)
                }
            }
            if (product != null &&
                product.isAvailableForUser(productRepository.getUserType()) &&
                product.isActiveOrDebug()
            ) {
                // An unknown type throws, which aborts grouping of the whole snapshot, not just
                // that product.
                when (product.type) {
                    HelpContent.ProductType.REAL_MONEY.value -> {
                        groupedProducts[HelpContent.ProductType.REAL_MONEY.value]?.add(product)
                    }
                    HelpContent.ProductType.REWARD.value -> {
                        if (productRepository.isRewardedAdEnabled())
                            groupedProducts[HelpContent.ProductType.REWARD.value]?.add(product)
                    }
                    HelpContent.ProductType.PLAN.value -> {
                        // Plans are hidden once the account has full access, but they still reach
                        // the SKU list below.
                        if (!accountRepository.hasFullAccess()) {
                            product.title = planTitle(product)
                            groupedProducts[HelpContent.ProductType.PLAN.value]?.add(product)
                        }
                    }
                    HelpContent.ProductType.MAP.value -> {
                        product.title = commonUtils.getStringByName(product.code + "_title")
                        // Maps appear only when neither owned nor covered by full access; their
                        // title is set either way.
                        if (!product.owned) {
                            if (!accountRepository.hasFullAccess())
                                groupedProducts[HelpContent.ProductType.MAP.value]?.add(product)
                        }
                    }
                    else -> throw Exception("Not existing product type")
                }
                // Independent of the branch above, so an owned map or a hidden plan is still added
                // to the SKU list when active. isActiveOrDebug can pass a product that this check
                // then leaves out.
                if (product.active) groupedProducts[HelpContent.ProductCode.SKU.value]?.add(product)
            }
        }
        return groupedProducts
    }

    /**
     * Both first-class codes share one title; any other code gets an empty title.
     */
    private fun planTitle(product: Product): String =
        when {
            product.code == HelpContent.ProductCode.ECONOMY_PLAN.value -> {
                context.getString(R.string.economy_class)
            }
            product.code == HelpContent.ProductCode.BUSINESS_PURCHASE.value -> {
                context.getString(R.string.business_class)
            }
            product.code == HelpContent.ProductCode.FIRST_CLASS_UPGRADE.value ||
                    product.code == HelpContent.ProductCode.FIRST_CLASS_PURCHASE.value -> {
                context.getString(R.string.first_class)
            }
            else -> ""
        }

    /**
     * A null code makes requireNotNull throw, and that error is caught and printed like a
     * repository failure, so the caller never sees it.
     */
    private suspend fun insertPurchase(product: Product) {
        try {
            productRepository.insertPurchase(requireNotNull(product.code), null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With no signed-in user this returns true.
     */
    fun isAnonymousUser(): Boolean = accountRepository.getUser()?.H0() ?: true

    fun checkAppReady() {
        appReady.value = applicationRepository.isAppReady()
    }

    /**
     * On any failure rewardAmount is set to -1, so observers can tell it apart from a real reward
     * amount. The current balance passed on may be null.
     */
    suspend fun onRewardedAdvertisement(reward: com.google.android.gms.ads.g0.a) {
        try {
            adService.onRewardEarned(reward, "shop", coins.value)
            rewardAmount.value = reward.amount
        } catch (e: Exception) {
            rewardAmount.value = -1
        }
    }

    fun startLoading() {
        loading.value = true
    }

    /**
     * A missing ad counts as a load failure only when rewarded ads are enabled; otherwise the
     * button is simply hidden.
     */
    fun onAdLoaded(ad: com.google.android.gms.ads.g0.b_2?) {
        if (productRepository.isRewardedAdEnabled()) {
            if (ad != null) {
                adAvailable.value = true
            } else {
                adAvailable.value = false
                loadFailed.value = true
            }
        } else {
            adAvailable.value = false
        }
    }

    /**
     * Adds a fixed amount by SKU, e.g. 250 coins with the COINS2000 SKU stores 2250. An unmatched
     * SKU writes the unchanged balance but is still logged and recorded. A failed record is only
     * printed, and purchaseCompleted is still set to true.
     */
    suspend fun buyCoins(purchase: Purchase, bundle: Bundle) {
        val previousCoins = coins.value ?: return
        var newCoins = previousCoins
        when (purchase.sku) {
            HelpContent.ProductCode.COINS1000.value -> newCoins += 1000
            HelpContent.ProductCode.COINS2000.value -> newCoins += 2000
            HelpContent.ProductCode.COINS5000.value -> newCoins += 5000
        }
        accountRepository.updateCoins(
            requireNotNull(accountRepository.getUser()?.uid),
            newCoins
        )
        Analytics.Toaster.logEvent(
            context,
            "purchase",
            bundle
        )
        try {
            productRepository.insertPurchase(purchase.sku, purchase.c())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        purchaseCompleted.value = true
    }

    /**
     * The price string is parsed as an int; with 300 coins and price "500" the result is false and
     * nothing is written. The deduction itself happens in productRepository.buyMap, which gets the
     * previous balance.
     */
    suspend fun buyMap(product: Product) {
        val previousCoins = coins.value ?: 0L
        val userId = accountRepository.getUser()?.uid!!
        if (previousCoins < product.price!!.toInt()) {
            purchaseCompleted.value = false
        } else {
            productRepository.buyMap(
                previousCoins,
                product,
                userId
            )
            purchaseCompleted.value = true
        }
    }

    /**
     * Order matters: coins are deducted before the plan is saved, and purchaseCompleted fires
     * before the purchase is recorded and logged. For example, 1200 coins and price "800" store
     * 400.
     */
    suspend fun buyPlan(product: Product, planId: String) {
        val previousCoins = coins.value ?: 0L
        val userId = accountRepository.getUser()?.uid!!
        if (previousCoins < product.price!!.toInt()) {
            purchaseCompleted.value = false
        } else {
            accountRepository.updateCoins(userId,previousCoins - product.price!!.toInt())
            productRepository.savePlan(product)
            productRepository.saveSelectedPlan(planId)
            purchaseCompleted.value = true
            insertPurchase(product)
            val bundle = Bundle().apply {
                putString("value", product.code)
                putInt("quantity", product.price!!.toInt())
            }
            Analytics.Toaster.logEvent(
                context,
                "spend_virtual_currency",
                bundle
            )
        }
    }

    /**
     * Mutates the passed map in place and publishes that same instance. Billing details are
     * matched by code only against the REAL_MONEY list.
     */
    fun applySkuDetails(
        products: HashMap<String, ArrayList<Product?>>,
        skuList: List<SkuDetails>?
    ) {
        if (skuList != null) {
            for (skuDetails in skuList) {
                val foundProduct = products[HelpContent.ProductType.REAL_MONEY.value]?.find {
                    it?.code == skuDetails.d()
                }
                if (foundProduct != null) {
                    foundProduct.price = skuDetails.c()
                    foundProduct.title = skuDetails.a()
                    foundProduct.skuDetails = skuDetails
                }
            }
        }
        // Both lists are ordered by their price strings through compareValues, with null entries
        // first; lists of zero or one entry are left alone.
        if ((products[HelpContent.ProductType.REAL_MONEY.value]?.size ?: 0) > 1)
            products[HelpContent.ProductType.REAL_MONEY.value]?.sortWith(PriceComparator())
        if ((products[HelpContent.ProductType.PLAN.value]?.size ?: 0) > 1)
            products[HelpContent.ProductType.PLAN.value]?.sortWith(PlanPriceComparator())
        // Keep an even number of map entries by padding with an empty slot
        if ((products[HelpContent.ProductType.MAP.value]?.size ?: 0) % 2 != 0)
            // For example, three maps become four entries, the last null, which is one reason the
            // lists hold Product?.
            products[HelpContent.ProductType.MAP.value]?.add(null)
        rawProducts.value = products
    }

    /**
     * The mapped LiveData only emits Unit; the balance reaches observers through coins.
     */
    fun coinsSource() = Transformations.map(coinsDataSource) {
        val longCoins = accountRepository.getCoins(it)
        coins.value = longCoins
    }

    /**
     * A null snapshot ends loading with a failure. A successful one leaves loading on, and the
     * plan source later clears it.
     */
    fun productsSource() = Transformations.map(productsDataSource) {
        if (it != null) {
            val newProducts = productRepository.getProducts(it)
            products.value = groupProducts(newProducts)
        } else {
            loadFailed.value = true
            loading.value = false
        }
    }

    /**
     * Each plan snapshot adds a fresh source to planMediator. That source removes itself after its
     * first value, so each lookup delivers exactly one selected plan. A null snapshot passes null
     * keys to getSelectedPlan.
     */
    fun planSource(): LiveData<Unit> {
        val planTransformation = Transformations.map(planDataSource) {
            val planList = if (it != null) productRepository.getPlans(it) else null
            val planLiveData = productRepository.getSelectedPlan(planList?.keys?.toList())
            planMediator.addSource(planLiveData) {
                selectedPlan.value = it
                loading.value = false
                planMediator.removeSource(planLiveData)
            }
        }
        return planTransformation
    }

    fun billingFlowParams(skuDetails: SkuDetails) = BillingFlowParams.newBuilder()
        .setSkuDetails(skuDetails)
        .build()

    fun consumeParams(purchaseToken: String) = ConsumeParams.newBuilder()
        .setPurchaseToken(purchaseToken)
        .build()


    /**
     * Queries one-time in-app products for every code in the SKU list built by groupProducts; a
     * missing SKU key gives an empty list.
     */
    fun skuParams(products: HashMap<String, ArrayList<Product?>>) = SkuDetailsParams.newBuilder()
        .setSkusList(products[HelpContent.ProductCode.SKU.value].orEmpty().map { it?.code }.orEmpty())
        .setType("inapp")
        .build()

    /**
     * The cast makes any element that is not a Product throw ClassCastException; the ordering is
     * the same as PriceComparator's.
     */
    class PlanPriceComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T) =
            compareValues((a as Product?)?.price, (b as Product?)?.price)
    }

    class PriceComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T) =
            compareValues((a as Product?)?.price, (b as Product?)?.price)
    }
}
