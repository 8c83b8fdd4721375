/*
 * Shows the user's profile header above six titled statistics sections, each followed by an ad
 * banner, in a single two-column grid. onCreateView builds the adapters first, then subscribes
 * them to the ProfileViewModel and starts a data refresh. The grid is attached only after the view
 * model reports the stats as loaded. The view model's streams fill the header and stats adapters,
 * and they also drive a nickname dialog, a two-step search tutorial, the loading state and
 * navigation to the friends and stat-detail screens. The menu captured in onPrepareOptionsMenu is
 * shared state: search-visibility updates are ignored until it is set.
 */
package ui.map

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.sync.BillingManager
import app.sync.PlatformInfo
import analytics.CountryRepository
import app.viewmodel.ProfileViewModel
import app.ui.binding.NicknameBinding
import app.ui.binding.PrivateUserBinding
import app.ui.stats.StatsAdapter
import app.ui.stats.UserHeaderAdapter
import app.shop.UsersFragment
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.services.MaterialSearchView
import talsavik.enoler.es.talsavik.shared.domain.models.User
import talsavik.enoler.es.talsavik.shared.domain.models.enums.ErrorMessage
import talsavik.enoler.es.talsavik.ui.activities.FriendsActivity
import talsavik.enoler.es.talsavik.ui.activities.StatsDetailActivity
import coil.load
import adapters.AdAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *
 * Fragment that shows the user header, the stats lists and ad banners.
 *
 */
class StatsFragment: UsersFragment() {

    /**
     * The view model is obtained through Koin's viewModel delegate, and the two services below are
     * injected by Koin on first access.
     */
    private val viewModel: ProfileViewModel by viewModel()
    private val preferences: app.sync.CountryRepository by inject()
    private val billingManager: BillingManager by inject()

    /**
     * These lateinit fields are filled in a fixed order: binding and the adapters in onCreateView,
     * the dialog fields when a nickname dialog opens, and actionBarMenu in onPrepareOptionsMenu.
     */
    private lateinit var binding: PrivateUserBinding
    private lateinit var nicknameDialogBinding: NicknameBinding
    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var userHeaderAdapter: UserHeaderAdapter
    private lateinit var statsRatiosAdapter: StatsAdapter
    private lateinit var statsPremiumAdapter: StatsAdapter
    private lateinit var statsDemographicAdapter: StatsAdapter
    private lateinit var statsEconomicAdapter: StatsAdapter
    private lateinit var statsGeographicAdapter: StatsAdapter
    private lateinit var statsVisasAdapter: StatsAdapter
    private lateinit var nicknameAlertDialog: AlertDialog
    private lateinit var actionBarMenu: Menu

    companion object {
        /**
         * newInstance delegates to create, so both return a new fragment with no arguments.
         */
        fun create() = StatsFragment()

        fun newInstance() = create()
    }


    /* PRIVATE FUNCTIONS */

    /**
     * Returns the number of columns of the RecyclerView in the given position
     */
    private fun calculateSpanSize(position: Int): Int =
        if (viewModel.hasHeader(position)) 2 else 1


    /**
     * Builds one header adapter, six stats adapters and six banner adapters, then concatenates
     * them. It must run before observeViewModel, because every observer callback writes into these
     * lateinit adapters.
     */
    private fun initAdapters() {
        // The header's nickname callback opens the dialog pre-filled with the tapped nickname, and
        // its refresh callback reloads the user through the view model.
        userHeaderAdapter = UserHeaderAdapter(
            hasFooter = true,
            isGridActive = false,
            isExploreFragment = true,
            isPremium = viewModel.isPremium(),
            preferences = preferences,
            onNicknameClick = { nickname -> showNicknameDialog(nickname) },
            onRefreshData = { viewModel.refreshUser() }
        )

        // Each banner slot gets its own AdAdapter instance, and all of them bind through the
        // fragment's addBanner.
        val adBanner1 = AdAdapter(bannerBinder = this::addBanner)
        val adBanner2 = AdAdapter(bannerBinder = this::addBanner)
        val adBanner3 = AdAdapter(bannerBinder = this::addBanner)
        val adBanner4 = AdAdapter(bannerBinder = this::addBanner)
        val adBanner5 = AdAdapter(bannerBinder = this::addBanner)
        val adBanner6 = AdAdapter(bannerBinder = this::addBanner)

        // One click listener is shared by all six stats adapters, and it passes the clicked stat's
        // key to openStatsDetail.
        val listener = StatsAdapter.OnStatClickListener { openStatsDetail(it)}
        // Every stats adapter starts with null data and a fixed title; its rows arrive later
        // through setStats in observeViewModel.
        statsRatiosAdapter = StatsAdapter(null, title = getString(R.string.estadisticas), billingManager = billingManager, onStatClickListener = listener)
        statsPremiumAdapter = StatsAdapter(null, title = getString(R.string.premium), billingManager = billingManager, onStatClickListener = listener)
        statsDemographicAdapter = StatsAdapter(null, title = getString(R.string.stats_demographic), billingManager = billingManager, onStatClickListener = listener)
        statsEconomicAdapter = StatsAdapter(null, title = getString(R.string.stats_economics), billingManager = billingManager, onStatClickListener = listener)
        statsGeographicAdapter = StatsAdapter(null, title = getString(R.string.stats_geographics), billingManager = billingManager, onStatClickListener = listener)
        statsVisasAdapter = StatsAdapter(null, title = getString(R.string.visas), billingManager = billingManager, onStatClickListener = listener)

        // The list order is the header, then each stats section followed by its banner: 13
        // adapters in all, which the grid lays out using calculateSpanSize.
        concatAdapter = ConcatAdapter(
            userHeaderAdapter,
            statsRatiosAdapter, adBanner1,
            statsPremiumAdapter, adBanner2,
            statsDemographicAdapter, adBanner3,
            statsEconomicAdapter, adBanner4,
            statsGeographicAdapter, adBanner5,
            statsVisasAdapter, adBanner6
        )
    }

    /**
     * Routes each view model stream to the header adapter, a stats adapter, or a handler below.
     * The stats mapping is countryStats to demographic, territoryStats to economic, cityStats to
     * geographic, mapStats to premium, totalStats to ratios, and visaStats to visas.
     */
    private fun observeViewModel() {
        viewModel.countries.observe { userHeaderAdapter.setCountries(it) }

        viewModel.countryStats.observe { statsDemographicAdapter.setStats(it) }

        viewModel.territoryStats.observe { statsEconomicAdapter.setStats(it) }

        viewModel.cityStats.observe { statsGeographicAdapter.setStats(it) }

        viewModel.mapStats.observe { statsPremiumAdapter.setStats(it) }

        viewModel.totalStats.observe { statsRatiosAdapter.setStats(it) }

        viewModel.visaStats.observe { statsVisasAdapter.setStats(it) }

        viewModel.cities.observe { userHeaderAdapter.setCities(it) }

        viewModel.continents.observe { userHeaderAdapter.setContinents(it) }

        viewModel.nicknameError.observe { showNicknameError(it) }

        // Both the auth account and the loaded profile user feed the header, through
        // bindFirebaseUser and bindFriendship respectively.
        viewModel.account.observe { bindFirebaseUser(it) }

        viewModel.friendsCount.observe { setFriendsCount(it) }

        viewModel.legalTermsAccepted.observe { updateSearchVisibility(it) }

        viewModel.nicknameSuggested.observe { handleSuggested(it) }

        // A true value here is what attaches the recycler, so the list stays empty until the stats
        // have loaded.
        viewModel.statsLoaded.observe { handleLoaded(it) }

        viewModel.isSavingNickname.observe { setNicknameLoading(it) }

        viewModel.tutorialShown.observe { handleTutorialShown(it) }

        viewModel.friendsInserted.observe { onFriendsOpened(it) }

        viewModel.isLoading.observe { setLoading(it) }

        viewModel.userState.observe { bindUser(it) }

        viewModel.places.observe { userHeaderAdapter.setPlaces(it) }

        viewModel.pendingFriendCount.observe { setFriendRequests(it) }

        viewModel.territories.observe { userHeaderAdapter.setTerritories(it) }

        viewModel.usaStates.observe { userHeaderAdapter.setUsaStates(it) }

        viewModel.user.observe { bindFriendship(it)}

        viewModel.userCountry.observe { setUserCountry(it) }

        viewModel.originCode.observe { userHeaderAdapter.setOriginCode(it) }
    }

    /**
     * A null value is ignored; otherwise the value becomes the visibility of the search menu item.
     */
    private fun updateSearchVisibility(isAccepted: Boolean?) {
        // This has effect only once onPrepareOptionsMenu has run. Until then actionBarMenu is unset
        // and the value is ignored.
        if (!::actionBarMenu.isInitialized) return
        isAccepted?.let { actionBarMenu.findItem(R.id.action_search).isVisible = it }
    }

    private fun handleSuggested(isSuggested: Boolean?) {
        // A null or false value does nothing; true opens an empty nickname dialog.
        isSuggested?.let { if (it) showNicknameDialog() }
    }

    private fun handleLoaded(isLoaded: Boolean?) {
        // Each true value runs setupRecycler again, which builds a new layout manager and
        // reassigns the same concatenated adapter.
        isLoaded?.let { if (it) setupRecycler() }
    }

    private fun removeObservers() {
        viewModel.apply {
            user.removeObserver {}
            account.removeObserver {}
            userCountry.removeObserver {}
            originCode.removeObserver {}
            countries.removeObserver {}
            continents.removeObserver {}
            territories.removeObserver {}
            usaStates.removeObserver {}
            cities.removeObserver {}
            places.removeObserver {}
            isLoading.removeObserver {}
            statsLoaded.removeObserver {}
            visaStats.removeObserver {}
            cityStats.removeObserver {}
            countryStats.removeObserver {}
            territoryStats.removeObserver {}
            mapStats.removeObserver {}
            totalStats.removeObserver {}
            userState.removeObserver {}
            nicknameError.removeObserver {}
            isSavingNickname.removeObserver {}
            nicknameSuggested.removeObserver {}
            legalTermsAccepted.removeObserver {}
            friendsInserted.removeObserver {}
            friendsCount.removeObserver {}
            pendingFriendCount.removeObserver {}
            tutorialShown.removeObserver {}
        }
    }

    /**
     * A null message does nothing. A message equal to the UNIQUE_KEY error shows the "existing
     * nickname" text, and any other message shows the validation text. This requires that the
     * nickname dialog has been opened, because it writes to nicknameDialogBinding.
     */
    private fun showNicknameError(showError: String?) {
        showError?.let {
            nicknameDialogBinding.errorText.text = if (showError == ErrorMessage.UNIQUE_KEY.message)
                getString(R.string.error_existing_nickname)
            else
                getString(R.string.error_validation_nickname)
            nicknameDialogBinding.errorText.visibility = View.VISIBLE
        }
    }

    private fun bindFirebaseUser(userProfile: dev.gitlive.firebase.auth.FirebaseUser?) {
        userProfile?.let {
            userHeaderAdapter.setProfile(it)
        }
    }

    private fun setFriendsCount(friendsCount: Int?) {
        friendsCount?.let {
            userHeaderAdapter.setFriendsCount(it)
        }
    }

    /**
     * Loading and content are exclusive: true shows the progress bar and removes the list, and
     * false does the reverse. The same flag is also passed to the header through setSelf.
     */
    private fun setLoading(showLoading: Boolean?) {
        showLoading?.let {
            binding.loadingBar.visibility = if (it) View.VISIBLE else View.GONE
            binding.genericList.visibility = if (it) View.GONE else View.VISIBLE
            userHeaderAdapter.setSelf(it)
        }
    }

    /**
     * While saving, the spinner takes the place of the validity icon. INVISIBLE keeps the icon's
     * space in the layout, so the dialog does not resize.
     */
    private fun setNicknameLoading(isLoading: Boolean?) {
        isLoading?.let {
            if (isLoading) {
                nicknameDialogBinding.loadingBar.visibility = View.VISIBLE
                nicknameDialogBinding.ivValidNickname.visibility = View.INVISIBLE
            }
            else {
                nicknameDialogBinding.loadingBar.visibility = View.INVISIBLE
                nicknameDialogBinding.ivValidNickname.visibility = View.VISIBLE
            }
        }
    }

    private fun setFriendRequests(friendsCount: Int?) {
        friendsCount?.let {
            userHeaderAdapter.setRequestsCount(it)
        }
    }

    /**
     * The search tutorial starts only when the view model reports it has not been shown yet; null
     * and true are ignored.
     */
    private fun handleTutorialShown(isShown: Boolean?) {
        isShown?.let {
            if (!isShown) showSearchTutorial()
        }
    }

    /**
     * A user with a nickname is pushed to the header, the dialog icon changes to a done mark, and
     * any open nickname dialog closes. This dismissal is the only place the dialog closes after a
     * successful save. A user without a nickname gets a cross icon, resolved by name through the
     * view model.
     */
    private fun bindUser(user: User?) {
        user?.let {
            if (user.nickname != null) {
                userHeaderAdapter.setUser(user)
                if (::nicknameDialogBinding.isInitialized) {
                    val dialogImage: ImageView = nicknameDialogBinding.ivValidNickname
                    dialogImage.load(R.drawable.ic_done_grey)
                }
                if (::nicknameAlertDialog.isInitialized) nicknameAlertDialog.dismiss()
            } else {
                val crossIcon = viewModel.getPlatformByName("ic_cross")!!
                val id = crossIcon.drawableResId
                val dialogImage: ImageView = nicknameDialogBinding.ivValidNickname
                dialogImage.load(id)
            }
        }
    }

    private fun setUserCountry(origin: String?) {
        origin?.let { userHeaderAdapter.setAvatarUrl(it) }
    }

    /**
     * Pushes the user and its friendship code to the header; the code is null when friendshipType
     * is null. It then passes the user to getAccountRepository.
     */
    private fun bindFriendship(user: User?) {
        user?.let {
            userHeaderAdapter.apply {
                setUser(it) 
                setFriendshipState(it.friendshipType?.code)
            }
            viewModel.getAccountRepository(it)
        }
    }

    /**
     * The stat key travels to StatsDetailActivity under the "Tag" extra, and the activity starts
     * in a new task.
     */
    private fun openStatsDetail(stats: String) {
        val intent = Intent(context, StatsDetailActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("Tag", stats)
        startActivity(intent)
    }

    /**
     * Opens the friends screen only for a true value.
     */
    private fun onFriendsOpened(openFriends: Boolean?) {
        openFriends?.let {
            if (it) startActivity(
                Intent(
                    requireContext(),
                    FriendsActivity::class.java
                )
            )
        }
    }

    /**
     * All work runs inside checkIfFragmentAttached. The stats count is recorded as a Crashlytics
     * key before the list is built, and 0 is recorded if getAllStats throws.
     */
    private fun setupRecycler() {
        checkIfFragmentAttached {
            //Log stats size
            val crashlytics = FirebaseCrashlytics.getInstance()
            try {
                crashlytics.setCustomKey("all_stats_size", viewModel.getAllStats().size)
            } catch (e: Exception) {
                crashlytics.setCustomKey("all_stats_size", 0)
            }

            //Set up recyclerview
            binding.genericList.apply {
                // The grid has two columns, and calculateSpanSize makes header positions span
                // both. For example, if hasHeader is true only for position 0, that row fills the
                // width and the later items pair up two per row.
                layoutManager = GridLayoutManager(requireActivity(), 2).apply {
                    spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int = calculateSpanSize(position)
                    }
                }
                itemAnimator = DefaultItemAnimator()
                isNestedScrollingEnabled = false
                adapter = concatAdapter
            }

            // The premium status is refreshed after the adapter is attached.
            viewModel.updatePremiumStatus()
            setUserVisibleHint(true)
        }
    }

    /**
     * Shows a dialog to confirm the user's nickname
     */
    private fun showNicknameDialog(nick: String? = null) {
        // Builds a dialog that is not cancelable, holds a nickname field and an error line, and is
        // reused by the error, saving and user handlers above through nicknameDialogBinding and
        // nicknameAlertDialog.
        checkIfFragmentAttached {
            // The first character of the given nickname is dropped before pre-filling the field,
            // so "xabc" shows as "abc"; a null argument leaves the field empty.
            val nickname = nick?.drop(1)
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.nickname))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null) //Set to null. We override the onclick
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.alertdialog_nickname, RelativeLayout(requireContext()), false)
            nicknameDialogBinding = NicknameBinding.bind(dialogView)

            nickname?.let {
                nicknameDialogBinding.etNickname.setText(it)
            }

            // Any edit hides a visible error, so a stale error does not stay on screen while the
            // user retypes.
            nicknameDialogBinding.etNickname.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(s: Editable?) {
                    if (nicknameDialogBinding.errorText.visibility == View.VISIBLE) {
                        nicknameDialogBinding.errorText.visibility = View.GONE
                    }
                }
            })

            builder.setView(nicknameDialogBinding.root)
                .setNegativeButton(android.R.string.cancel) { _, _ -> }
            // The positive button's listener is replaced only after show(), because getButton
            // returns the button only once the dialog is shown. Replacing it keeps the dialog open
            // on OK, so it closes only when bindUser receives a user with a nickname.
            nicknameAlertDialog = builder.create()
            nicknameAlertDialog.show()
            nicknameAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener {
                    // The view model validates and saves the text as it is; its answer comes back
                    // through nicknameError, isSavingNickname and userState.
                    viewModel.changeNickname(nicknameDialogBinding.etNickname.text.toString())
                }
        }
    }

    /**
     * First tutorial step: it highlights the search action in the toolbar. If that view cannot be
     * found yet, the method reschedules itself on the main thread every 300 ms until it can be
     * found.
     */
    private fun showSearchTutorial() {
        checkIfFragmentAttached {
            val anchoredView = requireActivity().findViewById<View>(R.id.action_search)
            val searchView = requireActivity().findViewById<MaterialSearchView>(R.id.searchView)
            if (anchoredView == null) {
                // The menu item is not laid out yet, so try again later
                Log.d("Tracing", "Trying showing tutorial")
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({ showSearchTutorial() }, 300)
            } else {
                TapTargetView.showFor(
                    requireActivity(), TapTarget.forView(
                        anchoredView,
                        getString(R.string.tutorial_users_title_1),
                        getString(R.string.tutorial_users_description_1)
                    ).cancelable(false)
                        .outerCircleColor(R.color.colorPrimaryDark),
                    object : TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView) {
                            super.onTargetClick(view)
                            // Tapping the highlight opens the search view, clears old results, and
                            // types a sample query so the suggestion list has an entry for the
                            // second step to point at.
                            searchView.openSearch(true, false)
                            getSearchViewModel().clearResults()
                            searchView.setText("chr")
                            showSearchViewTutorial(searchView)
                        }
                    }
                )
            }
        }
    }

    /**
     * Second tutorial step: after a 400 ms wait, it highlights the icon of the first suggestion.
     * If that icon is null at that moment, nothing is shown and the step is not retried.
     */
    private fun showSearchViewTutorial(searchView: MaterialSearchView) {
        checkIfFragmentAttached {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                //Check that the view is available
                val targetView: ImageView? = searchView.getSuggestionIcon(0)
                if (targetView != null) {
                    TapTargetView.showFor(
                        requireActivity(), TapTarget.forView(
                            targetView, "", getString(R.string.tutorial_users_description_2)
                        )
                            .cancelable(false)
                            .transparentTarget(true)
                            .tintTarget(false)
                            .outerCircleColor(R.color.colorPrimaryDark),
                        object : TapTargetView.Listener() {
                            override fun onTargetClick(view: TapTargetView) {
                                super.onTargetClick(view)
                                // Tapping the highlight closes the search and reports the stored
                                // profile's nickname to onSearchTutorialFinished.
                                searchView.closeSearch()
                                val localProfile = CountryRepository.instance.getPersonalData()
                                val nick = localProfile?.nickname
                                onSearchTutorialFinished(nick!!)
                            }
                        }
                    )
                }
            }, 400)
        }
    }


    /* PUBLIC FUNCTIONS */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The order matters: the binding must exist before setLoading can touch it, the adapters
        // must exist before observers fire, and the refresh comes last so that its results reach
        // subscribed observers.
        binding = PrivateUserBinding.bind(inflater.inflate(R.layout.fragment_stats, container, false))

        // The opened tab is reported to the base fragment under the "stats" name.
        onTabOpened("stats", "StatsFragment")

        initAdapters()
        observeViewModel()
        observeBaseViewModel()
        viewModel.refreshData()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeObservers()
        attachImages()
    }

    /**
     * Storing the menu here is what enables updateSearchVisibility, and each menu preparation also
     * resets the view model's session.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        actionBarMenu = menu
        viewModel.resetSession()
    }

    override fun onResume() {
        super.onResume()
        // When the notifications flag is set, data is reloaded once and the flag is cleared, so
        // later resumes do not refresh again until the flag is set anew.
        if (viewModel.isNotificationsEnabled()) {
            viewModel.refreshData()
            viewModel.setNotificationsEnabled(false)
        }
    }
}
