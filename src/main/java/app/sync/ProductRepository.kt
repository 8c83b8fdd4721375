/*
 * Keeps track of the user's purchased products and the plan, and decides whether a rewarded ad may
 * be shown. Purchases are registered through the legacy API, and restored through the platform API
 * into two stores: the id list and plan in SearchDefaults, and an encrypted PRODUCTS file holding
 * an array of single-key objects under the FIREBASE_PRODUCTS key. firebaseProductIds, mapProducts
 * and clearMapCaches all read that file, so its shape must match what saveFirebasePurchases
 * writes. The rewarded-ad check combines a stored date in general preferences with the daily
 * counter kept by the profile repository.
 */
package app.sync

import app.api.LegacyApi
import app.api.TalsaVikApi
import app.dto.CachedApplication
import app.state.SearchDefaults
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import talsavik.enoler.es.talsavik.shared.domain.models.Product2
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CabinClass
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema
import talsavik.enoler.es.talsavik.shared.domain.models.enums.EncryptedDataFile
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MapOverlay

class ProductRepository(
    private val platformSource: TalsaVikApi?,
    private val productSource: LegacyApi?,
    private val accountRepository: ProfileRepository,
    private val applicationRepository: AppPreferences,
    private val ioRepository: EncryptedFileStorage,
    private val platformRepository: PlatformInfo,
    private val jsonParser: Json,
) {
    suspend fun fetchProducts(): List<Product2>? {
        // Returns null when no legacy API is configured.
        return productSource?.getProducts()?.map { it.toProduct() }
    }

    suspend fun persistProduct(product: Product2) {
        // The purchase is registered with no token before it is cached; a null code throws before
        // any call, and an exception from the API leaves the cache unchanged, while a null result
        // from a missing API still lets the product be cached.
        validatePurchase(requireNotNull(product.code), null)
        addCachedProduct(product)
    }

    suspend fun validatePurchase(productCode: String?, purchaseToken: String?): Unit? {
        if (productSource == null) return null
        // A profile must exist; its uid is sent in the packageName field and the purchase token is
        // sent as orderId.
        val accountId = requireNotNull(accountRepository.getProfile()).uid
        productSource.createPurchase(
            productId = requireNotNull(productCode),
            orderId = purchaseToken,
            packageName = accountId,
        )
        return Unit
    }

    suspend fun restorePurchases(): CachedApplication? {
        val response = platformSource?.fetchUserProducts()
        // A null response or plan falls back to the ECONOMY value, which is saved before the
        // purchases are processed.
        val plan = response?.products?.plan ?: CabinClass.ECONOMY.value
        savePlan(plan)
        val purchases = response?.products?.purchases ?: arrayListOf()
        // Each purchase id becomes a single-key object, so purchases ["map_unesco"] give
        // [{"map_unesco":true}], followed by the plan entry.
        val firebaseProducts = buildJsonArray {
            purchases.forEach { productId ->
                add(JsonObject(mapOf(productId to JsonPrimitive(true))))
            }
            // Only these two plan values get an entry; because the fallback is ECONOMY, a failed
            // fetch still writes one plan entry.
            if (plan == CabinClass.PREMIUM.value || plan == CabinClass.ECONOMY.value) {
                add(JsonObject(mapOf(plan to JsonPrimitive(true))))
            }
        }
        // The cached list receives only the purchase ids; the plan is stored separately through
        // savePlan.
        saveCachedProducts(purchases)
        saveFirebasePurchases(firebaseProducts)
        return response
    }

    fun saveFirebasePurchases(productsJson: JsonArray) {
        // Overwrites the whole file with one object whose FIREBASE_PRODUCTS key holds the array.
        val json = JsonObject(
            mapOf(DatabaseSchema.FIREBASE_PRODUCTS.value to productsJson)
        )
        ioRepository.saveJson(
            json,
            EncryptedDataFile.PRODUCTS.value
        )
    }

    fun clearProductCache() {
        // Empties the shared list in place instead of replacing it.
        SearchDefaults.selectedItems.clear()
    }

    fun clearMapCaches() {
        try {
            val file = EncryptedDataFile.PRODUCTS.value
            // Any failure, such as a missing or unparseable file or an entry that is not an
            // object, skips every remaining step, including deleting the products file and
            // clearing the cache; the error is only printed.
            val json = jsonParser.parseToJsonElement(ioRepository.readDecryptedFile(file))
            if (json.jsonObject.containsKey(DatabaseSchema.FIREBASE_PRODUCTS.value)) {
                json.jsonObject[DatabaseSchema.FIREBASE_PRODUCTS.value]?.jsonArray
                    ?.forEach { jsonObj ->
                    val key = jsonObj.jsonObject.keys.first()
                    // Each "map_" purchase has its own encrypted file, so "map_unesco" deletes
                    // "map_unesco.json.crypt".
                    if (key.startsWith("map_")) ioRepository.deleteFile("$key.json.crypt")
                }
            }
            // The products file is deleted only after the per-map files, because the loop above
            // reads their names from it.
            ioRepository.deleteFile(EncryptedDataFile.PRODUCTS.value)
            clearProductCache()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addCachedProduct(product: Product2) {
        val products = this.cachedProducts
        // A code already present is not added again; the code must be non-null.
        if (!products.contains(product.code)) products.add(product.code!!)
        // The list is written back so that the SearchDefaults setter runs even when the list was
        // only changed in place.
        saveCachedProducts(products)
    }

    val cachedProducts: ArrayList<String>
        get() = SearchDefaults.selectedItems

    fun saveCachedProducts(products: ArrayList<String>) {
        SearchDefaults.selectedItems = products
    }

    fun getMapTypeKey(code: String): String {
        // Any code not listed falls back to "stats_distance".
        return when (code) {
            MapOverlay.AIRPORT.code -> "map_airport"
            MapOverlay.CURRENCY.code -> "map_currency"
            MapOverlay.DRIVEN.code -> "map_driven"
            MapOverlay.OCEAN_SEA.code -> "map_sea_ocean"
            MapOverlay.STADIUM_FOOTBALL.code -> "map_football_stadium"
            MapOverlay.UNESCO.code -> "map_unesco"
            else -> "stats_distance"
        }
    }

    fun savePlan(plan: String) {
        SearchDefaults.cabinClass = plan
    }

    val savedPlan: String
        get() = SearchDefaults.cabinClass


    val firebaseProductIds: ArrayList<String>
        get() {
            val codes = arrayListOf<String>()
            try {
                val file = EncryptedDataFile.PRODUCTS.value
                // A missing, unreadable or unparseable file is caught by the outer handler, and an
                // empty list is returned.
                val jsonObject = jsonParser.parseToJsonElement(ioRepository.readDecryptedFile(file)).jsonObject
                val purchases = jsonObject[DatabaseSchema.FIREBASE_PRODUCTS.value]?.jsonArray
                if (purchases != null) {
                    val iterator: Iterator<JsonElement> = purchases.iterator()
                    while (iterator.hasNext()) {
                        val element = iterator.next()
                        // Each entry has its own try, so one malformed entry is skipped while the
                        // others are still collected in file order.
                        try {
                            val key = element.jsonObject.keys.first()
                            codes.add(key)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return codes
        }

    val mapProducts: ArrayList<Product2>
        get() = firebaseProductIds.fold(mutableListOf<Product2>()) { products, productCode ->
            if (productCode.startsWith("map_") && !productCode.startsWith("map_type_")) {
                products += Product2(
                    code = productCode,
                    name = platformRepository.getLocalizedString("${productCode}_title"),
                    isMapOverlay = true
                )
            }
            products
        } as ArrayList

    fun saveLastRewardedAdDate() {
        val currentDate = Clock.System.now()
        // Formats the date through applicationRepository so that lastRewardedAdDate can parse it
        // back with the matching parser.
        platformRepository.generalPreferences.putString(
            "last_rewarded_ad_date",
            applicationRepository.formatDateTime(currentDate)
        )
    }

    val lastRewardedAdDate: LocalDateTime
        get() {
            val currentDate = Clock.System.now()
            // When no date is stored the current time is used as the default, so the first check
            // counts as the same day.
            val dateValue = platformRepository.generalPreferences.getString(
                "last_rewarded_ad_date",
                applicationRepository.formatDateTime(currentDate)
            )
            // Throws NullPointerException if the stored text cannot be parsed.
            return applicationRepository.parseDateTime(dateValue)!!
        }

    // The rewarded ad counter starts over on a new day; at most 5 rewarded ads a day
    val rewardedAdAvailable: Boolean
        get() {
            val lastDate = lastRewardedAdDate
            val currentDateTime = Clock.System.now().toLocalDateTime(
                TimeZone.currentSystemDefault()
            )
            val notSameDay = currentDateTime.run {
                // Compares only the calendar fields, so 23:59 and 00:01 on the next day count as
                // different days.
                year != lastDate.year || monthNumber != lastDate.monthNumber || dayOfMonth != lastDate.dayOfMonth
            }
            var available = true
            if (notSameDay) {
                // Reading this property has a side effect: on a new day it resets the profile's
                // rewarded-ad counter.
                accountRepository.resetNumberRewardedAd()
            } else if (accountRepository.getNumberRewardedAd() >= 5) {
                available = false
            }
            // Users who are neither economy nor earn-coins enabled always get false, even after a
            // reset; for an economy user on the same day, a count of 4 gives true and a count of 5
            // gives false.
            return if (accountRepository.isEconomy || applicationRepository.isEarnCoinsEnabled) available else false
        }
}
