/*
 * Builds the shop screen as one grid list made of seven card adapters joined by a ConcatAdapter,
 * fills them from PurchaseViewModel streams, and runs Google Play Billing through the
 * BillingFragment base. onCreateView creates the adapters, registers the observers and then calls
 * restorePurchases; a true restoreResult opens the billing connection, and an OK setup refreshes
 * the account. Each productGroups emission queries Play for product details, maps them to Product
 * and hands them back to the view model, whose sortedProducts emission refills the adapters and
 * reattaches the grid. Clicks are routed by product category: real-money items launch the Play
 * billing flow from the cached details, while plans, maps and others open dialogs that call
 * purchaseProduct. Play purchase updates are consumed and linked to the account through the view
 * model, and purchaseResult then shows success or failure. The adapters must exist before the
 * observers fire, which is why onCreateView calls them in this order.
 */
package ui.map

import android.app.AlertDialog
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.shop.BillingFragment
import app.sync.PlatformInfo
import app.ui.binding.CoinsBinding
import app.ui.binding.ShopBinding
import app.ui.cards.MyCoinsAdapter
import app.ui.cards.PlanAdapter
import app.ui.cards.PlanProductAdapter
import app.ui.cards.ProductAdapter
import app.ui.cards.RealMoneyAdapter
import app.ui.cards.RewardedAdapter
import app.viewmodel.PurchaseViewModel
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PlanProductType
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PurchaseCategory
import talsavik.enoler.es.talsavik.shared.domain.models.Product

// --------------------------------------------------
// PURCHASE FRAGMENT
// --------------------------------------------------

class ShopFragment : BillingFragment(), PurchasesResponseListener {

    /**
     * Raw details from the last OK details query, null until one arrives; onProductClicked
     * launches a real-money flow only when this is non-empty, and buildBillingFlowParams searches
     * it by product code.
     */
    private var productDetails: List<ProductDetails>? = null
    private val viewModel: PurchaseViewModel by viewModel()
    private val platformInfo: PlatformInfo by inject()
    /**
     * The lateinit adapters are assigned in createAdapters during onCreateView, before
     * observeViewModel adds handlers that call setAmount, setPlan and setProducts on them; a
     * handler running earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var myCoinsAdapter: MyCoinsAdapter
    private lateinit var myPlanAdapter: PlanAdapter
    private lateinit var productsPlanAdapter: PlanProductAdapter
    private lateinit var productsMapAdapter: ProductAdapter
    private lateinit var productsOtherAdapter: ProductAdapter
    private lateinit var productsCoinAdapter: RealMoneyAdapter
    private lateinit var productsRewardAdapter: RewardedAdapter
    /**
     * Joins every card adapter into the single list the RecyclerView shows; getSpanSize depends on
     * the order the adapters are given in.
     */
    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var binding: ShopBinding
    /**
     * The generic error dialog, shared by the connection, billing setup, details query, purchase
     * update and consume failure paths in this class.
     */
    private fun showDialogErrorInternet() = checkIfFragmentAttached {
        val errorMessage = getString(talsavik.enoler.es.talsavik.R.string.error_internet)
        getErrorDialog(message = errorMessage).show()
    }

    /**
     * isAccountIncomplete is read before refreshAccount is requested, and its result is passed to
     * showPurchaseSuccess as the plan flag.
     */
    private fun onPurchaseVerified() {
        val isPlan = viewModel.isAccountIncomplete()
        showPurchaseSuccess(isPlan)
        viewModel.refreshAccount()
    }

    companion object {
        /**
         * Factory with no arguments, so the fragment carries no argument Bundle.
         */
        fun create() = ShopFragment()

        /** The shop screen, under the name the main activity opens it by. */
        fun newInstance() = create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the framework attaches the returned root to the container
        // itself.
        binding = ShopBinding.bind(
            inflater.inflate(
                talsavik.enoler.es.talsavik.R.layout.fragment_shop,
                container,
                false
            )
        )
        trackScreen("shop", "ShopFragment")
        // The let argument is unused; the calls run in this order: rewarded title, adapters,
        // observers, ads, then restorePurchases, whose restoreResult emission starts the billing
        // connection.
        binding.let {
            setRewardedShopTitle()
            initAdapters()
            observeViewModel()
            loadAds("shop")
            viewModel.restorePurchases()
        }
        return binding.root
    }

    private fun setRewardedShopTitle() {
        // The localized title is handed to loadRewarded from the base class.
        val title = getString(talsavik.enoler.es.talsavik.R.string.rewarded_shop)
        loadRewarded(title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the base class finishes its own teardown first.
        clearObservers()
    }

    private fun clearObservers() {
        // Sets an empty handler through setObserver on each of the nine streams that
        // observeViewModel subscribes to, so the handlers that use binding and the adapters are
        // replaced for this view.
        viewModel.productGroups.setObserver { }
        viewModel.accountBalance.setObserver { }
        viewModel.purchaseSuccess.setObserver { }
        viewModel.restoreResult.setObserver { }
        viewModel.loading.setObserver { }
        viewModel.purchaseResult.setObserver { }
        viewModel.selectedPlanType.setObserver { }
        viewModel.sortedProducts.setObserver { }
        viewModel.plan2.setObserver { }
    }


    private fun observeViewModel() {
        // Every handler defined in this class ignores a null value, so an emission of null changes
        // nothing on screen.
        viewModel.run {/*detalles de productos*/
            productGroups.observe {
                queryProductDetails(it)
            }/*Saldo*/
            accountBalance.observe {
                setCoins(it)
            }
            // purchaseSuccess goes to handleError, where only a true value shows the internet
            // error dialog and false does nothing.
            purchaseSuccess.observe {
                handleError(it)
            }/*Revisar internet si no se logea enviar mensaje*/
            restoreResult.observe {
                handleConnection(it)
            }/*Loading*/
            loading.observe {
                handleLoadingState(it)
            }
            purchaseResult.observe {
                handlePurchaseResult(it)
            }

            // selectedPlanType and plan2 both set the plan card, but only selectedPlanType also
            // triggers an account refresh.
            selectedPlanType.observe {/*plan actual actualiza*/
                choosePlan(it)
            }/*lista actualizada de productos*/
            sortedProducts.observe {
                updateProducts(it)
            }/*Plan actualizado*/
            plan2.observe {
                selectPlan(it)
            }
        }
    }

    private fun selectPlan(
        plan: String?
    ) = plan?.let {
        // Only updates the plan card; unlike choosePlan it does not refresh the account.
        myPlanAdapter.setPlan(it)
    }


    private fun updateProducts(
        productList: HashMap<String, ArrayList<Product?>>?
    ) = productList?.let {
        /** Mostrar productos */
        productList[PurchaseCategory.PLAN.value]?.let { list ->
            productsPlanAdapter.setProducts(list)
        }

        productList[PurchaseCategory.MAP.value]?.let {
            productsMapAdapter.setProducts(it)
        }
        productList[PurchaseCategory.REAL_MONEY.value]?.let {
            productsCoinAdapter.setProducts(it)
        }
        productList[PurchaseCategory.REWARD.value]?.let {
            productsRewardAdapter.setProducts(it)
        }
        productList[PurchaseCategory.OTHER.value]?.let {
            productsOtherAdapter.setProducts(it)
        }
        // Resync the recyclerView
        setupRecyclerView()
    }

    private fun handleConnection(
        isConnection: Boolean?
    ) = isConnection?.let {
        // true opens the billing connection, false shows the internet error dialog.
        if (it) startBillingConnection() else showDialogErrorInternet()
    }

    private fun setCoins(
        coins: Int?
    ) = coins?.let { myCoinsAdapter.setAmount(it) }

    private fun handleError(
        isError: Boolean?
    ) = isError?.let {
        if (it) {
            showDialogErrorInternet()
        }
    }

    private fun handlePurchaseResult(
        isSuccess: Boolean?
    ) = isSuccess?.let {
        // true runs the verified-purchase path, false shows the failure message.
        if (it) onPurchaseVerified() else showPurchaseFailed()
    }



    private fun choosePlan(
        plan: String?
    ) = plan?.let {
        // Updates the plan card, then refreshes the account.
        myPlanAdapter.setPlan(it)
        viewModel.refreshAccount()
    }

    /** ------------------------
     * Billing
     * ----------------------
     */


    private fun startBillingConnection() {
        // connectBillingClient receives a setup-finished callback and a failure callback; the
        // failure case shows the internet error dialog.
        connectBillingClient(
            { onBillingSetupFinished(it) },
            ::showDialogErrorInternet
        )
    }

    private fun onBillingSetupFinished(result: BillingResult) {
        // OK refreshes the account, BILLING_UNAVAILABLE reports an unsupported device, and every
        // other code, including SERVICE_UNAVAILABLE, shows the internet error dialog.
        when (result.responseCode) {
            BillingResponseCode.OK -> {
                viewModel.refreshAccount()
            }

            BillingResponseCode.BILLING_UNAVAILABLE -> {
                showDeviceNotSupported()
            }

            else -> {
                showDialogErrorInternet()
            }
        }
    }

    private fun queryInAppPurchases() {
        // Asks Play for owned in-app purchases; since this fragment is the
        // PurchasesResponseListener, the answer arrives in onQueryPurchasesResponse.
        getBillingClient().queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
            this
        )
    }

    private fun queryProductDetails(products: HashMap<String, ArrayList<Product?>>?) =
        products?.let {
            // Queries only when the client is ready and the map has entries; an empty map or an
            // emission that comes before billing setup finishes shows the internet error dialog,
            // and a null map does nothing.
            if (getBillingClient().isReady && products.isNotEmpty()) {
                val queryProductDetailsParams = buildQueryProductDetailsParams(products)
                // The original map is passed on so the view model can merge the returned details
                // into it.
                getBillingClient().queryProductDetailsAsync(queryProductDetailsParams) { responseCode, newProductDetailsList ->
                    onProductDetailsResponse(products, responseCode, newProductDetailsList)
                }
            } else {
                showDialogErrorInternet()
            }
        }

    private fun onProductDetailsResponse(
        products: HashMap<String, ArrayList<Product?>>,
        responseCode: BillingResult,
        newProductDetailsList: List<ProductDetails>
    ) {
        // Each detail becomes a Product whose code is the productId, whose title is the store
        // description, and whose price is the one-time offer's formatted price, or null when the
        // product has no one-time offer.
        if (responseCode.responseCode == BillingResponseCode.OK) {
            val updatedProducts = newProductDetailsList.map { productDetail ->
                Product(
                    code = productDetail.productId,
                    title = productDetail.description,
                    price = productDetail.oneTimePurchaseOfferDetails?.formattedPrice
                )
            }
            // The raw list is kept for building billing flow params when a real-money card is
            // clicked.
            productDetails = newProductDetailsList
            viewModel.mergeProductDetails(products, updatedProducts)
        } else {
            showDialogErrorInternet()
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        list: List<Purchase>?
    ) {
        // OK with a list handles each purchase; OK with a null list falls through to the final
        // branch and shows the internet error dialog.
        if (billingResult.responseCode == BillingResponseCode.OK && list != null) {
            for (purchase in list) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
        } else if (billingResult.responseCode == BillingResponseCode.ERROR) {
            // A general billing error gets its own message, separate from the connection dialog.
            showBillingError()
        } else if (billingResult.responseCode == BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Look up the in-app purchases the user already owns
            queryInAppPurchases()
        } else {
            showDialogErrorInternet()
            // Handle any other error codes.
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        // Analytics payload with a single value key, filled from the purchase's product ids.
        val productAnalytics = hashMapOf<String, Any?>()
        purchase.products.forEach {
            productAnalytics["value"] = it
        }

        // A purchased item is consumed first; only after the consume succeeds are its products
        // linked to the account with the token and the purchase event logged, and a failed consume
        // shows the internet error dialog.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            consumePurchase(
                buildPurchaseTokenParams(purchase.purchaseToken),
                {
                    viewModel.linkProducts(purchase.products, purchase.purchaseToken)
                    getAnalytics().logEvent("purchase", productAnalytics)
                },
                ::showDialogErrorInternet
            )
        } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            getAnalytics().logEvent("pending_purchase", productAnalytics)
            showVerifying()
        }

    }

    /**
     * Receives the owned in-app purchases requested by queryInAppPurchases and calls the
     * one-argument consumePurchase for each one in PENDING state.
     */
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: List<Purchase>
    ) {
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                consumePurchase(
                    buildPurchaseTokenParams(purchase.purchaseToken)

                )
            }
        }
        showDialogErrorInternet()
    }

    /** ------------------------
     * MyPurchase Builders
     * ----------------------
     */
    private fun buildPurchaseTokenParams(purchaseToken: String): m5.c_2 {
        // Builds the object consumePurchase takes from the purchase token alone.
        return m5.c_2.b()
            .b(purchaseToken)
            .a()
    }

    private fun buildQueryProductDetailsParams(products: HashMap<String, ArrayList<Product?>>): QueryProductDetailsParams {
        // Reads only the list stored under PlanProductType.SKU; if that key is missing the query
        // has no products. A null product or null code throws NullPointerException, and every id
        // is queried as INAPP.
        val productList: List<QueryProductDetailsParams.Product> =
            products[PlanProductType.SKU.value]?.map { product ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product?.code!!)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            } ?: emptyList()

        return QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
    }

    private fun buildBillingFlowParams(
        product: Product,
        productList: List<ProductDetails>
    ): BillingFlowParams {

        // Matches the clicked product's code against the cached details; when nothing matches, the
        // !! below throws NullPointerException.
        val foundProduct = productList.firstOrNull {
            it.productId == product.code
        }

        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(foundProduct!!) // Asegúrate de que esto es una instancia de ProductDetails, no una cadena//
            .build()

        // The flow always carries exactly one product.
        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()
    }


    /** ------------------------
     * Create Adapter
     * ----------------------
     */


    private fun initAdapters() {
        // Thin wrapper kept as the single entry point for adapter setup.
        createAdapters()
    }

    private fun createAdapters() {

        // The coin and plan cards start without a value until accountBalance or a plan emission
        // arrives, and the product adapters start empty; each click listener drops a null product
        // and forwards the rest to onProductClicked.
        myCoinsAdapter = MyCoinsAdapter(platformInfo, null)
        myPlanAdapter = PlanAdapter(null)
        productsPlanAdapter = PlanProductAdapter(
            emptyList(), viewModel.rate,
            object : PlanProductAdapter.PlanClickListener {
                override fun onPlanClick(product: Product?) {
                    product?.let { onProductClicked(it) }
                }
            }
        )
        // Maps and other items share ProductAdapter and differ only in their title string and
        // accent colour.
        productsMapAdapter = ProductAdapter(
            emptyList(),
            getString(talsavik.enoler.es.talsavik.R.string.nav_other_maps),
            talsavik.enoler.es.talsavik.R.color.material_red_light,
            object : ProductAdapter.ProductClickListener {
                override fun onProductClick(product: Product?) {
                    product?.let { onProductClicked(it) }
                }
            }
        )
        productsOtherAdapter = ProductAdapter(
            emptyList(),
            getString(talsavik.enoler.es.talsavik.R.string.shop_other_title),
            talsavik.enoler.es.talsavik.R.color.colorAccent,
            object : ProductAdapter.ProductClickListener {
                override fun onProductClick(product: Product?) {
                    product?.let { onProductClicked(it) }
                }
            }
        )
        productsCoinAdapter = RealMoneyAdapter(
            emptyList(),
            object : RealMoneyAdapter.RealMoneyClickListener {
                override fun onItemClick(product: Product?) {
                    product?.let { onProductClicked(it) }
                }
            }
        )
        productsRewardAdapter = RewardedAdapter(
            emptyList(),
            object : RewardedAdapter.RewardedClickListener {
                override fun onRewardedClick(product: Product?) {
                    product?.let { onProductClicked(it) }
                }
            }
        )

        // Coins and plan come first, then the product adapters in the order getSpanSize
        // concatenates their lists.
        concatAdapter = ConcatAdapter(
            myCoinsAdapter,
            myPlanAdapter,
            productsPlanAdapter,
            productsMapAdapter,
            productsOtherAdapter,
            productsCoinAdapter,
            productsRewardAdapter,

            )
    }

    private fun setupRecyclerView() {
        binding.shopList.run {
            // Six spans let an item take the full width (6), half (3) or a third (2) of a row.
            layoutManager = GridLayoutManager(requireActivity(), 6).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(
                        position: Int
                    ) = this@ShopFragment.getSpanSize(position)
                }
            }
            itemAnimator = DefaultItemAnimator()
            // setHasFixedSize tells the list that content changes do not change its own size.
            setHasFixedSize(true)
            // Keeps up to 10 offscreen item views before they go back to the recycled pool.
            setItemViewCacheSize(10)
            isNestedScrollingEnabled = false
            adapter = concatAdapter
        }
    }


    /** ------------------------
     * Emit Events
     * ----------------------
     */
    private fun onProductClicked(product: Product) {
        when {
            // A real-money click does nothing until product details have loaded and are non-empty.
            product.type == PurchaseCategory.REAL_MONEY.value -> {
                productDetails?.let {
                    if (it.isNotEmpty()) {
                        getBillingClient().launchBillingFlow(
                            requireActivity(),
                            buildBillingFlowParams(product, it)
                        )
                    }
                }
            }

            product.type == PurchaseCategory.PLAN.value -> {
                showPlanDialog(product)
            }

            // A reward click only updates the rewarded state and makes no purchase.
            product.type == PurchaseCategory.REWARD.value -> {
                updateRewardedState()
            }

            // Maps and other items share a confirmation dialog whose confirm action buys through
            // the view model.
            product.type == PurchaseCategory.MAP.value || product.type == PurchaseCategory.OTHER.value
            -> {
                showProductDialog(product) {
                    viewModel.purchaseProduct(product)
                }
            }

            else -> {
                // Any other type, including null, shows the unavailable message.
                showProductUnavailable()
            }
        }
    }


    private fun showPlanDialog(
        product: Product
    ) = checkIfFragmentAttached {
        AlertDialog.Builder(requireActivity()).apply {
            val customLayout = CoinsBinding.bind(
                layoutInflater.inflate(
                    talsavik.enoler.es.talsavik.R.layout.alertdialog_product_description,
                    RelativeLayout(requireActivity()),
                    false
                )
            )
            // Both plan branches use the icon of the no_ads platform item; a null item throws at
            // the !!.
            val drawableRes = viewModel
                .getPlatformItem("no_ads")!!.iconRes

            val description: String
            val drawable: Drawable?

            when (product.code) {
                PlanProductType.BUSINESS_PURCHASE.value -> {
                    description = getString(
                        talsavik.enoler.es.talsavik.R.string.business_description
                    )
                    drawable = ContextCompat.getDrawable(
                        requireActivity(),
                        drawableRes
                    )
                }

                PlanProductType.FIRST_CLASS_PURCHASE.value, PlanProductType.FIRST_CLASS_UPGRADE.value -> {
                    description = getString(
                        talsavik.enoler.es.talsavik.R.string.first_class
                    )
                    drawable = ContextCompat.getDrawable(
                        requireActivity(),
                        drawableRes
                    )
                }

                else -> throw Exception("Not existing product")
            }
            // FROM_HTML_MODE_LEGACY needs API 24 (N) or later; older devices use the deprecated
            // single-argument form.
            customLayout.descriptionText.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(
                        description,
                        Html.FROM_HTML_MODE_LEGACY
                    ) else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(description)
                }

            customLayout.headerImage.setImageDrawable(drawable)
            customLayout.coinsText.text = product.price.toString()

            setView(customLayout.root)
            setTitle(product.title)
            // Buying calls purchaseProduct and then logs spend_virtual_currency, with value set to
            // the code and quantity set to the price parsed as an Int: a price of 150 gives 150,
            // text that is not a whole number gives 0, and a null price leaves quantity out.
            setPositiveButton(getString(talsavik.enoler.es.talsavik.R.string.buy)) { dialog, _ ->
                viewModel.purchaseProduct(product)
                product.code?.let { productCode ->
                    val purchaseParams = hashMapOf<String, Any>()
                    purchaseParams["value"] = productCode
                    product.price?.let {
                        purchaseParams["quantity"] = it.toIntOrNull() ?: 0
                    }
                    getAnalytics().logEvent("spend_virtual_currency", purchaseParams)
                }
                dialog.dismiss()
            }
            setNegativeButton(getString(android.R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }

        }.create().show()

        // view_item is logged as soon as the dialog is shown, whatever the user then chooses, and
        // only when the code is non-null.
        product.code?.let {
            val viewItemParams = hashMapOf<String, Any>()
            viewItemParams["value"] = it
            getAnalytics().logEvent("view_item", viewItemParams)
        }
    }


    /** ------------------------
     * Grid span
     * ----------------------
     */

    @Suppress("UNCHECKED_CAST")
    private fun getSpanSize(position: Int): Int {

        /** Product types */
        val products = ArrayList(productsPlanAdapter.getProducts() as ArrayList<Product?>).apply {
            // The lists are added in the same order their adapters appear in concatAdapter, so
            // index i here is grid position i + 2 after the coins and plan cards; the unchecked
            // casts throw ClassCastException if getProducts returns a different list type.
            addAll(productsMapAdapter.getProducts() as ArrayList<Product?>)
            addAll(productsOtherAdapter.getProducts() as ArrayList<Product?>)
            addAll(productsCoinAdapter.getProducts() as ArrayList<Product?>)
            addAll(productsRewardAdapter.getProducts() as ArrayList<Product?>)
        }

        /** Grid positions of each product type (the first two rows are the coins and the plan) */
        val firstRealMoney = products.indexOfFirst { it?.type == PurchaseCategory.REAL_MONEY.value } + 2
        // A category with no items gives index -1 and so position 1, which the first branch below
        // already claims, so an empty range matches nothing extra.
        val lastRealMoney = products.indexOfLast { it?.type == PurchaseCategory.REAL_MONEY.value } + 2
        val firstReward = products.indexOfFirst { it?.type == PurchaseCategory.REWARD.value } + 2
        val firstMap = products.indexOfFirst { it?.type == PurchaseCategory.MAP.value } + 2
        val lastMap = products.indexOfLast { it?.type == PurchaseCategory.MAP.value } + 2

        // Configurar el span basado en el contenido
        return when {
            // The coins and plan cards take 3 of the 6 spans each.
            position == 0 || position == 1 -> 3

            // Example: one plan, two maps, one other, three real-money items and one reward put
            // real money at positions 6 to 8 and the reward at 9; with exactly three real-money
            // items each takes 2 spans, three to a row, otherwise they take 3. Only the first
            // reward item gets this width.
            position in firstRealMoney..lastRealMoney || position == firstReward ->
                if (products.count { it?.type == PurchaseCategory.REAL_MONEY.value } == 3) 2 else 3

            // Map cards take the full row width of 6 spans.
            position in firstMap..lastMap -> 6

            else -> 3
        }
    }
}

/** The drawable of a platform image, under the name the plan dialog reads. */
private val dev.icerock.moko.resources.ImageResource.iconRes: Int
    get() = drawableResId
