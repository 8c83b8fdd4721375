/*
 * Shows a Google Map of the user's cities as clustered markers and lets the user pick a city by
 * tapping the map, typing a search, or choosing from a closest-cities list. Map taps and searches
 * start FetchAddressIntentService with a ReceiverCallback, and the result goes to
 * LocationSearchViewModel, whose streams then call back into this fragment's handlers. A found
 * city appears in an indefinite snackbar whose three check buttons save, update or remove it, log
 * analytics and refresh its marker. Markers live in a ClusterManager that can only be built after
 * onMapReady sets mMap, and selectedMarker tracks the one unsaved marker of the current pick. If
 * the tutorial has not been shown, a chain of delayed tap-target steps walks the user through
 * search, the snackbar buttons and favourites.
 */
package ui.map

import adapters.CitySuggestionAdapter
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.shop.LocationSnackFragment
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.varunest.sparkbutton.SparkButton
import databinding.FragmentMapBinding
import databinding.ListSearchableBinding
import kotlin.math.roundToLong
import markers.MarkerCity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.map.marker.IconClusterRenderer
import repositories.CountryRepository
import app.sync.PlatformInfo
import app.changelog.ReceiverCallback
import utils.bundleToLocation
import app.viewmodel.LocationSearchViewModel
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.services.FetchAddressIntentService
import talsavik.enoler.es.talsavik.domain.services.MaterialSearchView
import talsavik.enoler.es.talsavik.domain.utils.SnackNoSwipe
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AnalyticsParam
import talsavik.enoler.es.talsavik.shared.domain.models.enums.LocationState
import talsavik.enoler.es.talsavik.shared.domain.models.location.City
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location
import talsavik.enoler.es.talsavik.ui.activities.MainActivity

/**
 * Serves as the map-ready callback, the Maps SDK initialization callback and the click listener
 * for cluster items, so all three entry points land in this class.
 */
class MapCitiesFragment : LocationSnackFragment(), OnMapReadyCallback, OnMapsSdkInitializedCallback,
    ClusterManager.OnClusterItemClickListener<ClusterItem> {

    /**
     * Source of the city data, the search state and the observable streams that observeViewModel
     * subscribes to.
     */
    private val cityViewModel: LocationSearchViewModel by viewModel()
    private val countryRepository: CountryRepository by inject()
    private val platformInfo: PlatformInfo by inject()
    /**
     * Set in onCreateView before any other method uses it.
     */
    private lateinit var binding: FragmentMapBinding
    /**
     * Replaced by a new receiver on every map tap or search, so only the latest request keeps a
     * reference here.
     */
    private lateinit var resultReceiver: ReceiverCallback
    /**
     * Assigned only in onMapReady, and any read before then throws, which is why onResume checks
     * isInitialized first.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Kept so that picking a city or searching by name can dismiss the open list.
     */
    private var closestCitiesDialog: AlertDialog? = null
    /**
     * Rebuilt on every showCitySnackbar call and handed to saveCityState, so it always refers to
     * the latest city snackbar.
     */
    var snackbar: Snackbar? = null
    /**
     * The unsaved marker of the current pick, which updateMarker matches to a city by name.
     */
    private var selectedMarker: MarkerCity? = null
    private var markerRenderer: IconClusterRenderer? = null
    private var clusterManager: ClusterManager<MarkerCity>? = null
    /**
     * Logged as the search term once a search result arrives, and stays empty until the first
     * typed search.
     */
    private var lastSearchTerm = ""
    /**
     * Either "search" or "click_map", logged as the method when a city is saved, and empty until
     * the first search or map tap.
     */
    private var lastMethod = ""

    companion object {
        fun newInstance() = MapCitiesFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requests the latest map renderer; the result comes back to onMapsSdkInitialized, which
        // does nothing with it.
        MapsInitializer.initialize(requireContext(), MapsInitializer.Renderer.LATEST, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Binding must exist before the setup calls below, since each of them reads views from it.
        binding = FragmentMapBinding.bind(inflater.inflate(R.layout.fragment_map, container, false))
        trackScreen("map_cities", "MapCitiesFragment")
        setupAds()
        // The map view is started before the view-model streams are subscribed, so a stream event
        // never finds the map view uncreated.
        setupView(savedInstanceState)
        observeViewModel()

        checkEarnCoins("map_cities", binding.rlEarnCoins)

        return binding.root
    }

    private fun setupAds() {
        loadInterstitial(getString(R.string.interstitial_cities))
        loadRewarded(getString(R.string.rewarded_cities))
    }

    private fun setupView(savedInstanceState: Bundle?) {
        setupEarnCoins(binding.rlEarnCoins, binding.ivEarnCoins, "map_cities")
        // A MapView needs its host's lifecycle forwarded by hand, so onCreate and onResume are
        // called here and onPause and onDestroy are forwarded later.
        binding.map.onCreate(savedInstanceState)
        binding.map.onResume()
        // Leads to onMapReady, where mMap is set and the markers are built.
        binding.map.getMapAsync(this)

        // Needed for onPrepareOptionsMenu to run, which makes the search action visible.
        setHasOptionsMenu(true)
    }

    /**
     * Builds a cancelable dialog that lists the cities; tapping a row goes to
     * onClosestCitySelected and the search button sends the typed name to searchByName.
     */
    private fun showClosestCitiesDialog(cities: List<City>) {
        val alertDialogBuilder = AlertDialog.Builder(requireActivity()).setCancelable(true)
        // new adapter for closes cities
        val searchList = ListSearchableBinding.bind(
            layoutInflater.inflate(
                R.layout.list_searchable,
                RelativeLayout(requireActivity()), false
            )
        )
        // The list shares countryRepository with the adapter, which uses it to show each city.
        searchList.list.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            itemAnimator = DefaultItemAnimator()
            adapter = CitySuggestionAdapter(
                cities,
                object : CitySuggestionAdapter.OnCityClickListener {
                    override fun onCityClick(city: City) {
                        onClosestCitySelected(city)
                    }
                }, countryRepository)
        }
        alertDialogBuilder.setView(searchList.root)
        // Cancel also hides the loading dialog that startCitySearchService opened, because no
        // result handler will close it on this path.
        alertDialogBuilder.setNegativeButton(getString(android.R.string.cancel)) { dialog, _ ->
            hideLoadingDialog()
            dialog.dismiss()
        }
        searchList.searchButton.setOnClickListener {
            searchByName(searchList.searchText.text.toString())
        }

        searchList.searchButton.visibility = View.VISIBLE
        // Stored so that a later pick or name search can dismiss this dialog.
        closestCitiesDialog = alertDialogBuilder.create()
        closestCitiesDialog?.show()
    }

    /**
     * Passes cancelable = false, so the error dialog cannot be closed by tapping outside it.
     */
    private fun showNoCityError() =
        getAlertDialog("Error", getString(R.string.no_existe), cancelable = false).show()

    /**
     * Each call makes a new snackbar with no timeout and a behaviour that blocks swiping it away,
     * so it stays until saveCityState or another call replaces it. The check buttons go to
     * onCheckCity and addOrRemoveCity.
     */
    private fun showCitySnackbar(location: Location) {
        checkIfFragmentAttached {
            snackbar = Snackbar.make(binding.root, "", Snackbar.LENGTH_INDEFINITE)
                .setBehavior(SnackNoSwipe())
            showLocationSnackbar(
                location,
                snackbar!!,
                getString(R.string.banner_cities),
                false,
                onCheck = ::onCheckCity,
                onAddOrRemove = ::addOrRemoveCity
            )
        }
    }

    /**
     * First tutorial step, shown only if the activity has a search action view; tapping the target
     * opens the search view and starts the next step.
     */
    private fun showCityTutorial() {
        checkIfFragmentAttached {
            val actionSearch = requireActivity().findViewById<View>(R.id.action_search)
            val searchView = requireActivity().findViewById<MaterialSearchView>(R.id.searchView)

            if (actionSearch != null) {
                TapTargetView.showFor(
                    requireActivity(),
                    TapTarget.forView(
                        actionSearch,
                        getString(R.string.tutorial_cities_title_1),
                        getString(R.string.tutorial_cities_description_1)
                    ).cancelable(false)
                        .outerCircleColor(R.color.colorPrimaryDark),
                    object : TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView) {
                            super.onTargetClick(view)
                            // getCities() must return at least one city here, since first() throws
                            // on an empty list.
                            searchView.openSearch(true, false)

                            // Suggest only the first city while the tutorial types in the search view
                            val cities = cityViewModel.getCities()
                            showCityList(listOf(cities.first()))

                            // Types into the search view 200 ms after it opens, giving the view
                            // time to show first.
                            Handler(Looper.getMainLooper()).postDelayed({
                                searchView.setText("gij")
                            }, 200)
                            // The next step waits on its own delay for the suggestion row to
                            // exist.
                            showSearchViewTutorial(searchView, cities.first())
                        }
                    })
            }
        }
    }

    /**
     * Waits 400 ms for the first suggestion row and targets its icon; if that icon is still null,
     * no target is shown and the tutorial chain ends here.
     */
    private fun showSearchViewTutorial(searchView: MaterialSearchView, city: City) {
        checkIfFragmentAttached {
            Handler(Looper.getMainLooper()).postDelayed({
                val firstPosition = searchView.getSuggestionIcon(0)
                firstPosition?.run {
                    TapTargetView.showFor(
                        requireActivity(), TapTarget.forView(
                            firstPosition,
                            "",
                            getString(R.string.tutorial_cities_description_2)
                        ).cancelable(false).tintTarget(true)
                            .outerCircleColor(R.color.colorPrimaryDark)
                            .targetRadius(70),
                        object : TapTargetView.Listener() {
                            override fun onTargetClick(view: TapTargetView) {
                                super.onTargetClick(view)
                                // Acts as if the suggestion were picked: it closes search, moves
                                // the camera, adds the unsaved selected marker, shows the snackbar
                                // and then explains its buttons.
                                searchView.closeSearch()
                                moveCameraToCity(city)
                                updateMarker(city)
                                showCitySnackbar(city)
                                showSnackbarTutorial()
                            }
                        })
                }
            }, 400)
        }
    }

    /**
     * Uses the last city from getCities() and moves the camera first, then waits 1.7 s while the 2
     * s zoom animation is still running before targeting the map.
     */
    private fun showSearchTutorial() {
        checkIfFragmentAttached {
            val city = cityViewModel.getCities().last()
            moveCameraToCity(city)
            Handler(Looper.getMainLooper()).postDelayed({
                TapTargetView.showFor(requireActivity(),
                    TapTarget.forView(
                        binding.map,
                        "",
                        getString(R.string.tutorial_cities_description_4)
                    ).tintTarget(true).cancelable(false)
                        .outerCircleColor(R.color.colorPrimaryDark),
                    object : TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView) {
                            super.onTargetClick(view)
                            // The snackbar and marker are skipped once the fragment is detached,
                            // but the favourite step is still scheduled.
                            if (!isDetached) {
                                showCitySnackbar(city)
                                updateMarker(city)
                            }
                            showFavouriteTutorial()
                        }
                    })
            }, 1700)
        }
    }

    /**
     * Final step: after one more second it targets the map, then saves the snackbar state, drops
     * the unsaved markers and returns the camera to the user.
     */
    private fun showFavouriteTutorial() {
        checkIfFragmentAttached {
            Handler(Looper.getMainLooper()).postDelayed({
                TapTargetView.showFor(
                    requireActivity(), TapTarget.forView(
                        binding.map,
                        getString(R.string.tutorial_cities_title_5),
                        getString(R.string.tutorial_cities_description_5)
                    ).cancelable(false)
                        .outerCircleColor(R.color.colorPrimaryDark)
                        .textColor(R.color.colorAccent),
                    object : TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView) {
                            super.onTargetClick(view)
                            saveCityState(snackbar)
                            clearMarkerSelection()
                            // The camera goes back to the user's location at the zoom stored in
                            // onMapReady; it is skipped when no location is known.
                            cityViewModel.getUserLocation()?.let {
                                mMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude)))
                                mMap.animateCamera(CameraUpdateFactory.zoomTo(cityViewModel.zoom), 1, null)
                            }
                        }
                    })
            }, 1000)
        }
    }

    /**
     * Runs only when a snackbar exists; after 2.1 s it points, in order, at the visited, favourite
     * and would-like buttons found in the snackbar's view.
     */
    private fun showSnackbarTutorial() {
        checkIfFragmentAttached {
            snackbar?.let {
                Handler(Looper.getMainLooper()).postDelayed({
                    TapTargetSequence(requireActivity()).targets(
                        TapTarget.forView(
                            it.view.findViewById<View>(R.id.cbVisited),
                            getString(R.string.tutorial_cities_title_3_1),
                            getString(R.string.tutorial_cities_description_3_1)
                        ).cancelable(false).outerCircleColor(R.color.colorPrimaryDark),
                        TapTarget.forView(
                            it.view.findViewById<View>(R.id.cbFavourite),
                            getString(R.string.tutorial_cities_title_3_2),
                            getString(R.string.tutorial_cities_description_3_2)
                        ).cancelable(false).outerCircleColor(R.color.colorPrimaryDark),
                        TapTarget.forView(
                            it.view.findViewById<View>(R.id.cbWouldLike),
                            getString(R.string.tutorial_cities_title_3_3),
                            getString(R.string.tutorial_cities_description_3_3)
                        ).cancelable(false).outerCircleColor(R.color.colorPrimaryDark)
                    ).listener(object : TapTargetSequence.Listener {
                        // Every target is non-cancelable, so this is left empty and a cancel
                        // simply ends the chain.
                        override fun onSequenceCanceled(lastTarget: TapTarget?) {}

                        // Only a finished sequence saves the snackbar state and moves on to the
                        // search tutorial.
                        override fun onSequenceFinish() {
                            saveCityState(snackbar)
                            showSearchTutorial()
                        }

                        override fun onSequenceStep(lastTarget: TapTarget?, targetClicked: Boolean) {}
                    }).start()
                }, 2100)
            }
        }
    }

    /** Updates the marker of [city] after its state changed. */
    private fun updateMarker(city: City, state: LocationState = LocationState.NONE, removed: Boolean = false) {
        // The state is compared through its state field, so the default NONE leaves all three
        // flags false.
        val isVisited = state.state == LocationState.VISITED.state
        val isFavourite = state.state == LocationState.FAVOURITE.state
        val isWouldLike = state.state == LocationState.WOULD_LIKE.state
        // Only one marker counts as selected, and it is matched to the city by name rather than by
        // identity.
        val isSelected = selectedMarker != null && selectedMarker?.name == city.name
        if (isSelected) {
            // Removed first so it can be added back with new flags; nothing is redrawn until
            // cluster() runs.
            clusterManager?.removeItem(selectedMarker)
        }
        // No saved state: every unsaved marker is dropped, and a fresh selected marker is added
        // unless this is a removal. For example, a search result (NONE, removed=false) gets a new
        // marker, while a removal (removed=true) leaves none.
        if (!isVisited && !isFavourite && !isWouldLike) {
            clearMarkerSelection()
            if (!removed) {
                addMarker(city, LocationState.NONE, true)
            }
        } else if (isSelected) {
            selectedMarker?.let {
                it.isVisited = isVisited
                it.isFavourite = isFavourite
                it.isWouldLike = isWouldLike
            }
            clusterManager?.addItem(selectedMarker)
        }
        // Reclustering applies all the removals and additions above to the map.
        clusterManager?.cluster()
    }

    /**
     * Flags come from the single state; note that MarkerCity takes would-like before favourite in
     * its arguments.
     */
    private fun addMarker(city: City, state: LocationState, select: Boolean = false) {
        val marker = MarkerCity(
            city,
            state.state == LocationState.VISITED.state,
            state.state == LocationState.WOULD_LIKE.state,
            state.state == LocationState.FAVOURITE.state
        )
        clusterManager?.addItem(marker)
        // Only the unsaved marker of the current pick is selected; markers loaded in initMarkers
        // are not.
        if (select) {
            selectedMarker = marker
        }
    }

    private fun addOrRemoveCity(city: City, state: LocationState, add: Boolean, remove: Boolean) {
        // Read before saveCity overwrites the city's flags, because removeCity logs this earlier
        // state.
        val previousState = cityViewModel.getState(city.isVisited, city.isFavourite, city.isWouldLike)
        // If both add and remove are true, add wins.
        if (add) {
            Log.d("Tracing", "Adding " + city.name)
            saveCity(city, state)
            updateMarker(city, state)
        } else if (remove) {
            Log.d("Tracing", "Removing " + city.name)
            removeCity(city, previousState)
            updateMarker(city, removed = true)
        }
    }

    /**
     * Sets the city to exactly one of the three states, stores it, logs the change and syncs the
     * snackbar buttons.
     */
    private fun saveCity(city: City, state: LocationState) {
        val isVisited = state.state == LocationState.VISITED.state
        val isFavourite = state.state == LocationState.FAVOURITE.state
        val isWouldLike = state.state == LocationState.WOULD_LIKE.state
        val newState = cityViewModel.getState(isVisited, isFavourite, isWouldLike)
        val params = HashMap<String, String>()
        city.name?.let { params["name"] = it }
        params["state"] = newState
        params["lat_long"] = "${city.latitude}-${city.longitude}"
        params["method"] = lastMethod
        // Must be read before the three assignments below, which overwrite the flags it is built
        // from.
        val previousState = cityViewModel.getState(city.isVisited, city.isFavourite, city.isWouldLike)
        city.isVisited = isVisited
        city.isFavourite = isFavourite
        city.isWouldLike = isWouldLike
        // A city already stored is updated and logged with its previous state; otherwise it is
        // added under a separate event.
        if (cityViewModel.findCityForLocation(city) != null) {
            cityViewModel.updateCity(city)
            params["previous_state"] = previousState
            analytics.logEvent("city_update", params)
        } else {
            cityViewModel.addCity(city)
            analytics.logEvent("city_add", params)
        }
        // Keeps the snackbar's buttons in line with the new state, so only the chosen button stays
        // checked.
        snackBinding.cbVisited.isChecked = isVisited
        snackBinding.cbWouldLike.isChecked = isWouldLike
        snackBinding.cbFavourite.isChecked = isFavourite
        checkIfFragmentAttached {
            showInterstitial()
        }
    }

    /**
     * Builds a new ClusterManager with every saved city and wires camera-idle reclustering,
     * cluster-item clicks and map taps; it needs mMap, so it runs from onMapReady or from onResume
     * once the map exists.
     */
    private fun initMarkers() {
        Log.d("Tracing", "Initializing markers")
        clusterManager = ClusterManager(requireActivity(), mMap)
        mMap.setOnCameraIdleListener(clusterManager)
        clusterManager?.setOnClusterItemClickListener { onClusterItemClick(it) }
        mMap.setOnMapClickListener { latLng -> onMapClick(latLng) }
        // One marker is added per list entry, so the marker's flags reflect the list it came from.
        for (city in cityViewModel.getVisitedCities()) {
            addMarker(city, LocationState.VISITED)
        }
        for (city in cityViewModel.getFavouriteCities()) {
            addMarker(city, LocationState.FAVOURITE)
        }
        for (city in cityViewModel.getWouldLikeCities()) {
            addMarker(city, LocationState.WOULD_LIKE)
        }
        // Animation is turned off, and the renderer is created after the items have been added.
        markerRenderer = IconClusterRenderer(
            requireActivity(),
            platformInfo,
            mMap,
            clusterManager!!,
            cityViewModel.getIconSize()
        ).apply { setAnimation(false) }
        clusterManager?.setRenderer(markerRenderer)
        clusterManager?.setAlgorithm(ic.c_2())
    }

    /**
     * Logs nothing and returns null when the view model has no searched city; otherwise the event
     * name depends on isSuccess.
     */
    private fun logSearchEvent(isSuccess: Boolean) = cityViewModel.getSearchedCity()?.let { city ->
        val params = HashMap<String, String>()
        params["method"] = "search"
        params["lat_long"] = "${city.latitude}-${city.longitude}"
        if (!lastSearchTerm.isBlank()) {
            params["search_term"] = lastSearchTerm
        }
        city.name?.let { params["search_term"] = it }
        if (isSuccess) {
            analytics.logEvent("city_search", params)
        } else {
            analytics.logEvent("city_search_not_found", params)
        }
    }

    /**
     * Centres the map at once, then zooms to level 12 over 2000 ms.
     */
    private fun moveCameraToCity(city: City) {
        mMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(city.latitude, city.longitude)))
        mMap.animateCamera(CameraUpdateFactory.zoomTo(12.0f), 2000, null)
    }

    /**
     * Each view-model stream feeds one handler in this class, and unobserveViewModel mirrors this
     * list.
     */
    private fun observeViewModel() {
        cityViewModel.closestCities.subscribe { onClosestCitiesLoaded(it) }
        cityViewModel.searchSuccess.subscribe { onSearchResult(it) }
        cityViewModel.onlineNeeded.subscribe { onOnlineNeededResult(it) }
        cityViewModel.searchByNameSuccess.subscribe { onSearchByNameResult(it) }
        cityViewModel.tutorialShown.subscribe { onTutorialShown(it) }
        cityViewModel.suggestions.subscribe { showCityList(it) }
    }

    /**
     * Shows the loading dialog before starting the service; the result handlers are the ones that
     * hide it. Returns null, and starts nothing, when the intent is null.
     */
    private fun startCitySearchService(intent: Intent?): ComponentName? = intent?.let {
        Log.d("Tracing", "Starting to search city")
        createLoadingDialog(getString(R.string.cargando)).show()
        requireActivity().startService(it)
    }

    private fun onAddressResult(resultCode: Int, resultData: Bundle?) {
        val searchType = resultData?.getString(AnalyticsParam.SEARCH_TYPE.value)
        // A result code of 0 counts as success, and the bundle, when present, is turned into a
        // Location through bundleToLocation.
        cityViewModel.onAddressResult(resultCode == 0, searchType, resultData?.let { bundleToLocation(it) })
    }

    /**
     * button is the one tapped and the other two are its siblings. With the tapped button
     * unchecked, add is true and the city is saved with that state. With it checked and both
     * others unchecked, remove is true and the city is deleted.
     */
    private fun onCheckCity(
        city: City,
        state: LocationState,
        button: SparkButton,
        otherButton: SparkButton,
        anotherButton: SparkButton
    ) {
        val remove = !otherButton.isChecked && !anotherButton.isChecked
        val add = !button.isChecked
        addOrRemoveCity(city, state, add, remove)
        // On removal the button is unchecked here; on the add path saveCity has already set it.
        if (!add) {
            button.isChecked = false
        }
        button.playAnimation()
    }

    /**
     * A null value is ignored. On failure the loading dialog stays open, because
     * searchClosestCities leads to onClosestCitiesLoaded, which hides it.
     */
    private fun onSearchResult(isSuccess: Boolean?) = isSuccess?.let { success ->
        if (success) {
            Log.d("Tracing", "Search successful")
            // Success assumes the view model holds the searched city; requireNotNull throws if it
            // does not.
            val city = requireNotNull(cityViewModel.getSearchedCity())
            showCitySnackbar(city)
            updateMarker(city)
            hideLoadingDialog()
        } else {
            Log.d("Tracing", "Search not successful")
            cityViewModel.searchClosestCities()
        }
        logSearchEvent(success)
    }

    /**
     * An empty list shows the error and a non-empty one the dialog; either way the loading dialog
     * is hidden, while a null list does nothing.
     */
    private fun onClosestCitiesLoaded(cities: List<City>?) = cities?.run {
        if (isEmpty()) {
            Log.d("Tracing", "Not found closest cities")
            showNoCityError()
        } else {
            Log.d("Tracing", "Showing closes cities")
            showClosestCitiesDialog(this)
        }
        hideLoadingDialog()
    }

    private fun onClosestCitySelected(city: City) {
        Log.d("Tracing", "Selected closes city " + city.name)
        showCitySnackbar(city)
        // selectCity stores the city, moves the camera and shows the snackbar again with the
        // stored state.
        selectCity(city)
        closestCitiesDialog?.dismiss()
        city.name?.let {
            val params = HashMap<String, String>()
            params["name"] = it
            analytics.logEvent("city_closest_city_click_list", params)
        }
    }

    private fun onMapClick(location: LatLng) {
        // While a city snackbar is showing, a tap only saves its state and closes it; no address
        // lookup starts.
        if (snackbar?.isShown == true) {
            saveCityState(snackbar)
        } else {
            val intent = Intent(context, FetchAddressIntentService::class.java)
            lastMethod = "click_map"
            // The handler runs on the main looper, so onAddressResult runs on the UI thread.
            resultReceiver = ReceiverCallback(Handler(Looper.getMainLooper())) { resultCode, resultData ->
                onAddressResult(resultCode, resultData)
            }
            // Rounds to 7 decimals, e.g. 43.532198765 → 435321987.65 → 435321988 → 43.5321988.
            val lat = (location.latitude * 1E7).roundToLong() / 1E7
            val long = (location.longitude * 1E7).roundToLong() / 1E7
            intent.putExtra(AnalyticsParam.RECEIVER.value, resultReceiver)
            intent.putExtra(AnalyticsParam.LOCATION_LATITUDE.value, lat)
            intent.putExtra(AnalyticsParam.LOCATION_LONGITUDE.value, long)
            intent.putExtra(AnalyticsParam.SEARCH_TYPE.value, AnalyticsParam.TYPE_CLICK.value)

            startCitySearchService(intent)
        }
    }

    /**
     * Null is ignored; true shows a non-cancelable offline dialog, and in both non-null cases the
     * loading dialog is hidden.
     */
    private fun onOnlineNeededResult(isNeeded: Boolean?) = isNeeded?.run {
        if (this) {
            Log.d("Tracing", "Showing online needed dialog")
            getAlertDialog(
                getString(R.string.offline),
                getString(R.string.offline_needed),
                cancelable = false
            ).show()
        }

        hideLoadingDialog()
    }

    /**
     * A blank name does nothing and leaves the dialog open; otherwise a search starts and the
     * dialog closes.
     */
    private fun searchByName(selectedCity: String) {
        if (!selectedCity.isBlank()) {
            Log.d("Tracing", "Searching by name $selectedCity")
            searchCityByQuery(selectedCity)
            closestCitiesDialog?.dismiss()

            val params = HashMap<String, String>()
            params["name"] = selectedCity
            analytics.logEvent("city_closest_city_search_by_name", params)
        }
    }

    /**
     * Success selects the searched city and failure shows the error; both hide the loading dialog
     * and log the search.
     */
    private fun onSearchByNameResult(isSuccess: Boolean?) = isSuccess?.let { success ->
        if (success) {
            Log.d("Tracing", "Searched by name successfully")
            val selectedCity = requireNotNull(cityViewModel.getSearchedCity())
            selectCity(selectedCity)
        } else {
            Log.d("Tracing", "Searched by name unsuccessfully")
            showNoCityError()
        }
        hideLoadingDialog()
        logSearchEvent(success)
    }

    /**
     * Suggestions go to the activity's search view, which requires the host to be MainActivity;
     * null lists are ignored.
     */
    private fun showCityList(cities: List<City>?) {
        checkIfFragmentAttached {
            if (cities != null) {
                (requireActivity() as MainActivity).updateSearchSuggestions(cities, true, true)
            }
        }
    }

    /**
     * The tutorial starts only when the view model reports it has not been shown and the fragment
     * is added.
     */
    private fun onTutorialShown(isShown: Boolean?) = isShown?.run {
        if (!this && isAdded) {
            showCityTutorial()
        }
    }

    /**
     * The previous state is logged only when the city has a name; the interstitial is requested
     * before the data is removed.
     */
    private fun removeCity(city: City, previousState: String) {
        checkIfFragmentAttached {
            showInterstitial()
        }

        val params = HashMap<String, String>()
        city.name?.let {
            params["name"] = it
            params["previous"] = previousState
        }
        analytics.logEvent("city_remove", params)

        cityViewModel.removeCity(city)
    }

    /** Removes the markers of cities that have no saved state. */
    private fun clearMarkerSelection() {
        // Both !! here throw unless initMarkers has already run.
        val markers = clusterManager?.markerCollection?.markers
        // Copied so that removing items from the cluster manager does not change the collection
        // being iterated.
        for (marker in ArrayList(markers!!)) {
            val markerCity = markerRenderer!!.getClusterItem(marker) as MarkerCity
            if (!markerCity.isVisited && !markerCity.isFavourite && !markerCity.isWouldLike) {
                clusterManager!!.removeItem(markerCity)
                // Reclusters after each removal.
                clusterManager?.cluster()
            }
        }
    }

    private fun unobserveViewModel() {
        cityViewModel.closestCities.unsubscribe {}
        cityViewModel.searchSuccess.unsubscribe {}
        cityViewModel.onlineNeeded.unsubscribe {}
        cityViewModel.searchByNameSuccess.unsubscribe {}
        cityViewModel.tutorialShown.unsubscribe {}
        cityViewModel.suggestions.unsubscribe {}
    }

    /**
     * MapView lifecycle forwarding, done before the base class pauses.
     */
    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    /**
     * The map view is destroyed before the base view is, and the streams are unsubscribed last.
     */
    override fun onDestroyView() {
        binding.map.onDestroy()
        super.onDestroyView()
        unobserveViewModel()
    }

    override fun onDetach() {
        super.onDetach()
        // Any city still showing in the snackbar gets its state handled before the fragment
        // leaves.
        saveCityState(snackbar)
    }

    /**
     * Stores the city and moves to it. A city already saved takes its stored flags so the snackbar
     * shows them, and an unsaved one gets a new selected marker.
     */
    fun selectCity(city: City) {
        Log.d("Tracing", "Incrementing searched")
        cityViewModel.persistCity(city)
        moveCameraToCity(city)
        val previousState = cityViewModel.findCityForLocation(city)
        if (previousState != null) {
            city.isFavourite = previousState.isFavourite
            city.isWouldLike = previousState.isWouldLike
            city.isVisited = previousState.isVisited
        } else {
            updateMarker(city)
        }
        showCitySnackbar(city)
    }

    /**
     * Marks later saves as coming from search and keeps the query for logging; the query is passed
     * to the service under the SEARCH key.
     */
    fun searchCityByQuery(query: String) {
        lastMethod = "search"
        lastSearchTerm = query
        val intent = Intent(context, FetchAddressIntentService::class.java)
        resultReceiver = ReceiverCallback(Handler(Looper.getMainLooper())) { resultCode, resultData ->
            onAddressResult(resultCode, resultData)
        }
        intent.putExtra(AnalyticsParam.RECEIVER.value, resultReceiver)
        intent.putExtra(AnalyticsParam.SEARCH_TYPE.value, AnalyticsParam.TYPE_SEARCH.value)
        intent.putExtra(AnalyticsParam.SEARCH.value, query)
        startCitySearchService(intent)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Each time the menu is prepared, the search action is made visible while this fragment is
        // shown.
        menu.findItem(R.id.action_search).isVisible = true
    }

    fun existsCity(query: String): Boolean = cityViewModel.existsCity(query)

    // MainActivity's search view calls these under the names below.

    /** The typed text: searches city suggestions, which go to the search view. */
    fun isSearchQuery(query: String) = existsCity(query)

    /** A suggestion picked in the search view. */
    fun selectCityFromSearch(city: City) = selectCity(city)

    /** The city snackbar, dismissed when the search view opens or on Back. */
    val undoSnackbar: Snackbar?
        get() = snackbar

    /**
     * Once the app is ready, rebuilds every marker and the map type if the map exists, so changes
     * made elsewhere show up; otherwise it calls onCreate again. Both paths then clear the
     * onboarding flag.
     */
    override fun onResume() {
        super.onResume()
        binding.map.onResume()

        if (cityViewModel.isApplicationReady()) {
            if (::mMap.isInitialized) {
                Log.d("Tracing", "Updating changes in UI")
                clusterManager?.clearItems()
                clusterManager?.cluster()
                mMap.mapType = cityViewModel.getMapTypeId()
                initMarkers()
            } else {
                Log.d("Tracing", "Starting fragment to update changes in UI")
                onCreate(Bundle())
            }
            cityViewModel.setOnboardingDone(false)
        }
    }

    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
    }

    /** Called when the map is ready to be used. */
    override fun onMapReady(googleMap: GoogleMap) {
        // mMap is set first, because every later call in this method and in initMarkers uses it.
        Log.d("Tracing", "Map is ready")
        mMap = googleMap

        mMap.mapType = cityViewModel.getMapTypeId()
        // The starting zoom is saved and later reused by the favourite tutorial step.
        cityViewModel.setZoom(mMap.cameraPosition.zoom)

        // Centres the map on the user without changing zoom, and is skipped when no location is
        // known.
        cityViewModel.getUserLocation()?.let {
            mMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude)))
        }

        initMarkers()

        // Runs only after the markers are in place.
        cityViewModel.updateContinueState()
    }

    override fun onClusterItemClick(clusterItem: ClusterItem): Boolean {
        Log.d("Tracing", "Clicked item")
        // Clearing first drops any unsaved pick, so only the tapped marker's city remains in play.
        clearMarkerSelection()

        // Every item added in this class is a MarkerCity, so the cast holds for items this
        // fragment created.
        val item = clusterItem as MarkerCity
        selectedMarker = item

        // The stored city is looked up by the marker's coordinates, and if the lookup throws, a
        // city is built from the marker itself.
        val selectedCity: City? = try {
            cityViewModel.findCityByCoordinates(
                item.position.latitude,
                item.position.longitude
            )
        } catch (ex: Exception) {
            item.toCity()
        }

        selectedCity?.apply {
            showCitySnackbar(this)
            name?.let {
                val params = HashMap<String, String>()
                params["name"] = it
                params["lat_long"] = "$latitude-$longitude"
                analytics.logEvent("city_click_marker", params)
            }
        }

        // Returning true consumes the click, so the clustering library's default handling does not
        // also run.
        return true
    }
}
