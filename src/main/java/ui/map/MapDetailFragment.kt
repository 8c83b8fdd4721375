/*
 * Shows one map's places as clustered markers on a map view and lets the user mark each place
 * visited or not visited. The map code and title come from the host activity's intent. Once the
 * map is ready, the fragment asks MapViewModel to load the data, and four observed states drive
 * the rest: loading closes the dialog, an error shows a blocking alert, a loaded map builds the
 * search view and markers, and a selected place opens a banner. Marker clicks, search, the visited
 * toggle, menu filters and camera zoom changes feed back into the view model and rebuild or
 * recluster the markers.
 */
package ui.map

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.map.marker.PlaceClusterRenderer
import app.shop.LocationSnackFragment
import app.sync.CountryRepository
import app.sync.PlatformInfo
import app.sync.TerritoryRepository
import app.ui.binding.EarnCoinsBinding
import app.viewmodel.MapViewModel
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.ClusterRenderer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import u9.c_2
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.models.ui.MarkerPlace
import talsavik.enoler.es.talsavik.domain.utils.SnackNoSwipe
import talsavik.enoler.es.talsavik.shared.domain.models.OtherMap
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location
import talsavik.enoler.es.talsavik.shared.domain.models.location.Place
import talsavik.enoler.es.talsavik.ui.activities.MapDetailActivity

class MapDetailFragment :
    LocationSnackFragment(),
    GoogleMap.OnCameraIdleListener,
    OnMapReadyCallback,
    OnMapsSdkInitializedCallback,
    ClusterManager.OnClusterItemClickListener<hc.b_2> {
    /**
     * Assigned only in onMapReady(). Every method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMap: c_2
    /**
     * Replaced by each showBanner() call and dismissed on a map click or in onDetach(); other
     * classes can read it but only this fragment assigns it.
     */
    var snackbar: Snackbar? = null
        private set
    /**
     * Both this and clusterManager are replaced on every refreshMarkers() call, so they always
     * belong to the latest marker set.
     */
    private var markerRenderer: PlaceClusterRenderer? = null
    private var clusterManager: ClusterManager<hc.b_2>? = null

    /**
     * Set by a marker click or a successful search; updateSelectedMarker() compares its code to
     * decide between patching one marker and rebuilding them all.
     */
    private var selectedPlace: MarkerPlace? = null

    private lateinit var binding: EarnCoinsBinding
    private val tracker: CountryRepository by inject()
    private val platformInfo: PlatformInfo by inject()
    private val settings: TerritoryRepository by inject()
    private val viewModel: MapViewModel by viewModel()

    /**
     * Kept as fields so that removeObservers() passes the same function instances that
     * observeViewModel() added.
     */
    private val loadingObserver: (Boolean?) -> Unit = { handleLoading(it) }
    private val errorObserver: (Boolean?) -> Unit = { handleError(it) }
    private val mapObserver: (OtherMap?) -> Unit = { handleMapLoaded(it) }
    private val placeObserver: (Place?) -> Unit = { handlePlaceSelected(it) }

    /**
     * The binding must be set before setupViews() and the earn-coins wiring read it, and the
     * observers are registered here, so they run before the map exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_map, container, false)
        binding = EarnCoinsBinding.bind(view)
        trackScreen("map_detail", "MapDetailFragment")
        loadAds()
        setupViews(savedInstanceState)
        observeViewModel()
        observeBusinessViewModel("map_detail", binding.rlEarnCoins)
        return view
    }

    private fun loadAds() {
        loadInterstitial(getString(R.string.interstitial_map_detail))
        loadRewarded(getString(R.string.rewarded_map_detail))
    }

    /**
     * The map view gets onCreate and onResume before getMapAsync(), and the intent is read before
     * the options menu is enabled, because the menu's filters depend on the opened map.
     */
    private fun setupViews(savedInstanceState: Bundle?) {
        setupEarnCoins(binding.rlEarnCoins, binding.ivEarnCoins, "map_detail")
        binding.map.onCreate(savedInstanceState)
        binding.map.onResume()
        binding.map.getMapAsync(this)
        val intent = requireActivity().intent
        handleIntentPlace(intent)
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    /**
     * The map view is paused before the fragment's own pause, the reverse of onResume().
     */
    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    /**
     * Observers are removed here, so later state changes no longer reach this view's handlers.
     */
    override fun onDestroyView() {
        binding.map.onDestroy()
        super.onDestroyView()
        removeObservers()
    }

    override fun onDetach() {
        super.onDetach()
        dismissSnack(snackbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onCreateView() creates the map view, and asks for the latest
        // renderer with this fragment as the callback.
        MapsInitializer.initialize(requireContext(), MapsInitializer.Renderer.LATEST, this)
    }

    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {}

    /**
     * Both filter items show their checked state from the view model each time the menu is
     * prepared, so they match the filters set in onFilterChecked().
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.action_show_visited).apply {
            isVisible = true
            isChecked = viewModel.isVisitedShown()
        }
        menu.findItem(R.id.action_show_not_visited).apply {
            isVisible = true
            isChecked = viewModel.isNotVisitedShown()
        }
        menu.findItem(R.id.action_search).isVisible = true
    }

    /**
     * Both filter branches fall through to the superclass result, so this never reports the item
     * as handled itself.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_show_not_visited -> {
                onFilterChecked(item, viewModel.notVisitedFilter())
            }

            R.id.action_show_visited -> {
                onFilterChecked(item, viewModel.visitedFilter())
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stores the map, applies the style, records the starting zoom and the idle listener,
     * optionally centres on an initial place, then shows the loading dialog and starts fetching.
     * handleLoading() closes that dialog.
     */
    override fun onMapReady(googleMap: c_2) {
        Log.d("Tracing", "Map ready")
        mMap = googleMap
        mMap.mapType = viewModel.mapStyle()
        viewModel.setInitialZoom(mMap.c().c)

        mMap.setOnCameraIdleListener(this)
        viewModel.initialLocation()?.let { place ->
            Log.d("Tracing", "Moving camera to ${place.name}")
            mMap.f(CameraUpdateFactory.newLatLng(LatLng(place.latitude, place.longitude)))
        }

        createLoadingDialog(getString(R.string.cargando), viewModel.loadingDialogOption()).show()
        Log.d("Tracing", "Fetching data")
        fetchCountryData()
    }

    private fun handleIntentPlace(intent: Intent) {
        // The menu's filters read the map's code, and the menu is prepared before the map is ready
        // (fetchCountryData): the code is known from here.
        intent.getStringExtra(DatabaseSchema.COL_CODE.value)?.let { viewModel.openMap(it) }
        MapDetailActivity.setTitle(intent.getStringExtra(DatabaseSchema.COL_NOMBRE.value) ?: platformInfo.resolveString(MR.strings.app_name))
    }

    /**
     * Reads the code from the intent again; if the extra is missing, the non-null assertion throws
     * instead of opening a map.
     */
    private fun fetchCountryData() {
        val code = requireActivity().intent.getStringExtra(DatabaseSchema.COL_CODE.value)
        viewModel.openMap(code!!)
        viewModel.refreshMapAsync()
    }

    /**
     * Centres at once and then animates only the zoom, over 2000 ms, to the view model's search
     * zoom.
     */
    private fun moveCameraTo(place: Place) {
        mMap.f(CameraUpdateFactory.newLatLng(LatLng(place.latitude, place.longitude)))
        mMap.animateCamera(CameraUpdateFactory.zoomTo(viewModel.searchZoom()), 2000, null)
    }

    /**
     * Rebuilds the whole marker layer from the current filters. The old manager is cleared and
     * reclustered so its markers leave the map. A new manager then takes marker clicks, a map
     * click dismisses the banner, and the filtered places are added. Finally a renderer and an
     * algorithm are set. requireNotNull throws if the view model has no loaded map yet.
     */
    private fun refreshMarkers() {
        Log.d("Tracing", "Initiating markers")
        val currentContext = requireActivity()
        clusterManager?.clearItems()
        clusterManager?.cluster()
        clusterManager = ClusterManager(currentContext, mMap)
        mMap.setOnMarkerClickListener(clusterManager)
        // Item clicks are routed to onClusterItemClick(). A null item throws here.
        clusterManager?.setOnClusterItemClickListener { onClusterItemClick(it!!) }
        mMap.setOnMapClickListener {
            dismissSnack(snackbar)
        }
        val placesList = viewModel.filterPlaces(viewModel.isVisitedShown(), viewModel.isNotVisitedShown())
        Log.d("Tracing", "Adding ${placesList.size} items")
        for (place in placesList) {
            clusterManager?.addItem(MarkerPlace(place))
        }
        val updatedMap = requireNotNull(viewModel.loadedMap())
        val maxZoom = viewModel.maxZoom()
        val currentZoom = mMap.c().c
        // The last argument is true up to 500 places: 500 gives true and 501 gives false.
        val renderer = PlaceClusterRenderer(
            currentContext,
            platformInfo,
            mMap,
            clusterManager!!,
            updatedMap,
            maxZoom,
            currentZoom,
            placesList.size <= 500
        )
        markerRenderer = renderer
        @Suppress("UNCHECKED_CAST") clusterManager?.setRenderer(renderer as ClusterRenderer<hc.b_2>)
        clusterManager?.setAlgorithm(ic.c_2())
    }

    private fun observeViewModel() {
        viewModel.loadingState().addObserver(loadingObserver)
        viewModel.errorState().addObserver(errorObserver)
        viewModel.mapState().addObserver(mapObserver)
        viewModel.placeState().addObserver(placeObserver)
    }

    private fun removeObservers() {
        viewModel.loadingState().removeObserver(loadingObserver)
        viewModel.errorState().removeObserver(errorObserver)
        viewModel.mapState().removeObserver(mapObserver)
        viewModel.placeState().removeObserver(placeObserver)
    }

    /**
     * Only an explicit false closes the dialog; true and null leave it as it is.
     */
    private fun handleLoading(isLoading: Boolean?) {
        if (isLoading == false) {
            dismissLoadingDialog()
        }
    }

    /**
     * Only an explicit true shows the alert. It can't be cancelled, and accepting it finishes the
     * host activity.
     */
    private fun handleError(isError: Boolean?) {
        if (isError == true) {
            val alert =
                getAlertDialog(
                    "Error",
                    getString(R.string.api_error),
                    onAccept = {
                        requireActivity().finish()
                    },
                    cancelable = false,
                )
            alert.s()
        }
    }

    /**
     * A null map is ignored. Otherwise the activity's search view is set up with the map's data
     * before the markers are built from it.
     */
    private fun handleMapLoaded(map: OtherMap?) {
        map?.let {
            Log.d("Tracing", "Map loaded")
            MapDetailActivity.initSearchView(
                requireActivity(),
                it.data,
                tracker,
                platformInfo,
                settings,
            )
            refreshMarkers()
        }
    }

    private fun handlePlaceSelected(place: Place?) {
        place?.let {
            showBanner(it)
        }
    }

    /**
     * Every item is cast to MarkerPlace, and its code must be non-null. Returning true marks the
     * click as handled, so the banner comes from the placeState observer.
     */
    override fun onClusterItemClick(clusterItem: hc.b_2): Boolean {
        selectedPlace = clusterItem as MarkerPlace
        viewModel.selectPlace(selectedPlace?.code!!)
        return true
    }

    /**
     * Stores the new zoom and reports the move, then reclusters only when the zoom changed and the
     * view model says the step matters.
     */
    override fun onCameraIdle() {
        val currentZoom = mMap.c().c
        viewModel.setCurrentZoom(currentZoom)
        viewModel.onCameraMoved()

        // With no renderer yet the previous zoom counts as 0, so going from 0 to 4.0 still asks
        // shouldRecluster(4.0, 0.0), while clusterManager may still be null.
        val previousZoom = markerRenderer?.zoomLevel() ?: 0.0f
        markerRenderer?.updateZoom(currentZoom)

        // Recluster only when the zoom change requires it
        if (currentZoom != previousZoom && viewModel.shouldRecluster(currentZoom, previousZoom)) {
            Log.d("Tracing", "Clustering")
            clusterManager?.cluster()
        }
    }

    /**
     * Shows an indefinite banner that can't be swiped away. Its visited toggle logs an analytics
     * event when the place has a code, saves the visit state and updates the label, then refreshes
     * the marker and reapplies the current camera position.
     */
    private fun showBanner(place: Location) {
        snackbar = Snackbar.make(binding.root, "", Snackbar.LENGTH_INDEFINITE).setBehavior(SnackNoSwipe())
        showLocationSnack(
            place,
            snackbar!!,
            getString(R.string.banner_map_detail),
            hasMap = false,
            onVisitedToggled = { spark_button, tv_visited, location, isChecked ->
                Log.d("Tracing", "Clicked in ${spark_button.isChecked}visited")
                val place = location as Place
                checkIfFragmentAttached {
                    showAd()
                }
                val bundle = HashMap<String, Any?>()
                val strRes =
                    if (!isChecked) {
                        place.code?.let {
                            bundle["name"] = it
                            analytics.logEvent("country_remove", bundle)
                        }
                        // When unchecked, launchSaveVisit() is called and the label becomes
                        // not_visited; when checked, savePlaceVisit() is called and it becomes
                        // visitado.
                        viewModel.launchSaveVisit(place)
                        R.string.not_visited
                    } else {
                        place.code?.let {
                            bundle["name"] = it
                            analytics.logEvent("country_add", bundle)
                        }
                        viewModel.savePlaceVisit(place)
                        R.string.visitado
                    }
                tv_visited.setText(getString(strRes))
                updateSelectedMarker(isChecked, place.code!!)
                mMap.f(CameraUpdateFactory.newCameraPosition(mMap.c()))
            },
        )
    }

    /**
     * Flips the item's check mark first, so the logged "enabled" value and the saved filter flag
     * are the new state: an item that was checked logs enabled = false.
     */
    private fun onFilterChecked(item: MenuItem, filterName: String) {
        item.isChecked = !item.isChecked
        val bundle = HashMap<String, Any?>()
        bundle["enabled"] = item.isChecked
        bundle["screen"] = "map_detail"
        when (filterName) {
            viewModel.visitedFilter() -> {
                viewModel.setVisitedShown(item.isChecked)
                analytics.logEvent("map_filter_visited", bundle)
            }

            viewModel.notVisitedFilter() -> {
                viewModel.setNotVisitedShown(item.isChecked)
                analytics.logEvent("map_filter_not_visited", bundle)
            }
        }
        // Before the map is ready or data is loaded, only the flag is saved; the next
        // refreshMarkers() applies it.
        if (!::mMap.isInitialized || viewModel.loadedMap() == null) return
        markerRenderer?.updateZoom(mMap.c().c)
        clusterManager?.clearItems()
        clusterManager?.cluster()
        refreshMarkers()
    }

    /**
     * Finds the first place whose name equals the text exactly. It moves the camera, opens the
     * banner, and then sets selectedPlace from the marker whose latitude and longitude are exactly
     * equal to the place's. When nothing matches, it shows a non-cancellable alert.
     */
    fun onSearch(search: String) {
        Log.d("Tracing", "Searching $search")
        val searchedPlace = viewModel.places().firstOrNull { it.name == search }
        if (searchedPlace != null) {
            moveCameraTo(searchedPlace)
            showBanner(searchedPlace)
            // Iterates over a copy of the marker collection, not the live collection.
            for (clusterItem in ArrayList(clusterManager!!.markerCollection.markers)) {
                if (clusterItem.position.latitude == searchedPlace.latitude) {
                    if (clusterItem.position.longitude == searchedPlace.longitude) {
                        val clusterMarker = markerRenderer!!.I(clusterItem) as MarkerPlace
                        selectedPlace = clusterMarker
                    }
                }
            }
        } else {
            Log.d("Tracing", "$search not found")
            val alert =
                getAlertDialog(
                    "Error",
                    getString(R.string.no_existe),
                    cancelable = false,
                )
            alert.s()
        }
    }

    /**
     * When the toggled place is the selected marker, only that item is removed, updated and
     * re-added before reclustering. Any other code, or no selection, rebuilds every marker. For
     * example, toggling code "X" while "X" is selected patches one item.
     */
    private fun updateSelectedMarker(isVisited: Boolean, code: String) {
        if (selectedPlace != null && code == selectedPlace!!.code) {
            clusterManager?.removeItem(selectedPlace)
            selectedPlace!!.setVisited(isVisited)
            clusterManager?.addItem(selectedPlace)
            clusterManager?.cluster()
        } else {
            refreshMarkers()
        }
    }

    companion object
}

// The map's members under the short names that several lines above call them by: c() is the
// camera position, whose c is its zoom, and f moves the camera at once.

private fun GoogleMap.c(): CameraPosition = cameraPosition

private val CameraPosition.c: Float
    get() = zoom

private fun GoogleMap.f(update: CameraUpdate) = moveCamera(update)
