/*
 * Loads the map products a user can buy and handles coin purchases, exposing each result as
 * observable state. fetchProducts sets loading and picks an online or offline path by network
 * availability. Both paths end by setting error and loading and, on success, the products list.
 * The online path also refreshes the coin balance, marks owned products and keeps only map
 * products available for this app version and plan. purchaseProduct checks the coins against the
 * price, then validates, caches and marks the product owned.
 */
package app.viewmodel

import app.sync.PlatformInfo
import app.sync.ProfileRepository
import app.sync.StoreRepository
import base.BaseViewModel
import kotlinx.coroutines.launch
import logging.Logger
import state.MutableState
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.Product
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PurchaseCategory

class ProductsViewModel(
    private val accountRepository: ProfileRepository,
    private val platformRepository: PlatformInfo,
    private val productRepository: StoreRepository
) : BaseViewModel() {

    val coins: MutableState<Int?> = MutableState(null)

    private val _products = MutableState<List<Product>?>(null)
    val products = _products

    private val _error: MutableState<Boolean?> = MutableState(null)
    val error = _error

    private val _loading: MutableState<Boolean?> = MutableState(null)
    val loading = _loading

    private val _bought: MutableState<Boolean?> = MutableState(null)
    val bought = _bought

    private val _insufficientCoins: MutableState<Boolean?> = MutableState(null)
    val insufficientCoins = _insufficientCoins

    val account get() = accountRepository.getProfile()

    val isOnline get() = platformRepository.networkAvailable

    fun fetchProducts()  {
        _loading.value = true
        if (isOnline) {
            Logger.withTag("Tracing").i("Fetching online")
            loadOnlineProducts()
        } else {
            Logger.withTag("Tracing").i("Fetching offline")
            loadOfflineProducts()
        }
    }

    private fun loadOfflineProducts() {
        val prods = productRepository.mapProducts
        // Both sorts are stable, so owned products come first and each group keeps its order. For
        // example, orders 2 owned, 1 not owned and 3 owned end as 2, 3, 1.
        prods.sortBy { it.order }
        // owned products first
        prods.sortBy { !it.owned }
        if (prods.isEmpty()) {
            _error.value = true
            _loading.value = false
        } else {
            _error.value = false
            _loading.value = false
            _products.value = prods
        }

    }

    private fun loadOnlineProducts()  = scope.launch {
        // purchaseProduct compares against this coin balance, which is set here and again after
        // each purchase.
        coins.value = accountRepository.fetchCoins()
        productRepository.restorePurchases()
        val prods = productRepository.fetchProducts()
        if (prods == null) {
            Logger.withTag("Tracing").i("Error getting products online")
            _error.value = true
            _loading.value = false
        } else {
            Logger.withTag("Tracing").i("Success getting products")
            val available = ArrayList<Product>()
            prods.forEach {
                // Premium accounts see every listed product as owned.
                if (productRepository.cachedProducts.contains(it.code) || accountRepository.isPremium)
                    it.owned = true
                // A price of "0" becomes the localized free label, which purchaseProduct maps back
                // to 0.
                if (it.price=="0") it.price = platformRepository.resolveString(MR.strings.free_price)
                if (it.isAvailableForUser(platformRepository.versionCode, productRepository.savedPlan) && it.type == PurchaseCategory.MAP.value) {
                    // localized title, falling back to the product code
                    it.title = platformRepository.getLocalizedString(it.code+"_title") ?: it.code
                    available.add(it)
                }

            }
            available.sortBy { it.order }
            available.sortBy { !it.owned }
            _loading.value = false
            // An empty list after filtering counts as an error, as it does in the offline path.
            if (available.isEmpty()) {
                _error.value = true
            } else {
                _error.value = false
                _products.value = available
            }
        }
    }

    fun purchaseProduct(product: Product) = scope.launch {
        try {
            // Unknown coins count as 0 and the localized free label as a price of 0. Another null or
            // non-numeric price throws here and ends with bought set to false.
            val price = if (product.price == platformRepository.resolveString(MR.strings.free_price)) 0 else product.price!!.toInt()
            // For example, 50 coins against a price of 80 sets insufficientCoins, which is never
            // cleared in this class.
            if ((coins.value?:0) < price) {
                Logger.withTag("Tracing").i("User has not coins")
                _insufficientCoins.value = true
            } else {
                productRepository.validatePurchase(requireNotNull(product.code), null)
                productRepository.addCachedProduct(product)
                // Marks the matching product owned in place and moves owned products first,
                // keeping the rest in their current order. The cast needs products to be loaded; a
                // null list throws into the catch below.
                val updated = _products.value?.map { p ->
                    if (p.code == product.code)
                        p.owned = true
                    p
                } as ArrayList<Product>
                updated.sortBy { !it.owned }
                _products.value = updated
                _bought.value = true
                coins.value = accountRepository.fetchCoins()
            }
        } catch (_: Exception) {

            // Any failure, from parsing, validation or caching, reports bought as false, and the
            // coins are then not refreshed.
            _bought.value = false
        }


    }

    /** [bought] as the other-maps screen names it. */
    val purchased
        get() = bought
}
