/*
 * Shows another user's travel profile as a two-column grid: a header card, then five stat
 * sections, each followed by an ad slot. onCreateView builds the adapters, subscribes handlers to
 * the view model's LiveData, and then asks the view model to refresh stats for the activity's
 * "user_id" extra. The handlers push each result into its adapter, and the grid is attached only
 * once isReady or isFriend reports true. Header actions go through handleNextState and
 * handleUserState. A flag derived from currentUserId starts a chain of tap-target tutorials that
 * runs swipe, then stats, then profile or friends.
 */
package ui.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.changelog.runOnGlobalLayout
import app.sync.CountryRepository
import app.sync.PlatformInfo
import app.shop.UsersFragment
import app.ui.binding.PrivateUserBinding
import app.ui.stats.StatAdapter
import app.ui.stats.UserHeaderAdapter
import app.viewmodel.TravelStatsViewModel
import adapters.AdAdapter
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.getkeepsafe.taptargetview.TapTargetView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.User2
import talsavik.enoler.es.talsavik.shared.domain.models.enums.FriendRequestState
import talsavik.enoler.es.talsavik.ui.activities.FriendsActivity
import talsavik.enoler.es.talsavik.ui.activities.MapReadOnlyActivity
import talsavik.enoler.es.talsavik.ui.activities.StatsDetailActivity

class UserProfileFragment : UsersFragment() {

    /**
     * Assigned in onCreateView, so every handler and tutorial that reads it can only run after the
     * view has been created.
     */
    private lateinit var binding: PrivateUserBinding

    /**
     * Assigned only in setupRecycler. The tutorial callbacks read it, so they depend on the grid
     * having been set up first.
     */
    private lateinit var layoutConfig: GridLayoutManager

    /**
     * Adapter order sets the positions. showStatsTutorial looks for a stat holder at adapter
     * position 1, which depends on the header adapter coming first.
     */
    private lateinit var concatAdapter: ConcatAdapter

    private lateinit var userHeaderAdapter: UserHeaderAdapter

    /**
     * Each stat adapter is fed by exactly one LiveData in observeViewModel: ratios from
     * continentStats, premium from placeStats, demographic from countryStats, economic from
     * territoryStats and geographic from stateStats.
     */
    private lateinit var statsRatiosAdapter: StatAdapter
    private lateinit var statsPremiumAdapter: StatAdapter
    private lateinit var statsDemographicAdapter: StatAdapter
    private lateinit var statsEconomicAdapter: StatAdapter
    private lateinit var statsGeographicAdapter: StatAdapter

    /**
     * There is one ad slot after each stat section. handlePrivacy switches all five together.
     */
    private lateinit var statsAdAdapterRatios: AdAdapter
    private lateinit var statsAdAdapterPremium: AdAdapter
    private lateinit var statsAdAdapterDemographic: AdAdapter
    private lateinit var statsAdAdapterEconomic: AdAdapter
    private lateinit var statsAdAdapterGeographic: AdAdapter

    /**
     * Set to true at the start of showStatsTutorial, before the view-holder lookup. The scroll
     * listener therefore triggers the stats tutorial at most once per fragment instance, even when
     * the lookup finds nothing.
     */
    private var statsTutorialShown = false
    /**
     * Overwritten by every non-null currentUserId value. False starts the swipe tutorial, lets
     * scrolling start the stats tutorial, and makes a RESULT_OK return from the friends screen
     * mark the profile private and close the activity.
     */
    private var isVisible = true

    private val viewModel: TravelStatsViewModel by viewModel()

    private val countryRepository: CountryRepository by inject()

    private val resourceProvider: PlatformInfo by inject()

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment reaches the created state.
     */
    private val friendsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK result is acted on only while isVisible is false. Otherwise the
                // result is ignored.
                if (!isVisible) {
                    viewModel.setPrivateProfile(true)
                    requireActivity().finish()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_stats, container, false)
        binding = PrivateUserBinding.bind(view)
        trackScreen("stats", "UserProfileFragment")

        // setupAdapters must run before observeViewModel because every observer writes into the
        // lateinit adapters. loadUserProfile comes last so the refresh it starts has observers
        // waiting for its results.
        showInterstitialTitle()
        setupAdapters()
        observeViewModel()
        loadUserProfile()

        return binding.root
    }

    private fun setupAdapters() {
        // The same two listeners are shared by all five stat sections. A tag click opens the
        // detail list and a map click opens the read-only map.
        val onTagClick = StatAdapter.OnStatClickListener { tag -> openStatsDetail(tag) }
        val onMapClick = StatAdapter.OnStatClickListener { tag -> openMap(tag) }
        val actionListener = UserHeaderAdapter.UserActionListener { nextState ->
            handleNextState(nextState)
        }
        val onFriendClick = UserHeaderAdapter.UserActionListener { openFriends() }

        // The last two arguments wire the header's friendship-action callback, which receives the
        // next state code, and its friends button, which opens the friends screen.
        userHeaderAdapter = UserHeaderAdapter(
            true, false, false, viewModel.isLoggedIn,
            null, null, null, null, null, null, null, null, null, null, null,
            0, 0, countryRepository, null, actionListener, onFriendClick,
        )

        statsAdAdapterRatios = AdAdapter(onAdLoaded = ::addBanner)
        statsAdAdapterPremium = AdAdapter(onAdLoaded = ::addBanner)
        statsAdAdapterDemographic = AdAdapter(onAdLoaded = ::addBanner)
        statsAdAdapterEconomic = AdAdapter(onAdLoaded = ::addBanner)
        statsAdAdapterGeographic = AdAdapter(onAdLoaded = ::addBanner)

        statsRatiosAdapter = StatAdapter(null, getString(R.string.estadisticas),
            resourceProvider,
            onTagClick,
            onMapClick)
        statsPremiumAdapter = StatAdapter(null, getString(R.string.premium),
            resourceProvider,
            onTagClick,
            onMapClick)
        statsDemographicAdapter = StatAdapter(null, getString(R.string.stats_demographic),
            resourceProvider,
            onTagClick,
            onMapClick)
        statsEconomicAdapter = StatAdapter(null, getString(R.string.stats_economics),
            resourceProvider,
            onTagClick,
            onMapClick)
        statsGeographicAdapter = StatAdapter(null, getString(R.string.stats_geographics),
            resourceProvider,
            onTagClick,
            onMapClick)

        // Stat sections and their ad slots alternate, so each ad sits directly below the section
        // it follows.
        concatAdapter = ConcatAdapter(
            userHeaderAdapter,
            statsRatiosAdapter,
            statsAdAdapterRatios,
            statsPremiumAdapter,
            statsAdAdapterPremium,
            statsDemographicAdapter,
            statsAdAdapterDemographic,
            statsEconomicAdapter,
            statsAdAdapterEconomic,
            statsGeographicAdapter,
            statsAdAdapterGeographic,
        )
    }

    private fun loadUserProfile(nextState: String? = null) {
        // Falls back to 0 when the extra is missing. nextState is null on the initial load and
        // carries the ACTIVE code when accepting a private user.
        val userId = requireActivity().intent.getIntExtra("user_id", 0)
        viewModel.refreshStats(userId, nextState)
    }

    /**
     * Each stream maps to one handler. Note that currentUserId drives the tutorial flag through
     * handleTutorialShown, and isFriend drives the privacy layout through handlePrivacy.
     */
    private fun observeViewModel() {
        viewModel.isLoading.observe(::handleLoading)
        viewModel.hasError.observe(::handleError)
        viewModel.userState.observe(::bindUser)
        viewModel.originCountry.observe(::bindCountryCode)
        viewModel.isReady.observe(::handleLoaded)
        viewModel.continentStats.observe { statsRatiosAdapter.setStats(it) }
        viewModel.placeStats.observe { statsPremiumAdapter.setStats(it) }
        viewModel.countryStats.observe { statsDemographicAdapter.setStats(it) }
        viewModel.territoryStats.observe { statsEconomicAdapter.setStats(it) }
        viewModel.stateStats.observe { statsGeographicAdapter.setStats(it) }
        viewModel.isFriend.observe(::handlePrivacy)
        viewModel.friendCount.observe(::bindFriendsNumber)
        viewModel.currentUserId.observe(::handleTutorialShown)
    }

    /**
     * A null or false value is ignored. Only true attaches the grid.
     */
    private fun handleLoaded(isLoaded: Boolean?) {
        isLoaded?.let {
            if (it) {
                setupRecycler()
            }
        }
    }

    /**
     * The dialog offers no retry and finishes the screen when dismissed. It is built only inside
     * checkIfFragmentAttached, and a false value shows nothing.
     */
    private fun handleError(isError: Boolean?) {
        isError?.let {
            checkIfFragmentAttached {
                if (it) {
                    getErrorDialog(
                        withRetry = false, finishOnDismiss = true
                    ).s()
                }
            }
        }
    }

    private fun handleLoading(isLoading: Boolean?) {
        isLoading?.let {
            // The loading bar and the list are always shown in opposite states. The same flag is
            // also passed to the header through setSelf.
            binding.loadingBar.visibility = if (it) View.VISIBLE else View.GONE
            binding.genericList.visibility = if (it) View.GONE else View.VISIBLE
            userHeaderAdapter.setSelf(it)
        }
    }

    /**
     * True shows the private-user overlay, attaches the grid so the header stays visible, and
     * hides every ad slot. False hides the overlay and re-enables the ads, but does not attach the
     * grid itself.
     */
    private fun handlePrivacy(isPrivate: Boolean?) {
        isPrivate?.let {
            val visibility = if (it) View.VISIBLE else View.GONE
            binding.privateUserLayout.visibility = visibility
            if (it) {
                // setupRecycler can be reached from both here and handleLoaded. Its identity check
                // on the adapter keeps the scroll listener and layout callback from being added
                // twice.
                setupRecycler()
            }
            userHeaderAdapter.setPrivate(it)
            statsAdAdapterRatios.setShowAd(!it)
            statsAdAdapterPremium.setShowAd(!it)
            statsAdAdapterDemographic.setShowAd(!it)
            statsAdAdapterEconomic.setShowAd(!it)
            statsAdAdapterGeographic.setShowAd(!it)
        }
    }

    /**
     * A null value leaves isVisible unchanged. Each false value starts the swipe tutorial again.
     */
    private fun handleTutorialShown(isShown: Boolean?) {
        isShown?.let {
            isVisible = it
            if (!isVisible) {
                showSwipeTutorial()
            }
        }
    }

    private fun bindFriendsNumber(friendsNumber: Int?) {
        friendsNumber?.let { userHeaderAdapter.setFriendsCount(it) }
    }

    private fun bindCountryCode(userCountryCode: String?) {
        userCountryCode?.let { userHeaderAdapter.setOriginCode(it) }
    }

    private fun bindUser(user: User2?) {
        user?.let { loadedUser ->
            userHeaderAdapter.setUser(loadedUser)
            userHeaderAdapter.setAvatarUrl(loadedUser.pictureUrl)
            userHeaderAdapter.setCountries(loadedUser.countries)
            userHeaderAdapter.setTerritories(loadedUser.territories)
            userHeaderAdapter.setUsaStates(loadedUser.usaStates)
            userHeaderAdapter.setCities(loadedUser.cities)
            userHeaderAdapter.setPlaces(loadedUser.places)
            userHeaderAdapter.setContinents(loadedUser.continents!!)
            // The header receives null when the user has no friendship type.
            userHeaderAdapter.setFriendshipState(loadedUser.friendshipType?.code)
        }
    }

    private fun openStatsDetail(tag: String) {
        // The analytics event is sent only when a nickname is loaded. Navigation happens either
        // way.
        viewModel.userState.value?.nickname?.let { nickname ->
            analytics.b("detail_other_user_list", hashMapOf("name" to tag, "user" to nickname))
        }
        val intent = Intent(requireContext(), StatsDetailActivity::class.java)
        startActivityWithTag(intent, tag)
    }

    private fun openMap(tag: String) {
        viewModel.userState.value?.nickname?.let { nickname ->
            analytics.b("detail_other_user_map", hashMapOf("name" to tag, "user" to nickname))
        }
        val intent = Intent(requireContext(), MapReadOnlyActivity::class.java)
        startActivityWithTag(intent, tag)
    }

    private fun openFriends() {
        friendsLauncher.launch(Intent(requireContext(), FriendsActivity::class.java))
    }

    /**
     * Every target screen gets the tag plus a read-only flag and is started in a new task.
     */
    private fun startActivityWithTag(intent: Intent, tag: String) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("Tag", tag)
        intent.putExtra("Tag_read_only", true)
        checkIfFragmentAttached {
            // When isFragmentAttached(false) is true, the start is delayed by 2000 ms on the main
            // looper. isAdded is then checked again, so nothing starts if the fragment has been
            // removed meanwhile. Otherwise the activity starts immediately.
            if (isFragmentAttached(false)) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    if (isAdded) {
                        this.startActivity(intent)
                    }
                }, 2000)
            } else {
                this.startActivity(intent)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unobserveViewModel()
    }

    private fun unobserveViewModel() {
        viewModel.isLoading.removeObserver { }
        viewModel.hasError.removeObserver { }
        viewModel.userState.removeObserver { }
        viewModel.originCountry.removeObserver { }
        viewModel.isReady.removeObserver { }
        viewModel.continentStats.removeObserver { }
        viewModel.placeStats.removeObserver { }
        viewModel.countryStats.removeObserver { }
        viewModel.territoryStats.removeObserver { }
        viewModel.stateStats.removeObserver { }
        viewModel.isFriend.removeObserver { }
        viewModel.friendCount.removeObserver { }
        viewModel.currentUserId.removeObserver { }
    }

    private fun showInterstitialTitle() {
        setToolbarTitleInternal(getString(R.string.interstitial_user_profile))
    }

    /**
     * A fresh two-span GridLayoutManager is installed on every call. The adapter, scroll listener
     * and layout callback are installed only on the first call, because later calls return early
     * once concatAdapter is already attached.
     */
    private fun setupRecycler() {
        val recycler = binding.genericList
        layoutConfig = GridLayoutManager(requireActivity(), 2)
        // Big cards take both spans and fill a row. Other cards take one span, so two small cards
        // share a row.
        layoutConfig.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return this@UserProfileFragment.getSpanSize(position)
            }
        })
        recycler.layoutManager = layoutConfig
        recycler.itemAnimator = DefaultItemAnimator()
        recycler.isNestedScrollingEnabled = false
        if (recycler.adapter === concatAdapter) {
            setHasOptionsMenu(true)
            return
        }
        recycler.adapter = concatAdapter
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fires on any scroll, including the programmatic smoothScrollToPosition(1) from
                // the swipe tutorial, which is how that tutorial hands off to the stats tutorial.
                if (!isVisible && !statsTutorialShown) {
                    showStatsTutorial()
                }
            }

        })
        // Deferred until the list has gone through a global layout, so the current user id is
        // refreshed only after the grid has been laid out.
        recycler.runOnGlobalLayout {
            viewModel.refreshCurrentUserId()
        }
        setHasOptionsMenu(true)
    }

    private fun getSpanSize(position: Int): Int {
        // Returns a span count out of the 2 set in setupRecycler. For example, a position the view
        // model marks as big returns 2 and fills its row.
        return if (viewModel.isBigCard(position)) 2 else 1
    }

    /**
     * The first tutorial step points at the header's user image. It cannot be cancelled, so the
     * user must tap the target to continue the chain.
     */
    private fun showSwipeTutorial() {
        TapTargetView.showFor(requireActivity(),
            TapTarget.forView(userHeaderAdapter.viewHolder.binding.ivUser,
                "",
                getString(R.string.tutorial_users_description_3)).cancelable(false)
                .outerCircleColor(R.color.colorPrimaryDark).transparentTarget(true),
            object : TapTargetView.Listener() {
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    val position = layoutConfig.findFirstVisibleItemPosition()
                    // Below 1 the list gets smoothScrollToPosition(1) instead of the stats tutorial; otherwise the
                    // stats tutorial starts directly from here.
                    if (position < 1) {
                        binding.genericList.smoothScrollToPosition(1)
                    } else {
                        showStatsTutorial()
                    }
                }
            })
    }

    private fun showProfileTutorial() {
        val isLoggedIn = viewModel.isLoggedIn
        var view: View
        // Logged-in users are pointed at the separator between the friend buttons, and everyone
        // else at the friends button. Either way, tapping opens the friends screen.
        if (isLoggedIn) {
            view = userHeaderAdapter.viewHolder.binding.separatorFriendButtons
        } else {
            view = userHeaderAdapter.viewHolder.binding.btFriends
        }

        TapTargetView.showFor(requireActivity(),
            TapTarget.forView(view,
                getString(R.string.tutorial_users_title_6),
                getString(R.string.tutorial_users_description_6)).cancelable(false)
                .outerCircleColor(R.color.colorPrimaryDark).transparentTarget(true),
            object : TapTargetView.Listener() {
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    openFriends()
                }
            })
    }

    /**
     * Shown only to users who are not logged in. It points at the add-friend button and then
     * continues to the profile tutorial.
     */
    private fun showFriendsTutorial() {
        TapTargetView.showFor(requireActivity(),
            TapTarget.forView(userHeaderAdapter.viewHolder.binding.btAddFriend,
                getString(R.string.tutorial_users_title_5),
                getString(R.string.tutorial_users_description_5)).cancelable(false).transparentTarget(true)
                .outerCircleColor(R.color.colorPrimaryDark),
            object : TapTargetView.Listener() {
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    showProfileTutorial()
                }
            })
    }

    private fun showStatsTutorial() {
        statsTutorialShown = true
        // Returns early when position 1 is not laid out or holds a different view-holder type. The
        // flag is already set by then, so the stats tutorial is not tried again.
        val holder = binding.genericList.findViewHolderForAdapterPosition(1) as? app.ui.stats.StatsAdapter.StatViewHolder ?: return
        val sequence = TapTargetSequence(requireActivity())
        sequence.targets(
            TapTarget.forView(holder.binding.ivMap,
                getString(R.string.tutorial_users_title_4),
                getString(R.string.tutorial_users_description_4_1)).transparentTarget(true).cancelable(false)
                .outerCircleColor(R.color.colorPrimaryDark),
            TapTarget.forView(holder.binding.ivList,
                getString(R.string.tutorial_users_title_4),
                getString(R.string.tutorial_users_description_4_2)).transparentTarget(true).cancelable(false)
                .outerCircleColor(R.color.colorPrimaryDark),
        ).listener(object : TapTargetSequence.Listener {
            // Cancelling ends the tutorial chain here: no smoothScrollToPosition call and no profile or friends
            // tutorial follow.
            override fun onSequenceCanceled(lastTarget: TapTarget?) {
            }

            override fun onSequenceFinish() {
                // When layoutConfig.findLastVisibleItemPosition() is above 0, the list gets smoothScrollToPosition(0) before the next tutorial
                // starts.
                val lastVisible = layoutConfig.findLastVisibleItemPosition()
                if (lastVisible > 0) {
                    binding.genericList.smoothScrollToPosition(0)
                }
                // Logged-in users go straight to the profile tutorial. Others first see the
                // friends tutorial, which then leads to the profile tutorial.
                if (viewModel.isLoggedIn) {
                    showProfileTutorial()
                } else {
                    showFriendsTutorial()
                }
            }

            override fun onSequenceStep(lastTarget: TapTarget?, targetClicked: Boolean) {
            }
        }).start()
    }

    /**
     * A null state is ignored. Rejecting first asks for confirmation in a dialog named with the
     * user's nickname, which may be null, and the rejection is applied only from its callback. Any
     * other state is applied directly.
     */
    private fun handleNextState(nextState: String?) {
        if (nextState != null) {
            if (nextState == FriendRequestState.REJECTED.code) {
                val user = viewModel.userState.value
                showRejectDialog(user?.nickname) {
                    handleUserState(FriendRequestState.REJECTED.code)
                }
            } else {
                handleUserState(nextState)
            }
        }
    }

    /**
     * Accepting a private user reloads the whole profile with the ACTIVE state and hides the
     * overlay, skipping both sendAction and the header update. Every other case sends the action
     * and updates the header's friendship state immediately.
     */
    private fun handleUserState(nextState: String) {
        if (nextState == FriendRequestState.ACTIVE.code) {
            val user = viewModel.userState.value
            if (user?.isPrivate == true) {
                loadUserProfile(nextState)
                binding.privateUserLayout.visibility = View.GONE
                return
            }
        }
        viewModel.sendAction(nextState)
        userHeaderAdapter.setFriendshipState(nextState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the detail, map and friends screens.
        viewModel.loadCurrentUser()
    }

    companion object
}
