/*
 * Drives the shop screen: it loads the coin balance, the saved plan and the product catalogue,
 * sorts products into category lists, and carries out purchases. refreshAccount runs
 * fetchAccountBalance, fetchPlan and fetchProducts in that order. fetchProducts passes the
 * catalogue through groupProducts into productGroups, and a caller can then hand that map with
 * store details to mergeProductDetails, which fills sortedProducts. purchaseProduct reads the
 * balance that fetchAccountBalance stored, so a purchase made before any refresh compares against
 * 0. Results reach the screen only through the MutableState holders, exposed by the getters and
 * properties at the end.
 */
package app.viewmodel

import app.sync.PlatformInfo
import app.sync.ProfileRepository
import app.sync.StoreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dev.gitlive.firebase.auth.FirebaseUser as Profile
import app.state.MutableState
import app.base.BaseViewModel
import dev.icerock.moko.resources.ImageResource as CountryFlag
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.Product
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CabinClass
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PlanProductType
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PurchaseCategory

class PurchaseViewModel(
    private val accountRepository: ProfileRepository,
    private val platformRepository: PlatformInfo,
    private val productRepository: StoreRepository,
): BaseViewModel() {
    /**
     * Category key to product list, as built by groupProducts; null until fetchProducts first
     * returns a non-null catalogue.
     */
    private val _productGroups = MutableState<HashMap<String, ArrayList<Product?>>?>(null)
    private val _accountBalance = MutableState<Int?>(null)
    /**
     * Holds the very map object given to mergeProductDetails, after that method has changed it in
     * place, so it is not a separate copy.
     */
    private val _sortedProducts = MutableState<HashMap<String, ArrayList<Product?>>?>(null)
    private val _plan = MutableState<String?>(null)
    private val _restoreResult = MutableState<Boolean?>(null)
    private val _purchaseSuccess = MutableState<Boolean?>(null)
    private val _loading = MutableState<Boolean?>(null)
    /**
     * Written by both linkProducts and purchaseProduct: true on success and false on any failure.
     */
    val purchaseResult = MutableState<Boolean?>(null)
    /**
     * Set only by purchaseProduct, while _plan is set only by fetchPlan, so the two can differ.
     */
    val selectedPlanType = MutableState<String?>(null)

    /**
     * Validates each code with the token in list order. The first failure stops the loop and
     * reports false even if earlier codes passed, and an empty list reports true. GlobalScope ties
     * the job to no view model scope, and the body runs on the main dispatcher.
     */
    fun linkProducts(products: List<String>, token: String): Job {
        return GlobalScope.launch {
            withContext(Dispatchers.Main) {
                try {
                    products.forEach {
                        productRepository.validatePurchase(it, token)
                    }
                    purchaseResult.value = true
                } catch (e: Exception) {
                    purchaseResult.value = false
                }
            }
        }
    }

    fun purchaseProduct(product: Product): Job {
        return viewModelScope.launch {
            try {
                val accountBalance = _accountBalance.value ?: 0

                // The localized free text that groupProducts puts in place of "0" counts as 0; any
                // other null or non-integer price throws and reports failure. A balance that has
                // not been fetched counts as 0.
                val price = if (product.price == platformRepository.resolveString(MR.strings.free_price)) 0 else product.price!!.toInt()
                // Example: a balance of 50 and a price of "80" report false without persisting,
                // while a balance of 50 and the free text give price 0 and persist. A balance
                // equal to the price is enough.
                if (accountBalance >= price) productRepository.persistProduct(product)
                else {
                    purchaseResult.value = false
                    return@launch
                }
            } catch (e: Exception) {
                purchaseResult.value = false
                return@launch
            }

            // Runs only after persistProduct has succeeded, so a failure here reports false for a
            // product that is already persisted.
            try {
                val productCode = product.code

                // Only PLAN products with a code change the plan; products of every other category
                // go straight to true.
                if (product.type == PurchaseCategory.PLAN.value && productCode != null) {
                    // Any code outside these three, ECONOMY_PLAN included, throws and reports
                    // false.
                    val plan = when(productCode) {
                        PlanProductType.BUSINESS_PURCHASE.value -> CabinClass.BUSINESS.value
                        PlanProductType.FIRST_CLASS_PURCHASE.value,
                        PlanProductType.FIRST_CLASS_UPGRADE.value -> CabinClass.FIRST_CLASS.value
                        else -> throw Exception("Not existing product")
                    }

                    // Saved before selectedPlanType is set, so if savePlan throws,
                    // selectedPlanType keeps its old value.
                    productRepository.savePlan(plan)
                    selectedPlanType.value = plan
                }

                purchaseResult.value = true
            } catch (e: Exception) {
                purchaseResult.value = false
            }
        }
    }

    /**
     * Changes the given products in place (owned, price, title) while sorting them into lists, so
     * callers see those changes in their own objects.
     */
    fun groupProducts(products: List<Product?>): HashMap<String, ArrayList<Product?>> {
        val updatedList = hashMapOf<String, ArrayList<Product?>>()

        // All six keys exist up front, so every ?.add below finds a list and the screen gets every
        // section even when it is empty.
        updatedList[PurchaseCategory.REAL_MONEY.value] = ArrayList()
        updatedList[PurchaseCategory.PLAN.value] = ArrayList()
        updatedList[PurchaseCategory.MAP.value] = ArrayList()
        updatedList[PurchaseCategory.REWARD.value] = ArrayList()
        updatedList[PurchaseCategory.OTHER.value] = ArrayList()
        updatedList[PlanProductType.SKU.value] = ArrayList()

        for (product in products) {
            // owned is only ever set to true here, never cleared.
            val cachedProduct = productRepository.cachedProducts.contains(product?.code)

            if (cachedProduct) product?.owned = true
            // This text is the one purchaseProduct maps back to a price of 0.
            if (product?.price == "0") product.price = platformRepository.resolveString(MR.strings.free_price)

            val isProductToBeAdded = product != null
                    && product.isAvailableForUser(platformRepository.versionCode,
                productRepository.savedPlan)

            // Nulls and products unavailable for this version code and saved plan are dropped. A
            // product of unknown type throws and aborts the whole grouping.
            if (isProductToBeAdded && product.isActiveOrDebug()) {
                when (product.type) {
                    PurchaseCategory.REAL_MONEY.value -> updatedList[PurchaseCategory.REAL_MONEY.value]?.add(product)
                    PurchaseCategory.REWARD.value -> {
                        // Reward products are kept only while a rewarded ad is available.
                        if (productRepository.rewardedAdAvailable) updatedList[PurchaseCategory.REWARD.value]?.add(product)
                    }
                    PurchaseCategory.MAP.value,
                    PurchaseCategory.OTHER.value ->{
                        val productTitle = platformRepository.getLocalizedString("${product.code}_title") ?: product.code
                        product.title = productTitle

                        // The title is set even when the product is then left out; such products
                        // are listed only if not owned and the account is not premium.
                        if (!product.owned && !accountRepository.isPremium) updatedList[product.type!!]?.add(product)
                    }
                    PurchaseCategory.PLAN.value -> {
                        // Premium accounts see no plan products.
                        if (!accountRepository.isPremium) {
                            product.title = getProductTitle(product)
                            updatedList[PurchaseCategory.PLAN.value]?.add(product)
                        }
                    }
                    else -> throw Exception("Not existing product type")
                }
                // SKU takes every active product that reached this point, whether or not its
                // category list kept it, so it overlaps the other lists.
                if (product.active) updatedList[PlanProductType.SKU.value]?.add(product)
            }
        }

        // Sorted by order with nulls first, before any padding is added.
        updatedList[PurchaseCategory.MAP.value]?.sortBy { it?.order }

        // Grid sections get an empty trailing slot when their item count is odd
        updatedList.forEach { (key, products) ->
            if ((key == PurchaseCategory.OTHER.value || key == PurchaseCategory.MAP.value)
                && products.size % 2 != 0) {
                // Example: 3 map items become 3 plus a null, while 4 other items stay 4; since
                // padding follows the sort, the null stays last.
                products.add(null)
            }
        }

        return updatedList
    }

    /**
     * Only REAL_MONEY entries whose code matches a detail take the store price and title; details
     * for other codes are ignored. A null details list skips the merge but still sorts and
     * publishes.
     */
    fun mergeProductDetails(productsMap: HashMap<String, ArrayList<Product?>>, productDetailsList: List<Product>?): Job {
        return viewModelScope.launch {
            productDetailsList?.forEach { product ->
                productsMap[PurchaseCategory.REAL_MONEY.value]?.find { it?.code == product.code }?.apply {
                    this.price = product.price
                    this.title = product.title
                }
            }

            // sortBy orders by the price text and puts null prices first.
            productsMap[PurchaseCategory.REAL_MONEY.value]?.sortBy { it?.price }
            productsMap[PurchaseCategory.PLAN.value]?.sortBy { it?.price }
            // The state is assigned on the main dispatcher.
            withContext(Dispatchers.Main) {
                _sortedProducts.value = productsMap
            }
        }
    }

    /**
     * If any fetch throws, the fetches after it are skipped and purchaseSuccess is set to true;
     * loading is cleared in finally either way.
     */
    fun refreshAccount(): Job {
        return viewModelScope.launch {
            _loading.value = true

            try {
                fetchAccountBalance()
                fetchPlan()
                fetchProducts()
            } catch (e: Exception) {
                _purchaseSuccess.value = true
            } finally {
                _loading.value = false
            }
        }
    }

    suspend fun fetchAccountBalance() {
        _accountBalance.value = accountRepository.fetchCoins()
    }

    suspend fun fetchProducts() {
        val products = productRepository.fetchProducts()

        // A null catalogue leaves productGroups at its old value and clears loading here as well.
        if (products == null) {
            _purchaseSuccess.value = true
            _loading.value = false
        } else {
            _productGroups.value = groupProducts(products)
        }
    }

    fun getPlatformItem(name: String): CountryFlag? {
        return platformRepository.getImage(name)
    }

    /**
     * Unknown codes get an empty title.
     */
    fun getProductTitle(product: Product): String {
        return when(product.code) {
            PlanProductType.ECONOMY_PLAN.value -> platformRepository.resolveString(MR.strings.economy_class)
            PlanProductType.BUSINESS_PURCHASE.value -> platformRepository.resolveString(MR.strings.business_class)
            PlanProductType.FIRST_CLASS_UPGRADE.value,
            PlanProductType.FIRST_CLASS_PURCHASE.value -> platformRepository.resolveString(MR.strings.first_class)
            else -> ""
        }
    }

    /**
     * _plan changes only when the restore result carries a plan; otherwise it keeps its previous
     * value and purchaseSuccess is set to true.
     */
    suspend fun fetchPlan() {
        val result = productRepository.restorePurchases()

        when {
            result == null -> _purchaseSuccess.value = true
            result.products?.plan != null -> _plan.value = result.products.plan
            else -> _purchaseSuccess.value = true
        }
    }

    /**
     * Records only whether the network is available; no repository call is made here.
     */
    fun restorePurchases() {
        _restoreResult.value = platformRepository.networkAvailable
    }

    fun isAccountIncomplete(): Boolean {
        // A missing profile counts as incomplete.
        return accountRepository.getProfile()?.isAnonymous ?: true
    }

    fun getRate(): Float {
        return platformRepository.fontScale
    }

    fun getPlanValue(): MutableState<String?> = _plan

    fun getRestoreResult(): MutableState<Boolean?> = _restoreResult

    fun getPurchaseSuccess(): MutableState<Boolean?> = _purchaseSuccess

    fun getLoading(): MutableState<Boolean?> = _loading

    fun getAccountBalance(): MutableState<Int?> = _accountBalance

    fun getProductGroups(): MutableState<HashMap<String, ArrayList<Product?>>?> = _productGroups

    fun getSortedProducts(): MutableState<HashMap<String, ArrayList<Product?>>?> = _sortedProducts

    // The values under the property names the shop screen reads (functions of the getters' JVM
    // names exist above, hence the JvmNames).

    val productGroups: MutableState<HashMap<String, ArrayList<Product?>>?>
        @JvmName("productGroupsState") get() = getProductGroups()

    val accountBalance: MutableState<Int?>
        @JvmName("accountBalanceState") get() = getAccountBalance()

    val purchaseSuccess: MutableState<Boolean?>
        @JvmName("purchaseSuccessState") get() = getPurchaseSuccess()

    val restoreResult: MutableState<Boolean?>
        @JvmName("restoreResultState") get() = getRestoreResult()

    val loading: MutableState<Boolean?>
        @JvmName("loadingState") get() = getLoading()

    val sortedProducts: MutableState<HashMap<String, ArrayList<Product?>>?>
        @JvmName("sortedProductsState") get() = getSortedProducts()

    /** The user's plan (business, first class, ...). */
    val plan2: MutableState<String?>
        get() = getPlanValue()

    /** The font scale that the plan cards' text size follows. */
    val rate: Float
        @JvmName("rateValue") get() = getRate()
}
