/*
 * Shared ad, billing and dialog behaviour for screens built on this fragment. Interstitial and
 * rewarded ads are kept in two nullable fields, filled by loadInterstitial and loadRewarded or by
 * the setters; the show paths read those fields and treat null as "no ad available", and once an
 * ad has been shown its callback clears the field and starts a new load. The rewarded flow runs
 * from the earn-coins view to the watch-ad dialog, then showRewardedAd, then
 * viewModel2.showRewardedAd, and the results come back through the streams wired in
 * observeBusinessViewModel. connectBillingClient must run before consumePurchase, because it
 * assigns the lateinit billingClient. Nearly every dialog is built inside checkIfFragmentAttached.
 */
package shop

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentTransaction
import coil.load
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.changelog.LogoAnimator
import app.ui.binding.CoinsBinding
import store.StoreFragment
import util.isEnabled
import app.search.RewardViewModel
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.Product2
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PlaceholderToken

open class ShopFragment : RefreshFragment(), PurchasesUpdatedListener {

    /**
     * Assigned only in connectBillingClient, and each call replaces it with a new client. Reading
     * it before that call throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient

    /**
     * Null means nothing is loaded yet or the last ad was already shown. Both loadInterstitial and
     * setInterstitialAd write it.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Null means no rewarded ad is ready. showRewardedAd then shows the error dialog instead.
     */
    private var rewardedAd: RewardedAd? = null

    private val viewModel2: RewardViewModel by viewModel()


    /**
     * Offers the store after an interstitial trigger. The positive button replaces R.id.container
     * with a new StoreFragment, and the negative button still ends in showInterstitialAd, so
     * declining the store leads to the interstitial path.
     */
    private fun showGoToShopDialog() {
        checkIfFragmentAttached {
            val alertDialogBuilder = AlertDialog.Builder(requireActivity())

            val layoutView = layoutInflater.inflate(R.layout.alertdialog_product_description, RelativeLayout(context), false)
            val binding = CoinsBinding.bind(layoutView)

            binding.descriptionText.text = getString(R.string.changelog_64_1)

            // The !! requires the "no_ads" resource to exist. If findResource returns null,
            // building the dialog throws NullPointerException.
            val resource = viewModel2.findResource("no_ads")!!
            binding.ivHeader.load(resource.resourceId)

            // The shared product layout has a coins row that has no meaning in this dialog, so it
            // is hidden.
            binding.coinsLayout.visibility = View.GONE

            alertDialogBuilder.setView(binding.root)
            alertDialogBuilder.setTitle(getString(R.string.business_class))
            alertDialogBuilder.setPositiveButton(getString(R.string.go_to_shop)) { dialog, _ ->
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.container,
                    StoreFragment.newInstance()
                )
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                transaction.commit()
                dialog.dismiss()
            }

            alertDialogBuilder.setNegativeButton(getString(android.R.string.ok)) { dialog, _ ->
                showInterstitialAd()
                dialog.dismiss()
            }
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }

    }

    private fun showMaxNumberReached() {
        checkIfFragmentAttached {
            getAlertDialog(
                getString(R.string.max_number_reached),
                getString(R.string.max_number_reached_try_again)
            ).show()
        }
    }

    /**
     * The screen value is not used for display. It is carried through showRewardedAd into
     * requestReward so the view model knows where the reward was earned.
     */
    private fun showWatchAdDialog(screen: String) {
        checkIfFragmentAttached {
            val alertDialogBuilder = AlertDialog.Builder(requireActivity())
            val binding = CoinsBinding.bind(View.inflate(
                requireActivity(),
                R.layout.alertdialog_product_description, null))

            // Like "no_ads" above, a missing "rewarded_ad_dialog" entry throws
            // NullPointerException here.
            val resource = viewModel2.findResource("rewarded_ad_dialog")!!
            binding.ivHeader.load(resource.resourceId)

            binding.descriptionText.text = getString(R.string.dialog_watch_ad_description)
            binding.coinsLayout.visibility = View.GONE

            alertDialogBuilder.setView(binding.root)
            alertDialogBuilder.setTitle(getString(R.string.dialog_watch_ad_title))
            alertDialogBuilder.setPositiveButton(getString(R.string.dialog_watch_ad_button)) { dialog, _ ->
                showRewardedAd(screen)
                dialog.dismiss()
            }

            alertDialogBuilder.setNegativeButton(getString(android.R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }

    }

    private fun showCoinsRewardDialog(coins: Int) {
        checkIfFragmentAttached {
            // The string resource holds the PlaceholderToken.AMOUNT code, and that code is
            // replaced with the coin count. For example, coins = 50 puts "50" wherever the token
            // appears.
            val text = getString(R.string.rewarded_coins).replace(PlaceholderToken.AMOUNT.code, coins.toString(), false)
            getAlertDialog(getString(R.string.congratulations), text).show()
        }
    }


    /**
     * The notice-then-interstitial path runs only when isSignedIn and isPremium both return true.
     * It returns true once the notice is scheduled, even if no interstitial is held at that
     * moment. resetApplication is called on both branches.
     */
    private fun showInterstitialAd(): Boolean {

        val isShown: Boolean
        if (viewModel2.isSignedIn() && viewModel2.isPremium()) {
            val builder = AlertDialog.Builder(requireActivity())

            builder.setMessage(getString(R.string.interstitial_dialog_message))
            builder.setTitle(getString(R.string.interstitial_dialog_title))
            val dialog: AlertDialog = builder.create()

            checkIfFragmentAttached {
                dialog.show()
                // The notice stays visible briefly before the interstitial is shown
                val handler = Handler(Looper.getMainLooper())
                // When the delay ends, the notice is dismissed and the event is logged. The ad is
                // shown only if one is still held and the fragment still has an activity; the
                // activity?.let guard covers the fragment having detached during the wait.
                handler.postDelayed({
                    dialog.dismiss()
                    getAnalytics().logEvent("show_intersitial")
                    Log.d("Tracing", "Showing interstitial ${interstitialAd != null}")

                    interstitialAd?.let {
                        activity?.let { act -> it.show(act) }
                    }
                }, 2500L)
            }
            isShown = true
        } else {
            Log.d("Tracing", "The interstitial wasn't loaded yet.")
            isShown = false
        }
        viewModel2.resetApplication()

        return isShown
    }

    /**
     * Chooses between the store offer and the interstitial. Example: signed in, isReady false,
     * 20.isEnabled() true and isShowGoToShop true gives the store dialog plus enableFeature, and
     * returns false. Signed in with isReady true returns whatever showInterstitialAd returns. Not
     * signed in always returns false and shows nothing.
     */
    fun showInterstitialOrGoToShop(isShowGoToShop: Boolean = true): Boolean {

        val isPurchased = viewModel2.isReady()
        val isEnabled = 20.isEnabled()
        val isSignedIn = viewModel2.isSignedIn()
        val shown = if (isSignedIn && !isPurchased && isEnabled && isShowGoToShop) {
            showGoToShopDialog()
            // This is called right after the store dialog is queued, before the user answers it.
            viewModel2.enableFeature()
            false
        } else if (isSignedIn) {
            showInterstitialAd()
        } else {
            false
        }
        return shown
    }


    /**
     * Runs the held rewarded ad; the reward callback forwards the item through requestReward. With
     * no ad held, handleError(true) shows the "ad not available" dialog.
     */
    private fun showRewardedAd(screen: String) {
        checkIfFragmentAttached {
            rewardedAd?.let {
                it.show(requireActivity()) { rewardItem ->
                    requestReward(rewardItem, screen)
                }
            } ?: run {
                handleError(true)
            }
        }
    }


    /**
     * buyMap receives the product only when the user presses buy, and cancel just closes the
     * dialog. A "view_item" analytics event is logged each time the dialog opens for a product
     * that has a code.
     */
    fun showProductDialog(product: Product2, buyMap: (Product2) -> Unit) {
        checkIfFragmentAttached {
            val context = requireContext()
            val alertDialogBuilder = AlertDialog.Builder(context)
            val binding = CoinsBinding.bind(View.inflate(context, R.layout.alertdialog_product_description, null))
            // The localization key is the product code with "_description" appended. If no text
            // exists for that key, the raw code is shown instead.
            val localized: String? =
                viewModel2.localize("${product.code}_description")
            // API 24 (N) and later use the flag-taking fromHtml overload; older devices use the
            // single-argument form.
            binding.descriptionText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                localized ?: product.code,
                Html.FROM_HTML_MODE_LEGACY
            ) else Html.fromHtml(localized ?: product.code)

            val url = product.imageUrl

            binding.ivHeader.load(url)

            // Only the numeric price is shown. The coins row is left visible here, unlike in the
            // ad dialogs.
            binding.coinsText.text = product.price.toString()

            alertDialogBuilder.setView(binding.root)
            alertDialogBuilder.setTitle(product.title)
            alertDialogBuilder.setPositiveButton(getString(R.string.buy)) { dialog, _ ->
                buyMap(product)
                dialog.dismiss()
            }

            alertDialogBuilder.setNegativeButton(getString(android.R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()

            product.code?.let { code ->
                getAnalytics().logEvent("view_item", mutableMapOf("value" to code))
            }

        }
    }

    fun showDeviceNotSupported() {
        checkIfFragmentAttached {
            getAlertDialog(getString(R.string.error), getString(R.string.device_does_not_support)).show()
        }
    }

    fun showProductUnavailable() {
        checkIfFragmentAttached {
            getAlertDialog(getString(R.string.error), getString(R.string.product_not_available)).show()
        }
    }

    fun showNotEnoughMoney() {
        checkIfFragmentAttached {
            getAlertDialog(getString(R.string.error), getString(R.string.not_enough_money)).show()
        }
    }

    fun showPurchaseSuccess(forAccount: Boolean) {
        checkIfFragmentAttached {
            // forAccount true selects the purchase_successful_anonymous text; otherwise
            // purchase_successful is used.
            val message = if (forAccount) getString(R.string.purchase_successful_anonymous) else getString(R.string.purchase_successful)
            getAlertDialog(getString(R.string.successful), message).show()
        }
    }

    fun showPurchaseFailed() {
        checkIfFragmentAttached {
            getAlertDialog("Error", getString(R.string.purchase_unsuccessful)).show()
        }
    }

    fun showVerifying() {
        checkIfFragmentAttached {
            getAlertDialog(getString(R.string.verifying), getString(R.string.verifying_purchase)).show()
        }
    }


    /**
     * Registers the view-model observers each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        observeViewModel()
    }

    /**
     * Does nothing unless the user is signed in. The view passed in must contain R.id.adView as a
     * RelativeLayout, or the casts throw ClassCastException.
     */
    fun addBanner(ad: AdView, view: View, adUnitId: String, isLandscape: Boolean = false) {
        if (viewModel2.isSignedIn()) {
            Log.d("Tracing", "Banner added")
            val adContainer: View = view.findViewById(R.id.adView)
            val adWidth = viewModel2.getAdWidth()
            val adSize = if (isLandscape) {
                AdSize.a(requireActivity(), adWidth)
            } else {
                AdSize.a(requireActivity(), adWidth)
            }
            // The !! turns a null adSize into a NullPointerException before the ad is configured.
            ad.setAdSize(adSize!!)
            ad.adUnitId = adUnitId
            (adContainer as RelativeLayout).addView(ad)
            val requestConfiguration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(requestConfiguration)
            ad.loadAd(AdRequest.Builder().build())
            // The listener toggles the container rather than the AdView: it is hidden when loading
            // fails and shown when loading succeeds.
            ad.adListener = object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    (adContainer as RelativeLayout).visibility = View.GONE
                }

                override fun onAdLoaded() {
                    (adContainer as RelativeLayout).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Required by PurchasesUpdatedListener, because connectBillingClient registers this fragment
     * as the client's listener.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {}

    /** addBanner under the names that the screens call. */
    fun setupBanner(ad: AdView, view: View, adUnitId: String, isLandscape: Boolean = false) =
        addBanner(ad, view, adUnitId, isLandscape)

    /**
     * Same as addBanner with isLandscape left at false.
     */
    fun showBanner(ad: AdView, view: View, adUnitId: String) = addBanner(ad, view, adUnitId)

    fun setInterstitialAd(ad: InterstitialAd?) {
        interstitialAd = ad
    }

    fun setRewardedAd(ad: RewardedAd?) {
        rewardedAd = ad
    }

    /**
     * Builds the callback attached to loaded ads. All three events are logged under tag, but only
     * a successful show runs onShowed; a dismissal or a failure to show leaves the field
     * untouched.
     */
    private fun createFullScreenCallback(tag: String, onShowed: () -> Unit): FullScreenContentCallback {
        return object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(tag, "Ad was dismissed.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(tag, "Ad failed to show.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(tag, "Ad showed fullscreen content.")
                onShowed()
            }
        }
    }


    /**
     * Needs connectBillingClient to have run first. Both callbacks are optional, and the outcome
     * is reported asynchronously through onConsumeResult.
     */
    fun consumePurchase(
        consumeParams: ConsumeParams,
        onSuccess: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        billingClient.consumeAsync(consumeParams) { billingResult, purchaseToken ->
            onConsumeResult(onSuccess, onFailure, billingResult, purchaseToken)
        }
    }

    /**
     * Only BillingResponseCode.OK counts as success; any other code calls onFailure. The purchase
     * token is ignored.
     */
    private fun onConsumeResult(
        onSuccess: (() -> Unit)?,
        onFailure: (() -> Unit)?,
        billingResult: BillingResult,
        @Suppress("UNUSED_PARAMETER") s: String
    ) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            onSuccess?.invoke()
        } else {
            onFailure?.invoke()
        }
    }

    fun getInterstitialAd() = interstitialAd
    fun getRewardedAd() = rewardedAd

    /**
     * Each call builds and connects a new client, enabling pending purchases. A non-OK setup
     * result and a later service disconnect both go to onError, so callers cannot tell the two
     * apart.
     */
    fun connectBillingClient(
        onConnected: ((billingResult: BillingResult) -> Unit)?,
        onError: (() -> Unit)?
    ) {
        billingClient = BillingClient.newBuilder(requireContext()).enablePendingPurchases().setListener(this).build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {

                if (billingResult.responseCode == BillingResponseCode.OK) {
                    onConnected?.invoke(billingResult)
                } else {
                    onError?.invoke()
                }
            }

            override fun onBillingServiceDisconnected() {
                onError?.invoke()
            }
        })
    }

    /**
     * Wires the earn-coins view to the watch-ad dialog, passes 25000L to scheduleRewardCheck, and
     * starts the logo animation on ivEarnCoins.
     */
    fun setupEarnCoins(rlEarnCoins: View, ivEarnCoins: View, screen: String) {
        rlEarnCoins.setOnClickListener { view -> onEarnCoinsClicked(screen, view) }
        viewModel2.scheduleRewardCheck(25000L)
        LogoAnimator.INSTANCE.animateLogo(requireActivity(), ivEarnCoins)
    }

    private fun onEarnCoinsClicked(screen: String, @Suppress("UNUSED_PARAMETER") view: View) {
        showWatchAdDialog(screen)
    }

    /**
     * Loads only for signed-in users, unlike loadRewarded, which does not check sign-in.
     */
    fun loadInterstitial(key: String) {
        checkIfFragmentAttached {
            if (viewModel2.isSignedIn()) {
                Log.d("Tracing", "Loading interstitial")
                InterstitialAd.load(requireActivity(), key, AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(ad: InterstitialAd) {
                            Log.d("Tracing", "Interstitial loaded")
                            interstitialAd = ad
                            // Once shown, the ad clears itself and loads a fresh one with the same
                            // key, so each interstitial is shown at most once.
                            interstitialAd?.fullScreenContentCallback =
                                createFullScreenCallback("Interstitial") {
                                    interstitialAd = null
                                    loadInterstitial(key)
                                }
                        }

                        // On failure the field is cleared and a new load is requested immediately
                        // with the same key.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.d("Tracing", "Error loading interstitial")
                            interstitialAd = null
                            loadInterstitial(key)
                        }
                    })
            }
        }

    }

    /**
     * Follows the same load, show-once and reload pattern as loadInterstitial, but without the
     * sign-in check.
     */
    fun loadRewarded(key: String) {

        checkIfFragmentAttached {
            Log.d("Tracing", "Loading rewarded")
            RewardedAd.load(requireContext(), key, AdRequest.Builder().build(),
                object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedAd) {
                        Log.d("Tracing", "Rewarded loaded")
                        rewardedAd = ad
                        rewardedAd?.fullScreenContentCallback =
                            createFullScreenCallback("Reward") {
                                rewardedAd = null
                                loadRewarded(key)
                            }
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d("Tracing", "Error loading rewarded")
                        rewardedAd = null
                        loadRewarded(key)
                    }
                })
        }
    }

    /**
     * Connects four view-model streams to the handlers below. rlEarnCoins may be null, in which
     * case handleShown ignores button-enabled updates.
     */
    fun observeBusinessViewModel(screen: String, rlEarnCoins: View? = null) {
        viewModel2.getButtonVisible().observe { visible -> handleCoinsChanged(visible) }
        viewModel2.getErrorVisible().observe { visible -> handleError(visible) }
        viewModel2.getAdReady().observe { ready -> handleReady(ready, screen) }
        viewModel2.getButtonEnabled().observe { shown -> handleShown(shown, rlEarnCoins) }
    }

    /**
     * Tells the view model whether a rewarded ad is currently held.
     */
    fun updateRewardedState() {
        viewModel2.updateRewardState(rewardedAd != null)
    }

    /**
     * A null value is ignored. Zero or more shows the reward dialog with that count, and a
     * negative value shows the generic error dialog.
     */
    private fun handleCoinsChanged(coins: Int?) {
        checkIfFragmentAttached {
            coins?.let {
                if (coins >= 0) {
                    showCoinsRewardDialog(it)
                } else {
                   getErrorDialog().show()
                }

            }
        }
    }

    /**
     * Only true shows the dialog; false and null do nothing.
     */
    private fun handleError(visible: Boolean?) {
        visible?.let {
            if (visible) {
                getAlertDialog(getString(R.string.error), getString(R.string.ad_not_available))
                    .show()
            }
        }
    }

    /**
     * true opens the watch-ad dialog for the given screen, false shows the max-number notice, and
     * null is ignored.
     */
    private fun handleReady(ready: Boolean?, screen: String) {
        ready?.let {
            if (it) {
                showWatchAdDialog(screen)
            } else {
                showMaxNumberReached()
            }
        }
    }

    /**
     * Passes the ad's reward type and amount, along with the originating screen, to the view
     * model.
     */
    private fun requestReward(rewardItem: RewardItem, screen: String) {
        viewModel2.showRewardedAd(rewardItem.type, rewardItem.amount, screen)
    }

    /**
     * Acts only when both the value and the view are present. true makes the view visible and
     * false makes it GONE.
     */
    private fun handleShown(shown: Boolean?, rlEarnCoins: View?) {
        if (shown != null && rlEarnCoins != null) {
            if (shown) {
                rlEarnCoins.visibility = View.VISIBLE
            } else {
                rlEarnCoins.visibility = View.GONE
            }
        }
    }

    /**
     * Each call adds forever-observers with empty bodies to the four streams. These are not
     * removed anywhere in this class.
     */
    private fun observeViewModel() {
        viewModel2.getErrorVisible().observeForever { _ -> }
        viewModel2.getAdReady().observeForever { _ -> }
        viewModel2.getButtonEnabled().observeForever { _ -> }
        viewModel2.getButtonVisible().observeForever { _ -> }
    }
}
