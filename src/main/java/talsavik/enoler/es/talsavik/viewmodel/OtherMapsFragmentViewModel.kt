/*
 * Manages a list of map products that the user can own or buy with coins, and exposes its state
 * through the holders returned by the getters. loadProducts takes an online path, which maps
 * Firebase-backed product data into a filtered and sorted list, or an offline path built from
 * stored product codes. buyMap compares the coin balance with the price, then passes the purchase
 * to the product repository and marks the map owned in the current list. observeCoins is the only
 * code that feeds the coins holder that buyMap reads.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.FirebaseApi
import talsavik.enoler.es.talsavik.domain.models.Product
import talsavik.enoler.es.talsavik.domain.models.enums.LocationColumn
import talsavik.enoler.es.talsavik.domain.models.enums.ProductType
import talsavik.enoler.es.talsavik.domain.repositories.AccountRepository
import talsavik.enoler.es.talsavik.domain.repositories.ApplicationRepository
import talsavik.enoler.es.talsavik.domain.repositories.ProductRepository
import talsavik.enoler.es.talsavik.domain.utils.CoinsDataSource
import talsavik.enoler.es.talsavik.domain.utils.CommonUtils
import talsavik.enoler.es.talsavik.domain.utils.FirebaseLiveData
import talsavik.enoler.es.talsavik.ui.activities.MapDetailActivity

class OtherMapsFragmentViewModel(
    private val common: CommonUtils,
    private val context: Context,
    private val accountRepository: AccountRepository,
    private val applicationRepository: ApplicationRepository,
    firebaseApi: FirebaseApi,
    private val productRepository: ProductRepository
) : ViewModel() {

    /**
     * UI state holders, each exposed unchanged by its getter further down.
     */
    private val products = androidx.lifecycle.v<List<Product>>()
    private val empty = androidx.lifecycle.v<Boolean>()
    private val loading = androidx.lifecycle.v<Boolean>()
    private val buyCompleted = androidx.lifecycle.v<Boolean>()
    private val notEnoughCoins = androidx.lifecycle.v<Boolean>()
    private val coins = androidx.lifecycle.v<Long>()

    /**
     * Firebase-backed sources; their mapping lambdas below are wrapped in Transformations.map and
     * run only on the data those sources emit.
     */
    private val coinsSource = CoinsDataSource(firebaseApi.a())
    private val productsSource = FirebaseLiveData(firebaseApi.d())
    private val purchasesSource = CoinsDataSource(firebaseApi.e())

    /**
     * Builds the offline list only from stored codes with the "map_" prefix, all marked owned;
     * code "map_x" takes its title from common with key "map_x_title".
     */
    private fun loadOfflineProducts() {
        val offlineProducts = productRepository.h()
        val products = ArrayList<Product>()
        for (code in offlineProducts) {
            if (code.startsWith("map_")) {
                val name = common.l("${code}_title")
                products.add(Product(code = code, owned = true, title = name))
            }
        }
        // The key !owned is false for owned maps, so owned maps sort ahead of unowned ones; the
        // sort is stable, so equal keys keep their order.
        if (products.size > 1) {
            products.sortWith(compareBy ({ !it.owned }, {! it.owned}))
        }
        // Both branches hand loading false, so the spinner state ends either way; products is left
        // untouched when nothing matched.
        if (products.isEmpty()) {
            empty.p(true)
            loading.p(false)
        } else {
            empty.p(false)
            loading.p(false)
            this.products.p(products)
        }
    }

    suspend fun buyMap(product: Product) {
        Log.d("Tracing", "Buying ${product.code}")
        // A balance that was never supplied counts as zero, so every priced map then fails the
        // check below.
        val coins = this.coins.f() ?: 0
        // The localized free label counts as zero; otherwise throws if the price is null or is not
        // a whole-number string.
        val price = if (product.price == context.getString(R.string.free_price)) 0 else product.price!!.toInt()
        // With 50 coins and a price of "80", the flags go true for notEnoughCoins and false for
        // buyCompleted, and nothing is purchased.
        if (coins < price) {
            Log.d("Tracing", "User has not coins")
            notEnoughCoins.p(true)
            buyCompleted.p(false)
            return
        }
        Log.d("Tracing", "User has coins")
        // requireNotNull throws IllegalArgumentException when there is no current user or G0
        // yields null.
        val uid = requireNotNull(getCurrentUser()?.G0())
        productRepository.c(coins, product, uid)
        val list = ArrayList<Product>()
        products.f()!!.forEach {
            if (it.code == product.code) {
                // Changes the existing Product objects in place, then publishes a freshly built
                // list that holds them.
                it.owned = true
            }
            list.add(it)
        }
        if (list.size > 1) {
            list.sortWith(compareBy ({ !it.owned }, {! it.owned}))
        }
        products.p(list)
        buyCompleted.p(true)
        notEnoughCoins.p(false)
    }

    fun loadProducts() {
        loading.p(true)
        if (isOnline()) {
            Log.d("Tracing", "Fetching online")
            fetchOnlineProducts()
        }
        else {
            Log.d("Tracing", "Fetching offline")
            loadOfflineProducts()
        }
    }

    /**
     * Owned maps are those whose code the repository lists, or all of them when
     * accountRepository.F() holds.
     */
    fun fetchOnlineProducts() = Transformations.map(productsSource) {
        if (it == null) {
            Log.d("Tracing", "Error getting products online")
            empty.p(true)
            loading.p(false)
        } else {
            Log.d("Tracing", "Success getting products")
            val fetchedProducts = productRepository.g(it)
            val list = ArrayList<Product>()
            fetchedProducts.forEach {product ->
                if (productRepository.i().contains(product.code) || accountRepository.F()) {
                    product.owned = true
                }
                // A price of "0" becomes the localized free label, which buyMap then treats as a
                // price of zero.
                if (product.price == "0") {
                    product.price = context.getString(R.string.free_price)
                }
                // Keeps only products that pass isAvailableForUser and whose type matches the map
                // type; only those kept get a localized title.
                if (product.isAvailableForUser(productRepository.k()) && product.type == ProductType.MAP.value) {
                    product.title = common.l("${product.code}_title")
                    list.add(product)
                }
            }
            if (list.size > 1) {
                list.sortWith(compareBy ({ !it.owned }, {! it.owned}))
            }
            loading.p(false)
            if (list.isEmpty()) {
                empty.p(true)
            }
            else {
                empty.p(false)
                products.p(list)

            }
        }
    }

    /**
     * Non-null purchase data goes to productRepository.j, and its result becomes the mapped value;
     * null data maps to null.
     */
    fun observePurchases() = Transformations.map(purchasesSource) {
        if (it != null) {
            Log.d("Tracing", "Success getting purchases")
            productRepository.j(it)
        } else {
            Log.d("Tracing", "Error getting purchases")
            null
        }
    }

    fun getBuyCompleted(): androidx.lifecycle.v<Boolean> {
        return buyCompleted
    }

    /**
     * Each coin emission is converted by accountRepository.d and pushed into the same holder that
     * getCoins returns.
     */
    fun observeCoins() = Transformations.map(coinsSource) {
        getCoins().p(accountRepository.d(it))
    }

    fun getCoins(): androidx.lifecycle.v<Long> {
        return coins
    }

    fun getLoading(): androidx.lifecycle.v<Boolean> {
        return loading
    }

    fun getProducts(): androidx.lifecycle.v<List<Product>> {
        return products
    }

    fun getEmpty(): androidx.lifecycle.v<Boolean> {
        return empty
    }

    fun getNotEnoughCoins(): androidx.lifecycle.v<Boolean> {
        return notEnoughCoins
    }

    fun getCurrentUser(): com.google.firebase.auth.r? {
        return accountRepository.n()
    }

    fun isOnline() = applicationRepository.S()

    /**
     * Carries the code and title as extras, keyed by the location column names, for
     * MapDetailActivity to read.
     */
    fun createDetailIntent(map: Product) = Intent(context, MapDetailActivity::class.java).apply {
        putExtra(LocationColumn.COL_CODE.value, map.code)
        putExtra(LocationColumn.COL_NOMBRE.value, map.title)
    }
}
