/*
 * Shows a read-only map of locations loaded for the id found in the hosting activity's "Tag"
 * intent extra, with the locations grouped into marker clusters. onCreateView sets up the MapView
 * and subscribes to PageCache and locationViewModel. Once onMapReady stores the map, it asks
 * PageCache to load that id. The observers then centre the camera, add the clustered markers, and
 * show a snackbar with pictures for the selected location. The fragment's lifecycle callbacks are
 * forwarded to the MapView, and mapStopped records whether the view needs restarting.
 */
package ui.map

import adapters.PictureAdapter2
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.shop.LocationSnackFragment
import base.getAlertDialog
import app.ui.binding.EarnCoinsBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import markers.LocationMarker
import markers.PlaceMarker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.map.marker.PlaceClusterRenderer
import app.map.marker.StateMarkerRenderer
import app.sync.PlatformInfo
import app.viewmodel.PageCache
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.utils.SnackNoSwipe
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MapZoom
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Place2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState2
import talsavik.enoler.es.talsavik.ui.activities.MapReadOnlyActivity

class MapReadOnlyFragment : LocationSnackFragment(), OnMapsSdkInitializedCallback,
    OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    ClusterManager.OnClusterItemClickListener<ClusterItem> {

    private lateinit var binding: EarnCoinsBinding

    private lateinit var mMap: GoogleMap
    private lateinit var rvPictures: RecyclerView
    /**
     * True only between onStop and the next onStart. initMapView already starts the map once, so
     * onStart restarts it only after a real stop.
     */
    private var mapStopped = false
    /**
     * Holds the most recent location snackbar so that a map click or onDetach can dismiss it.
     * Other classes can read it, but only this fragment replaces it.
     */
    var snackbar: Snackbar? = null
        private set

    private val viewModel by viewModel<PageCache> ()
    private val sharedModel by inject<PlatformInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requests the latest map renderer before any view exists. The result is reported to
        // onMapsSdkInitialized, which takes no action.
        MapsInitializer.initialize(requireContext(), MapsInitializer.Renderer.LATEST, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates fragment_map and wraps it in EarnCoinsBinding. Every later view access,
        // including binding.map, goes through this binding.
        binding = EarnCoinsBinding.bind(inflater.inflate(R.layout.fragment_map, container, false))
        trackScreen("map_read_only", "MapReadOnlyFragment")
        loadRewarded(getString(R.string.rewarded_map_read_only))

        // initMapView must run before the observers are attached, because it creates picsAdapter,
        // which showPictures writes to.
        initMapView(savedInstanceState)

        observeViewModel()
        observeBusinessViewModel("map_read_only", binding.earnCoinsLayout)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (mapStopped) {
            binding.map.onStart()
            mapStopped = false
        }
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.map.onStop()
        mapStopped = true
        super.onStop()
    }

    override fun onDestroyView() {
        binding.map.onDestroy()
        // Resets the flag because a new view gets a freshly created and started map from
        // initMapView.
        mapStopped = false
        super.onDestroyView()
        removeObservers()
    }

    override fun onDetach() {
        super.onDetach()
        dismissSnack(snackbar)
    }

    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
    }
    override fun onMapReady(googleMap: GoogleMap) {
        Log.d("Tracing", "Map ready")
        // The map is stored here, and the load below is requested only after that assignment.
        // moveToCountry and addClusterItems read mMap later. The camera-idle listener set here is
        // replaced once addClusterItems runs.
        this.mMap = googleMap.apply {
            mapType = viewModel.platformCount
            setOnCameraIdleListener(this@MapReadOnlyFragment)
        }
        Log.d("Tracing", "Fetching data")
        val id = requireActivity().intent.getStringExtra("Tag")
        // The id may be null if the activity was started without a "Tag" extra, and it is passed
        // on to PageCache as is.
        viewModel.load(id)
    }

    private fun initMapView(savedInstanceState: Bundle?) {
        // The MapView needs onCreate and onStart here, in this order, before getMapAsync delivers
        // the map to onMapReady.
        binding.map.onCreate(savedInstanceState)
        binding.map.onStart()
        binding.map.getMapAsync(this)

        picsAdapter = PictureAdapter2(sharedModel, arrayListOf(), null)

        with(binding) { setupEarnCoins(earnCoinsLayout, earnCoinsImage, "map_read_only") }
        setHasOptionsMenu(true)
    }

    private fun observeViewModel() {
        viewModel.title observe ::openScreen
        viewModel.originCountry observe ::moveToCountry
        viewModel.selectedCountry observe { showLocationSnackbar(it, false) }
        viewModel.visitedItems observe ::showLocations
        viewModel.loaded observe ::showError
        locationViewModel.pictures observe ::showPictures
    }

    private fun removeObservers() {
        viewModel.selectedCountry.removeObserver { }
        viewModel.visitedItems.removeObserver { }
        viewModel.originCountry.removeObserver { }
        viewModel.title.removeObserver { }
        viewModel.loaded.removeObserver { }
        locationViewModel.pictures.removeObserver { }
    }

    /**
     * A null value shows nothing, and false shows nothing either. True shows a dialog that cannot
     * be cancelled, and its positive button finishes the host activity.
     */
    private fun showError(isError: Boolean?) {
        isError?.run {
            if (isError) {
                getAlertDialog(
                    "Error",
                    getString(R.string.api_error),
                    onPositive = { requireActivity().finish() },
                    cancelable = false
                ).show()
            }
        }
    }

    private fun showLocations(locations: List<Location2>) {
        if (locations.isNotEmpty()) {
            // The cluster zoom range runs from 6 up to six levels past MapZoom.SMALL.distance. For
            // example, a distance of 5 would give a maximum of 11. Empty lists are skipped, which
            // also protects list.first() in addClusterItems.
            addClusterItems(locations, MapZoom.SMALL.distance + 6f, 6f)
        }
    }

    private fun moveToCountry(country: Country2?) {
        // A null country leaves the camera unchanged. Only the centre moves, not the zoom.
        country?.run {
            mMap.moveCamera(
                CameraUpdateFactory.newLatLng(
                    LatLng(
                        latitude,
                        longitude
                    )
                )
            )
        }
    }

    private fun showPictures(list: List<Any>) {
        if (list.isNotEmpty()) {
            picsAdapter.updatePictures(list)
            // rvPictures exists only after a Country2 or Territory2 snackbar has been bound.
            // Pictures that arrive earlier update the adapter without touching any view.
            if (::rvPictures.isInitialized) rvPictures.visibility = View.VISIBLE
        } else if (::rvPictures.isInitialized) {
            rvPictures.visibility = View.GONE
        }
    }

    private fun openScreen(screenName: String?) {
        // Inside run, this refers to the screen name string, so the name itself is passed to
        // MapReadOnlyActivity.start.
        screenName?.run { MapReadOnlyActivity.start(this) }
    }

    private fun showLocationSnackbar(location: Location2?, isTutorial: Boolean) {
        location?.run {
            // Each selection builds a new indefinite snackbar that cannot be swiped away. The
            // reference to the previous one is overwritten.
            snackbar = Snackbar.make(binding.root, "", Snackbar.LENGTH_INDEFINITE)
                .setBehavior(SnackNoSwipe())
            snackbar?.run {
                bindLocationSnack(
                    location,
                    this,
                    getString(R.string.banner_map_read_only),
                    true,
                    null
                )
                // Runs after bindLocationSnack, so the countryBinding or territoryBinding read in
                // updateLocation belongs to this snackbar.
                updateLocation(location, isTutorial)
            }
        }
    }

    private fun updateLocation(model: Location2, isTutorial: Boolean) {
        Log.v("Is tutorial", isTutorial.toString())
        // Clears the old pictures first so that the previous location's images do not show while
        // the new ones load.
        picsAdapter.setPictures(ArrayList())
        // Only Country2 and Territory2 pick a picture list. For any other type, rvPictures keeps
        // its earlier value, or stays uninitialised.
        when (model) {
            is Country2 -> {
                rvPictures = countryBinding.rvListPics
                setupPictures(rvPictures)
            }
            is Territory2 -> {
                rvPictures = territoryBinding.rvListPics
                setupPictures(rvPictures)
            }
        }
        // Setting the location here is what feeds locationViewModel.pictures, which in turn drives
        // showPictures.
        locationViewModel.setLocation(model)
    }

    private fun handleClusterClick(cluster: ClusterItem): Boolean {
        return onClusterItemClick(cluster)
    }

    private fun handleMapClick(latLng: LatLng) {
        dismissSnack(snackbar)
    }

    private fun addClusterItems(
        list: List<Location2>,
        maxClusterZoomLevel: Float,
        minClusterZoomLevel: Float
    ) {
        // Each call creates a new ClusterManager. The map's click and camera-idle listeners are
        // then pointed at it, so clustering recomputes when the camera stops.
        val clusterManager = ClusterManager<ClusterItem>(requireActivity(), mMap)

        clusterManager.setOnClusterItemClickListener { cluster ->
            handleClusterClick(cluster)
        }
        mMap.setOnMapClickListener { latLng ->
            handleMapClick(latLng)
        }
        mMap.setOnCameraIdleListener(clusterManager)

        Log.d("Tracing", "Adding ${list.size} items")
        for (location in list) {
            // Place2 entries become PlaceMarker. Every other Location2 becomes a LocationMarker
            // labelled TERRITORY, USA_STATE or, by default, COUNTRY.
            val marker = when (location) {
                is Place2 -> {
                    PlaceMarker(location)
                }
                else -> {
                    val type = when (location) {
                        is Territory2 -> {
                            AppSection.TERRITORY.description
                        }
                        is UsaState2 -> {
                            AppSection.USA_STATE.description
                        }
                        else -> {
                            AppSection.COUNTRY.description
                        }
                    }
                    LocationMarker(location, true, type)
                }
            }
            clusterManager.addItem(marker)
        }

        // The renderer is chosen from the first element only, so the list is treated as either all
        // places or all regions. The place renderer also requires selectedPlace to be non-null, or
        // the !! throws.
        val markerRenderer = if (list.first() is Place2) {
            PlaceClusterRenderer(
                requireActivity(),
                sharedModel,
                mMap,
                clusterManager,
                viewModel.selectedPlace!!,
                minClusterZoomLevel,
                maxClusterZoomLevel,
                true
            )
        } else {
            // This renderer takes its zoom arguments in the order minimum then maximum, the same
            // as the place renderer, followed by applicationCount.
            StateMarkerRenderer(
                requireActivity(),
                sharedModel,
                mMap,
                clusterManager,
                minClusterZoomLevel,
                maxClusterZoomLevel,
                viewModel.applicationCount,
                true
            )
        }
        clusterManager.renderer = markerRenderer

        clusterManager.algorithm = ic.c_2()
    }

    /**
     * Both marker types pass their code to selectCountry. Returning true marks the click as
     * consumed.
     */
    override fun onClusterItemClick(clusterItem: ClusterItem): Boolean {
        if (clusterItem is LocationMarker) {
            viewModel.selectCountry(clusterItem.code)
        } else if (clusterItem is PlaceMarker) viewModel.selectCountry(clusterItem.code)
        return true
    }

    override fun onCameraIdle() {
    }

    // PageCache (Java) hands its values out untyped: observeViewModel's calls arrive here and go on
    // to the typed functions above.

    private fun openScreen(screenName: Any?) = openScreen(screenName as String?)

    private fun moveToCountry(country: Any?) = moveToCountry(country as Country2?)

    private fun showLocationSnackbar(location: Any?, isTutorial: Boolean) =
        showLocationSnackbar(location as Location2?, isTutorial)

    /**
     * The cast only checks that the value is a List. Element types are not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun showLocations(locations: Any?) = showLocations(locations as List<Location2>)

    private fun showError(isError: Any?) = showError(isError as Boolean?)

    companion object {
        const val DEFAULT_SPAN = 8
    }
}
