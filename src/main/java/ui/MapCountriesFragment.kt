/*
 * Shows countries, US states and territories as clustered markers on a Google Map and lets the
 * user mark each one visited from a location banner. onMapReady stores the map and moves to the
 * home country, and the first onCameraIdle calls prepareMap, which builds a fresh ClusterManager
 * and StateMarkerRenderer from the view model's visited and not-visited filters. A selection
 * arrives through the selectedLocation observer or a search and opens showLocationSnackbar. That
 * banner reports visited toggles back through changeVisited and fills its picture grid after a
 * storage permission check. View model observables, added in onCreateView and removed on teardown,
 * trigger the one-time tutorial, changelog, friends and rating dialogs.
 */
package ui

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.ActionMenuView
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.recyclerview.widget.RecyclerView
import adapters.PictureAdapter2 as PictureAdapter
import base.BaseLocationFragment
import app.changelog.ChangelogDialog
import coil.load
import com.facebook.share.model.ShareLinkContent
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
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.varunest.sparkbutton.SparkButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sync.PlatformInfo
import app.map.marker.StateMarkerRenderer
import storage.ImageFile
import app.viewmodel.MapCountriesViewModel
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.databinding.AlertdialogProductDescriptionBinding
import talsavik.enoler.es.talsavik.databinding.AlertdialogShareFacebookBinding
import talsavik.enoler.es.talsavik.databinding.FragmentMapBinding
import talsavik.enoler.es.talsavik.domain.models.ui.MarkerLocation
import talsavik.enoler.es.talsavik.domain.services.MaterialSearchView
import talsavik.enoler.es.talsavik.domain.utils.SnackNoSwipe
import talsavik.enoler.es.talsavik.shared.domain.models.Picture
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection
import talsavik.enoler.es.talsavik.shared.domain.models.enums.ColumnName
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CountryCode
import talsavik.enoler.es.talsavik.shared.domain.models.enums.FriendshipNotification
import talsavik.enoler.es.talsavik.shared.domain.models.enums.NotificationExtra
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PlaceholderToken
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState
import talsavik.enoler.es.talsavik.ui.activities.MainActivity
import talsavik.enoler.es.talsavik.ui.activities.PictureViewActivity
import talsavik.enoler.es.talsavik.ui.activities.SettingsActivity
import talsavik.enoler.es.talsavik.ui.activities.UserProfileActivity

/**
 * Acts as the map-ready, camera-idle, SDK-initialized and cluster-item-click callback at once, so
 * the map, the Maps SDK and the ClusterManager all report back into this one instance.
 */
class MapCountriesFragment : BaseLocationFragment(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    OnMapsSdkInitializedCallback, ClusterManager.OnClusterItemClickListener<ClusterItem> {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMapBinding
    /**
     * Set only in onMapReady. prepareMap, changeVisited, updateMapFilter, moveCameraToCountry and
     * onCameraIdle all read it, so they need the map to have arrived first; onStart checks
     * isInitialized for that reason.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Points at the grid inside the most recent banner, assigned by initPictures; onPicturesLoaded
     * checks isInitialized because pictures can arrive before any banner was built.
     */
    private lateinit var rvPictures: RecyclerView
    /**
     * The current location banner, replaced on each showLocationSnackbar call and handed out by
     * getSnackbar and showSnackbar.
     */
    private var snackbar: Snackbar? = null
    /**
     * Recreated on every prepareMap; besides rendering it maps a Marker back to its ClusterItem
     * and keeps the last zoom that onCameraIdle compares against.
     */
    private var mapController: StateMarkerRenderer? = null
    /**
     * Null until the first prepareMap; each rebuild replaces it with a new manager.
     */
    private var clusterManager: ClusterManager<ClusterItem>? = null
    /**
     * The marker last chosen by click or search, so updateCountryVisited can update just that
     * marker instead of rebuilding the map.
     */
    private var selectedMarker: MarkerLocation? = null

    private val viewModel: MapCountriesViewModel by viewModel()
    private val remoteConfig: PlatformInfo by inject()

    /**
     * Held as fields so removeObservers can pass back the very function instances observeViewModel
     * added; a fresh lambda at removal time would be a different object.
     */
    private val selectedLocationObserver: (Location?) -> Unit = { onLocationSelected(it) }
    private val acceptOptinObserver: (Boolean?) -> Unit = { onAcceptOptinResult(it) }
    private val getOptinObserver: (Boolean?) -> Unit = { onGetOptinResult(it) }
    private val reviewResultObserver: (Boolean?) -> Unit = { showRateFailure(it) }
    private val tutorialShownObserver: (Boolean?) -> Unit = { onTutorialShown(it) }
    private val changelogShownObserver: (Boolean?) -> Unit = { onChangelogShown(it) }
    private val friendsDialogShownObserver: (Boolean?) -> Unit = { onFriendsDialogShown(it) }
    private val picturesObserver: (List<Picture>) -> Unit = { pictures -> onPicturesLoaded(pictures) }

    /**
     * Registered as field initializers because registerForActivityResult has to run before the
     * fragment is created. The sync pair, used by requestStoragePermission, ends in
     * pictureSynchronizer.sync; the pictures pair, used by the permission dialog, ends by
     * rebuilding the banner.
     */
    private val syncWritePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onSyncWritePermissionResult(viewModel.arePermissionsGranted(result))
        }
    private val syncReadPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onSyncReadPermissionResult(viewModel.arePermissionsGranted(result))
        }
    private val writePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPicturesWritePermissionResult(viewModel.arePermissionsGranted(result))
        }
    private val readPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPicturesReadPermissionResult(viewModel.arePermissionsGranted(result))
        }

    /**
     * Called when the banner's visited button changes: shows an interstitial, updates the label,
     * records the change per location type, then refreshes the marker and may offer sharing.
     * Ordering matters, because the label written here can be reverted by changeCountryVisited
     * before updateCountryVisited reads it back.
     */
    private fun changeVisited(button: SparkButton, view: TextView, location: Location, visited: Boolean) {
        Log.d("Tracing", "Changing visited of " + location.name + " to " + visited)
        checkIfFragmentAttached {
            showInterstitial()
        }
        view.text = if (visited) getString(R.string.visitado) else getString(R.string.not_visited)
        // Countries go through changeCountryVisited for the home-country and USA rules; states and
        // territories are written straight to the view model.
        when (location) {
            is Country -> changeCountryVisited(location, visited, button, view)
            is UsaState -> viewModel.setUsaStateVisited(location, visited)
            is Territory -> viewModel.setTerritoryVisited(location, visited)
        }
        // Throws if the location has no code. It also runs for a location that is none of the
        // three handled types. The marker follows the label, which the home country's refusal
        // sets back to visited.
        updateCountryVisited(view.text == getString(R.string.visitado), location.code!!)
        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(mMap.cameraPosition))
        // Offer sharing when a country other than the home country gets marked as visited
        if (button.isChecked && location.code != viewModel.getDefaultCountry()?.code && viewModel.isSharingEnabled()) {
            showShareDialog(location)
        }
    }

    /**
     * Logs the selection and opens the banner; a null location does nothing and returns null. A
     * code that starts with the USA code plus a dash, as state codes do, logs country_usa_click;
     * any other code logs country_click. A location with no code skips the log but still gets its
     * banner.
     */
    private fun onLocationSelected(location: Location?): Unit? {
        return location?.let {
            Log.d("Tracing", "Clicked in " + it.name)
            val code = it.code
            if (code != null) {
                val params = HashMap<String, Any>()
                params["name"] = code
                if (!code.startsWith(CountryCode.USA.code + "-")) {
                    analytics.logEvent("country_click", params)
                } else {
                    analytics.logEvent("country_usa_click", params)
                }
            }
            showLocationSnackbar(it)
        }
    }

    /**
     * Only an explicit false shows the changelog; true and null leave it alone.
     */
    private fun onChangelogShown(isShown: Boolean?) {
        checkIfFragmentAttached {
            if (isShown == false) {
                showChangelog()
            }
        }
    }

    /**
     * Starts the storage sync only on an explicit true result.
     */
    private fun onGetOptinResult(isGetOptinSuccess: Boolean?) {
        checkIfFragmentAttached {
            if (isGetOptinSuccess == true) {
                viewModel.startStorageSync()
            }
        }
    }

    /**
     * Result of the read request made by requestStoragePermission: on grant it starts the host
     * activity's picture sync, which needs the host to be MainActivity for the cast; on denial it
     * shows a toast. It logs under the same event name as the picture-grid read result.
     */
    private fun onSyncReadPermissionResult(granted: Boolean) {
        val params = HashMap<String, Any>()
        if (granted) {
            Log.d("Tracing", "Giving read in external storage permissions")
            params["success"] = true
            (requireActivity() as MainActivity).pictureSynchronizer.sync(requireActivity())
        } else {
            Log.d("Tracing", "Rejecting write in external storage permissions")
            params["success"] = false
            Toast.makeText(requireActivity(), getString(R.string.permiso_escritura), Toast.LENGTH_SHORT).show()
        }
        analytics.logEvent("permission_read_external_storage", params)
    }

    /**
     * Result of the read request from the picture dialog. A denial is stored with
     * setPermissionAsked(true), so later banners load the grid without asking again. Either way
     * the banner is rebuilt for the current selection, which must be non-null here.
     */
    private fun onPicturesReadPermissionResult(granted: Boolean) {
        val params = HashMap<String, Any>()
        if (granted) {
            Log.d("Tracing", "Read permissions accepted")
            params["success"] = true
        } else {
            Log.d("Tracing", "Read permissions denied and recorded for the future")
            viewModel.setPermissionAsked(true)
            params["success"] = false
        }
        showLocationSnackbar(viewModel.selectedLocation.value!!)
        analytics.logEvent("permission_read_external_storage", params)
    }

    /**
     * Write-permission counterpart of onSyncReadPermissionResult, with its own analytics event.
     */
    private fun onSyncWritePermissionResult(granted: Boolean) {
        val params = HashMap<String, Any>()
        if (granted) {
            Log.d("Tracing", "Giving write in external storage permissions")
            params["success"] = true
            (requireActivity() as MainActivity).pictureSynchronizer.sync(requireActivity())
        } else {
            Log.d("Tracing", "Rejecting write in external storage permissions")
            params["success"] = false
            Toast.makeText(requireActivity(), getString(R.string.permiso_escritura), Toast.LENGTH_SHORT).show()
        }
        analytics.logEvent("permission_write_external_storage", params)
    }

    /**
     * On grant the storage sync starts only if writing to storage is enabled; on denial the
     * request is stored so the dialog is not shown again. The banner is rebuilt afterwards as in
     * the read case.
     */
    private fun onPicturesWritePermissionResult(granted: Boolean) {
        val params = HashMap<String, Any>()
        if (granted) {
            Log.d("Tracing", "Permissions were granted")
            params["success"] = true
            if (viewModel.isWriteStorageEnabled()) {
                viewModel.startStorageSync()
            }
        } else {
            Log.d("Tracing", "Permissions denied and recorded for the future")
            params["success"] = false
            viewModel.setPermissionAsked(true)
        }
        showLocationSnackbar(viewModel.selectedLocation.value!!)
        analytics.logEvent("permission_write_external_storage", params)
    }

    private fun reviewApp(rating: Int) {
        // Only good ratings are sent to the Play Store review flow
        if (rating >= 4) {
            // Uses the Play review API in two steps: requestReviewFlow obtains the review info,
            // and launchReviewFlow shows it. The rating is saved and logged only when both
            // succeed. For example, 5 reaches the store flow, while 3 is ignored here.
            val manager = ReviewManagerFactory.create(requireActivity())
            manager.requestReviewFlow().addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    manager.launchReviewFlow(requireActivity(), request.result).addOnCompleteListener {
                        if (it.isSuccessful) {
                            viewModel.setRating(rating)
                            logRatingEvent(rating)
                        } else {
                            showRateFailure(false)
                        }
                    }
                } else {
                    showRateFailure(false)
                }
            }
        }
    }

    /**
     * Reopens the rating dialog only when given true; false and null do nothing.
     */
    private fun showRateFailure(isSuccess: Boolean?) {
        checkIfFragmentAttached {
            if (isSuccess == true) {
                showRatingDialog()
            }
        }
    }

    /**
     * Appends the loaded pictures after those already in the adapter. When adding is allowed, a
     * Picture with isLocal = true is placed last to act as the add entry. An empty result hides
     * the grid, so no add entry appears then.
     */
    private fun onPicturesLoaded(pictures: List<Picture>) {
        if (pictures.isNotEmpty()) {
            picturesAdapter.addPictures(pictures)
            if (viewModel.canAddPictures()) {
                picturesAdapter.addPictures(listOf(Picture(isLocal = true)))
            }
        } else if (::rvPictures.isInitialized) {
            rvPictures.visibility = View.GONE
        }
    }

    /**
     * Like onChangelogShown, only an explicit false shows the friends dialog.
     */
    private fun onFriendsDialogShown(isShown: Boolean?) {
        checkIfFragmentAttached {
            if (isShown == false) {
                showFriendsSectionDialog()
            }
        }
    }

    /**
     * Picks the permission by API level. Below 23 no runtime permission exists and the sync starts
     * at once. From 29 on, with write storage disabled, only reading is asked: READ_MEDIA_IMAGES
     * from 33 on, READ_EXTERNAL_STORAGE before that. Otherwise WRITE_EXTERNAL_STORAGE is asked.
     * For example, API 34 with writing disabled uses READ_MEDIA_IMAGES through
     * syncReadPermissionLauncher, and API 28 uses WRITE through syncWritePermissionLauncher. An
     * already granted permission syncs without prompting.
     */
    private fun requestStoragePermission() {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.M) {
            val readOnly = sdk >= Build.VERSION_CODES.Q && !viewModel.isWriteStorageEnabled()
            val permission = if (readOnly) {
                if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                    "android.permission.READ_MEDIA_IMAGES"
                } else {
                    "android.permission.READ_EXTERNAL_STORAGE"
                }
            } else {
                "android.permission.WRITE_EXTERNAL_STORAGE"
            }
            if (ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                Log.d("Tracing", "User has permissions to write in storage")
                (requireActivity() as MainActivity).pictureSynchronizer.sync(requireActivity())
            } else if (readOnly) {
                syncReadPermissionLauncher.launch(arrayOf(permission))
            } else {
                syncWritePermissionLauncher.launch(arrayOf(permission))
            }
        } else {
            Log.d("Tracing", "User does not need permissions to write in storage")
            (requireActivity() as MainActivity).pictureSynchronizer.sync(requireActivity())
        }
    }

    /**
     * Mirrors observeViewModel entry for entry; a new observable has to be added to both lists. It
     * is called from both onDestroyView and onDestroy.
     */
    private fun removeObservers() {
        viewModel.selectedLocation.removeObserver(selectedLocationObserver)
        viewModel.acceptOptinResult.removeObserver(acceptOptinObserver)
        viewModel.getOptinResult.removeObserver(getOptinObserver)
        viewModel.reviewResult.removeObserver(reviewResultObserver)
        viewModel.tutorialShown.removeObserver(tutorialShownObserver)
        viewModel.changelogShown.removeObserver(changelogShownObserver)
        viewModel.friendsDialogShown.removeObserver(friendsDialogShownObserver)
        picturesViewModel.pictures.removeObserver(picturesObserver)
    }

    /**
     * Toggles the menu check, stores the matching filter flag, then rebuilds the map. The old
     * manager is cleared and reclustered before prepareMap makes a new one that reads the updated
     * flags, so the flag has to be stored first. A filter that matches neither value still causes
     * the rebuild.
     */
    private fun updateMapFilter(item: MenuItem, filter: String) {
        item.isChecked = !item.isChecked
        val params = HashMap<String, Any>()
        params["enabled"] = item.isChecked
        params["screen"] = "map_countries"
        if (filter == viewModel.getVisitedFilter()) {
            Log.d("Tracing", "Filtering visited")
            viewModel.setShowVisited(item.isChecked)
            analytics.logEvent("map_filter_visited", params)
        } else if (filter == viewModel.getNotVisitedFilter()) {
            Log.d("Tracing", "Filtering not visited")
            viewModel.setShowNotVisited(item.isChecked)
            analytics.logEvent("map_filter_not_visited", params)
        }
        mapController?.setCurrentDistance(mMap.cameraPosition.zoom)
        clusterManager?.clearItems()
        clusterManager?.cluster()
        prepareMap()
    }

    private fun setupAdLabels() {
        setupInterstitial(getString(R.string.interstitial_countries))
        setupRewarded(getString(R.string.rewarded_countries))
    }

    /**
     * A MapView needs the host's lifecycle forwarded by hand: onCreate and onResume here, and
     * onResume, onPause and onDestroy in the matching callbacks. getMapAsync ends in onMapReady.
     * The adapter is created empty here, before observers run, because the pictures observer and
     * loadPictureGrid use it.
     */
    private fun setupBinding(savedInstanceState: Bundle?) {
        setupEarnCoins(binding.rlEarnCoins, binding.ivEarnCoins, "map_countries")
        picturesAdapter = PictureAdapter(remoteConfig, ArrayList(), null)
        binding.map.onCreate(savedInstanceState)
        binding.map.onResume()
        binding.map.getMapAsync(this)
        setHasOptionsMenu(true)
    }

    /**
     * The value returned by ChangelogDialog.show is stored as the showing flag, and the dismiss
     * callback clears it. A failure while showing also clears it, so the flag is not left set.
     */
    private fun showChangelog() {
        checkIfFragmentAttached {
            try {
                Log.d("Tracing", "Showing changelog")
                viewModel.setChangelogShowing(ChangelogDialog.show(requireActivity()) {
                    viewModel.setChangelogShowing(false)
                })
            } catch (e: Exception) {
                Log.d("Tracing", "Error showing changelog")
                viewModel.setChangelogShowing(false)
                e.printStackTrace()
            }
        }
    }

    /**
     * The first time, asks through a dialog that cannot be cancelled. Its positive button picks
     * the read or write launcher by the same API rule as requestStoragePermission, and the result
     * handlers rebuild the banner. Once the request has been recorded, the grid loads directly
     * without a permission.
     */
    private fun showPicturesPermissionDialog(location: Location, recycler: RecyclerView, pictures: ArrayList<Picture>) {
        checkIfFragmentAttached {
            if (!viewModel.isPermissionAsked()) {
                Log.d("Tracing", "Showing dialog request because permission is not given")
                buildDialog(
                    message = getString(R.string.permission_local_pictures),
                    onPositive = {
                        val sdk = Build.VERSION.SDK_INT
                        if (sdk >= Build.VERSION_CODES.Q && !viewModel.isWriteStorageEnabled()) {
                            readPermissionLauncher.launch(
                                arrayOf(
                                    if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                                        "android.permission.READ_MEDIA_IMAGES"
                                    } else {
                                        "android.permission.READ_EXTERNAL_STORAGE"
                                    }
                                )
                            )
                        } else {
                            writePermissionLauncher.launch(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"))
                        }
                    },
                    cancelable = false
                ).show()
            } else {
                Log.d("Tracing", "Permission was already chosen, show pictures")
                loadPictureGrid(recycler, pictures, location) {
                    viewModel.selectedLocation.value?.let { showLocationSnackbar(it, true) }
                }
            }
        }
    }

    private fun showMissingOriginDialog() {
        checkIfFragmentAttached {
            // autoDismiss is false and cancelable is false, so this error stays up even after the
            // settings button is used.
            buildDialog(
                title = "Error",
                message = getString(R.string.missing_origin_country),
                positiveText = getString(R.string.ir_ajustes),
                onPositive = {
                    this@MapCountriesFragment.startActivity(Intent(this, SettingsActivity::class.java))
                },
                cancelable = false,
                autoDismiss = false
            ).show()
        }
    }

    /**
     * Fills the country name into both the dialog's message and the share quote in place of the
     * COUNTRY token. The dialog is kept in the companion field so it can be closed from outside
     * this instance. Ticking the checkbox stores the disable-sharing choice at once, before the
     * dialog closes.
     */
    private fun showShareDialog(location: Location) {
        checkIfFragmentAttached {
            val builder = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
            builder.setTitle(getString(R.string.compartir))
            builder.setCancelable(true)
            val shareBinding = AlertdialogShareFacebookBinding.bind(
                layoutInflater.inflate(R.layout.alertdialog_share_facebook, RelativeLayout(requireActivity()), false)
            )
            val text = shareBinding.tvShareMessage.text.toString()
                .replace(PlaceholderToken.COUNTRY.code, location.name!!)
            shareBinding.tvShareMessage.text = text
            builder.setView(shareBinding.root)
            val content = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=talsavik.enoler.es.talsavik"))
            val quote = getString(R.string.compartir_frase).replace(PlaceholderToken.COUNTRY.code, location.name!!)
            shareBinding.btnShareFacebook.setShareContent(content.setQuote(quote).build())
            builder.setNegativeButton(getString(R.string.no_gracias)) { dialog, _ ->
                dialog.dismiss()
            }
            shareBinding.cbDisableSharing.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setShareDisabled(isChecked)
                val params = HashMap<String, Any>()
                params["enabled"] = isChecked
                analytics.logEvent("country_disable_sharing_country", params)
            }
            shareDialog = builder.create()
            shareDialog!!.show()
        }
    }

    /**
     * Not cancellable and with only a positive button, so the dialog keeps coming back on each
     * friendsDialogShown false until the user goes to their profile, which records it as shown.
     */
    private fun showFriendsSectionDialog() {
        checkIfFragmentAttached {
            val builder = AlertDialog.Builder(requireActivity())
            val inflater = layoutInflater
            val dialogBinding = AlertdialogProductDescriptionBinding.bind(
                inflater.inflate(R.layout.alertdialog_product_description, RelativeLayout(requireActivity()), false)
            )
            val headerRes = remoteConfig.getImage("dialog_friends")!!.drawableRes
            dialogBinding.ivHeader.load(headerRes)
            dialogBinding.tvDescription.text = getString(R.string.dialog_new_section_friends)
            dialogBinding.btnBuy.visibility = View.GONE
            builder.setView(dialogBinding.root)
            builder.setTitle(getString(R.string.title_friends))
            builder.setCancelable(false)
            builder.setPositiveButton(getString(R.string.go_to_my_profile)) { dialog, _ ->
                (requireActivity() as MainActivity).openMyProfile()
                viewModel.setFriendsDialogShown(true)
                dialog.dismiss()
            }
            builder.create().show()
        }
    }

    private fun showRatingDialog() {
        checkIfFragmentAttached {
            var rating = 0
            // rating is shared by the two callbacks below. The lambda given to P stores the new
            // rating and sends it to reviewApp, and the lambda given to O logs the last stored
            // value, 0 if none was set.
            val builder = f6.f_2.a_2(requireActivity())
            val icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_launcher_legacy)!!
            builder.L(icon)
                .b0(R.string.like_app)
                .Z(4)
                .V(3)
                .S(R.string.quiza_mas_tarde, R.color.colorPrimary)
                .N(R.string.no_gracias, R.color.gray)
                .i(R.string.submit_feedback)
                .e(R.string.feedback_hint)
                .g(R.string.submit)
                .c(android.R.string.cancel)
                .U(R.color.colorAccent)
                .Q { _, _, _ -> }
                .P { newRating, _ ->
                    rating = newRating.toInt()
                    reviewApp(rating)
                }
                .O { _ ->
                    logRatingEvent(rating)
                }
                .a()
                .show()
        }
    }

    private fun showLocationSnackbar(location: Location, updateUI: Boolean = false) {
        // Each call builds a new banner that stays until dismissed, with SnackNoSwipe as its
        // behaviour, and replaces the stored reference.
        snackbar = Snackbar.make(binding.root, "", Snackbar.LENGTH_INDEFINITE).setBehavior(SnackNoSwipe()) as Snackbar
        snackbar?.let {
            showLocationBanner(location, it, getString(R.string.banner_countries), false,
                { button, view, changedLocation, visited -> changeVisited(button, view, changedLocation, visited) })
            // updateUI = true skips the permission branch in initPictures; the grid's change
            // callback passes it so a refresh does not prompt again.
            initPictures(location, it.view, updateUI)
        }
    }

    /**
     * First step of the tutorial chain: this tip, then the search tutorial with the home country,
     * the banner sequence, the unvisited-country overlay and finally the filter overlay. The
     * drawer is closed first so the toolbar search item can be targeted; if that item is missing,
     * the chain stops here.
     */
    private fun showFirstRunTip() {
        checkIfFragmentAttached {
            val activity = requireActivity() as MainActivity
            if (activity.isDrawerOpen()) {
                activity.closeDrawer()
            }
            val view = requireActivity().findViewById<View>(R.id.action_search)
            if (view != null) {
                TapTargetView.showFor(
                    requireActivity(),
                    TapTarget.forView(
                        view,
                        getString(R.string.tutorial_countries_title_1),
                        getString(R.string.tutorial_countries_description_1)
                    ).cancelable(false).outerCircleColor(R.color.colorPrimaryDark),
                    object : TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView) {
                            super.onTargetClick(view)
                            val searchView = requireActivity().findViewById<MaterialSearchView>(R.id.searchView)
                            // The chain continues only when the home country is a Country and the
                            // search view exists.
                            val country = viewModel.getDefaultCountry() as? Country
                            if (searchView != null && country != null) {
                                showSearchViewTutorial(searchView, country)
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Scans the rendered markers for a country not yet visited and keeps the last one found;
     * getCountry returning null skips states and territories. If no such country exists, the chain
     * ends without the filter tutorial.
     */
    private fun showUnvisitedCountryTutorial() {
        checkIfFragmentAttached {
            var unvisited: ClusterItem? = null
            val markers = clusterManager?.markerCollection?.markers
            if (markers != null) {
                for (marker in markers) {
                    val item = mapController?.getClusterItem(marker)
                    val markerLocation = item as MarkerLocation
                    if (!markerLocation.isVisited && viewModel.getCountry(markerLocation.code!!) != null) {
                        unvisited = item
                    }
                }
            }
            val marker = unvisited as MarkerLocation?
            if (marker != null) {
                val country = viewModel.getCountry(marker.code!!)!!
                moveCameraToCountry(country)
                // moveCameraToCountry starts a 2000 ms zoom animation, and the overlay follows
                // 1500 ms later, once the camera is mostly there.
                Handler(Looper.getMainLooper()).postDelayed({
                    TapTargetView.showFor(
                        requireActivity(),
                        TapTarget.forView(binding.map, "", getString(R.string.tutorial_countries_description_4))
                            .transparentTarget(true).cancelable(false).outerCircleColor(R.color.colorPrimaryDark),
                        object : TapTargetView.Listener() {
                            override fun onTargetClick(view: TapTargetView) {
                                super.onTargetClick(view)
                                showFilterTutorial()
                            }
                        }
                    )
                }, 1500L)
            }
        }
    }

    private fun showFilterTutorial() {
        checkIfFragmentAttached {
            Handler(Looper.getMainLooper()).postDelayed({
                // Takes the last toolbar child of type ActionMenuView. If none matches, menuView stays null.
                val group = requireActivity().findViewById<View>(R.id.toolbar) as ViewGroup
                // The toolbar's children are scanned after 500 ms, giving the menu time to be laid
                // out.
                var menuView: View? = null
                group.forEach { child ->
                    if (child is ActionMenuView) {
                        menuView = child
                    }
                }
                TapTargetView.showFor(
                    requireActivity(),
                    TapTarget.forView(
                        menuView,
                        getString(R.string.tutorial_countries_title_5),
                        getString(R.string.tutorial_countries_description_5)
                    ).transparentTarget(true).cancelable(false).outerCircleColor(R.color.colorPrimaryDark),
                    object : TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView) {
                            super.onTargetClick(view)
                            // Dismissing the banner is the last step of the tutorial chain.
                            dismissSnackbar(getSnackbar())
                        }
                    }
                )
            }, 500L)
        }
    }

    private fun showSearchViewTutorial(searchView: MaterialSearchView, country: Country) {
        checkIfFragmentAttached {
            searchView.clearFocus()
            showLocationSnackbar(country, false)
            showSnackbarTutorial()
        }
    }

    /**
     * Runs only when a banner exists. The 500 ms delay lets the banner's views be laid out before
     * cbVisited and tvMoreInfo are looked up. Only finishing the sequence moves on; steps and
     * cancellation are ignored.
     */
    private fun showSnackbarTutorial() {
        checkIfFragmentAttached {
            val snackbar = getSnackbar()
            if (snackbar != null) {
                Handler(Looper.getMainLooper()).postDelayed({
                    TapTargetSequence(requireActivity())
                        .targets(
                            TapTarget.forView(
                                snackbar.view.findViewById<View>(R.id.cbVisited),
                                getString(R.string.tutorial_countries_title_3_1),
                                getString(R.string.tutorial_countries_description_3_1)
                            ).cancelable(false).outerCircleColor(R.color.colorPrimaryDark),
                            TapTarget.forView(
                                snackbar.view.findViewById<View>(R.id.tvMoreInfo),
                                "",
                                getString(R.string.tutorial_countries_description_3_2)
                            ).cancelable(false).outerCircleColor(R.color.colorPrimaryDark)
                        )
                        .listener(object : TapTargetSequence.Listener {
                            override fun onSequenceFinish() {
                                showUnvisitedCountryTutorial()
                            }

                            override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
                            }

                            override fun onSequenceCanceled(lastTarget: TapTarget) {
                            }
                        })
                        .start()
                }, 500L)
            }
        }
    }

    /**
     * When the code matches selectedMarker, the marker is removed and added again so the renderer
     * picks up its new visited value, and the map reclusters without a rebuild. Any other code,
     * for example a location opened from a notification or search with no marker match, falls back
     * to a full prepareMap.
     */
    private fun updateCountryVisited(isVisited: Boolean, countryCode: String) {
        if (selectedMarker != null && countryCode == selectedMarker?.code) {
            val marker = selectedMarker
            clusterManager?.removeItem(marker)
            marker?.isVisited = isVisited
            clusterManager?.addItem(marker)

            // Unvisiting the USA also hides its states
            if (!isVisited && countryCode == CountryCode.USA.code) {
                val markers = clusterManager!!.markerCollection!!.markers
                // Iterates over a copy of the marker collection so changes made while clustering
                // cannot disturb the loop.
                for (item in ArrayList(markers)) {
                    val markerLocation = mapController?.getClusterItem(item) as MarkerLocation
                    if (markerLocation.type == AppSection.USA_STATE.description) {
                        markerLocation.isVisited = false
                    }
                }
            }
            clusterManager?.cluster()
            return
        }
        prepareMap()
    }

    private fun initPictures(location: Location, view: View, updateUI: Boolean) {
        val pictures = ArrayList<Picture>()
        pictures.addAll(viewModel.getPictures(location))
        // An empty local list is flagged as a pending change in the view model.
        viewModel.setHasPendingChange(pictures.isEmpty())
        rvPictures = view.findViewById(R.id.rvListPics)
        val sdk = Build.VERSION.SDK_INT
        // The permission check runs only on API 23+, when pictures may be shown and this is not a
        // refresh; otherwise the grid loads directly. For example, on API 30 with writing
        // disabled, a granted READ_EXTERNAL_STORAGE loads the grid, and a missing one leads to the
        // permission dialog.
        if (sdk >= Build.VERSION_CODES.M && viewModel.canShowPictures() && !updateUI) {
            val permission = if (sdk >= Build.VERSION_CODES.Q && !viewModel.isWriteStorageEnabled()) {
                if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                    "android.permission.READ_MEDIA_IMAGES"
                } else {
                    "android.permission.READ_EXTERNAL_STORAGE"
                }
            } else {
                "android.permission.WRITE_EXTERNAL_STORAGE"
            }
            if (ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                loadPictureGrid(rvPictures, pictures, location) {
                    viewModel.selectedLocation.value?.let { showLocationSnackbar(it, true) }
                }
                Log.d("Tracing", "Reading pictures more than M and permission granted")
            } else {
                showPicturesPermissionDialog(location, rvPictures, pictures)
            }
        } else {
            loadPictureGrid(rvPictures, pictures, location) {
                viewModel.selectedLocation.value?.let { showLocationSnackbar(it, true) }
            }
        }
    }

    /**
     * Opens a user profile when the launching intent came from a friendship notification. A
     * missing user id reads as 0 and is ignored.
     */
    private fun handleNotificationIntent() {
        val intent = requireActivity().intent
        val userId = intent.getIntExtra(NotificationExtra.USER_ID.key, 0)
        val type = intent.getStringExtra(NotificationExtra.NOTIFICATION_TYPE.key)
        if (userId > 0 && type != null && type == FriendshipNotification.FRIENDSHIP.code) {
            val profileIntent = Intent(context, UserProfileActivity::class.java)
            profileIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            profileIntent.putExtra("user_id", userId)
            // The extras are removed so that recreating the view with the same activity intent
            // does not open the profile again.
            intent.removeExtra(NotificationExtra.USER_ID.key)
            intent.removeExtra(NotificationExtra.NOTIFICATION_TYPE.key)
            startActivity(profileIntent)
        }
    }

    /**
     * Builds a new ClusterManager on every attached call and wires marker clicks to
     * onClusterItemClick and map clicks to closing the banner. It does not clear the previous
     * manager; updateMapFilter and onStart do that before calling it.
     */
    private fun prepareMap() {
        checkIfFragmentAttached {
            Log.d("Tracing", "Initiating markers")
            clusterManager = ClusterManager(requireActivity(), mMap)
            mMap.setOnMarkerClickListener(clusterManager)
            clusterManager?.setOnClusterItemClickListener { item ->
                onClusterItemClick(item)
            }
            mMap.setOnMapClickListener {
                dismissSnackbar(getSnackbar())
            }

            val showVisited = viewModel.isShowVisited()
            val showNotVisited = viewModel.isShowNotVisited()

            // Each list is filtered by the same two flags. For example, with visited hidden, only
            // unvisited countries, states and territories become markers.
            val countryMarkers = viewModel.getCountries(showVisited, showNotVisited).map {
                MarkerLocation(it, it.isVisited, AppSection.COUNTRY.description)
            }
            clusterManager?.addItems(countryMarkers)

            val stateMarkers = viewModel.getUsaStates(showVisited, showNotVisited).map {
                MarkerLocation(it, it.isVisited, AppSection.USA_STATE.description)
            }
            clusterManager?.addItems(stateMarkers)

            val territoryMarkers = viewModel.getTerritories(showVisited, showNotVisited).map {
                MarkerLocation(it, it.isVisited, AppSection.TERRITORY.description)
            }
            clusterManager?.addItems(territoryMarkers)

            // Taken from the filtered country markers, so it is false both when the USA is
            // unvisited and when it has been filtered out.
            val usaVisited = countryMarkers.find { it.code == CountryCode.USA.code }?.isVisited ?: false
            mapController = StateMarkerRenderer(
                requireActivity(),
                remoteConfig,
                mMap,
                clusterManager!!,
                viewModel.getZoomLevel(),
                mMap.cameraPosition.zoom,
                viewModel.getPreferenceCount(),
                usaVisited
            )
            clusterManager?.setRenderer(mapController)
            clusterManager?.setAlgorithm(ic.c_2())
        }
    }

    private fun loadPictureGrid(
        recycler: RecyclerView,
        pictures: ArrayList<Picture>,
        location: Location,
        onChanged: () -> Unit
    ) {
        val listener = object : PictureAdapter.OnPictureClickListener {
            override fun onPictureClick(path: String?) {
                // Requires a banner at click time; onChanged reaches openPicture so a change can
                // rebuild the banner.
                openPicture(location, path, getSnackbar()!!, false, onChanged)
            }
        }
        picturesAdapter.setPictures(pictures)
        picturesAdapter.setOnPictureClickListener(listener)
        setupPicturesRecycler(recycler)
        // The async result arrives in onPicturesLoaded, which appends to the local pictures set
        // just above.
        picturesViewModel.loadPictures(location)
    }

    private fun logRatingEvent(rating: Int) {
        val params = HashMap<String, Any>()
        params["rating"] = rating.toString()
        params["method"] = "menu"
        analytics.logEvent("rate", params)
    }

    /**
     * Jumps to the location's point at the current zoom, then animates to zoom 6 over 2000 ms.
     */
    private fun moveCameraToCountry(location: Location) {
        val coordinates = LatLng(location.latitude, location.longitude)
        mMap.moveCamera(CameraUpdateFactory.newLatLng(coordinates))
        mMap.animateCamera(CameraUpdateFactory.zoomTo(6f), 2000, null)
    }

    /**
     * Called from each onCreateView, paired with removeObservers in onDestroyView.
     */
    private fun observeViewModel() {
        viewModel.selectedLocation.addObserver(selectedLocationObserver)
        viewModel.acceptOptinResult.addObserver(acceptOptinObserver)
        viewModel.getOptinResult.addObserver(getOptinObserver)
        viewModel.reviewResult.addObserver(reviewResultObserver)
        viewModel.tutorialShown.addObserver(tutorialShownObserver)
        viewModel.changelogShown.addObserver(changelogShownObserver)
        viewModel.friendsDialogShown.addObserver(friendsDialogShownObserver)
        picturesViewModel.pictures.addObserver(picturesObserver)
    }

    private fun onAcceptOptinResult(isAcceptOptinSuccess: Boolean?) {
        checkIfFragmentAttached {
            if (isAcceptOptinSuccess == true) {
                // An accepted opt-in continues into the storage permission request and then the
                // sync.
                requestStoragePermission()
            }
        }
    }

    private fun onTutorialShown(isShown: Boolean?) {
        checkIfFragmentAttached {
            if (isShown == false) {
                showFirstRunTip()
            }
        }
    }

    private fun changeCountryVisited(country: Country, visited: Boolean, button: SparkButton, view: TextView) {
        var isHomeCountry = false
        // The home country cannot be unmarked
        if (!visited && viewModel.getDefaultCountry()?.code == country.code) {
            // The dialog, the forced check state and the label together hold the home country as
            // visited in the banner.
            showMissingOriginDialog()
            isHomeCountry = true
            button.setChecked(true)
            view.text = getString(R.string.visitado)
        }
        // The USA flag goes to the renderer as requested, so state markers follow the country's
        // visited state.
        if (country.code == CountryCode.USA.code) {
            mapController?.setUsaVisited(visited)
        }
        viewModel.setCountryVisited(country, visited, isHomeCountry)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requests the latest Maps renderer; onMapsSdkInitialized is the callback it reports to.
        MapsInitializer.initialize(requireContext(), MapsInitializer.Renderer.LATEST, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding has to exist before setupBinding and the coin views use it, and the adapter
        // that setupBinding creates has to exist before observeViewModel can deliver pictures.
        binding = FragmentMapBinding.bind(inflater.inflate(R.layout.fragment_map, container, false))
        trackScreen("map_countries", "MapCountriesFragment")
        setupAdLabels()
        setupBinding(savedInstanceState)
        observeViewModel()
        updateEarnCoins("map_countries", binding.rlEarnCoins)
        handleNotificationIntent()
        return binding.root
    }

    /**
     * Clears the companion-held dialog so the static field does not keep this instance's dialog
     * after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeObservers()
        dismissShareDialog()
        shareDialog = null
    }

    /**
     * Only the first picked file is passed on, together with the code of the selected location.
     */
    fun onImagesPicked(imageFiles: Array<ImageFile>) {
        val intent = Intent(requireActivity(), PictureViewActivity::class.java)
        intent.putExtra("url", imageFiles[0].file.path)
        intent.putExtra(ColumnName.COL_CODE.value, viewModel.selectedLocation.value?.code!!)
        intent.putExtra("isUploading", true)
        startActivity(intent)
    }

    /**
     * Closes the banner, ends the MapView and detaches the observers added in onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissSnackbar(snackbar)
        binding.map.onDestroy()
        removeObservers()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_show_not_visited -> updateMapFilter(item, viewModel.getNotVisitedFilter())
            R.id.action_show_visited -> updateMapFilter(item, viewModel.getVisitedFilter())
        }
        // Handles the filter items and still returns the superclass result in every case.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Found locations get a camera move, a banner and a selectedMarker; a name that is not found
     * shows an error dialog and logs the raw search text.
     */
    fun searchCountry(search: String) {
        Log.d("Tracing", "Searching $search")
        viewModel.setSelectionSource("search")
        val params = HashMap<String, Any>()
        val location = viewModel.findLocationByName(search)
        if (location != null) {
            moveCameraToCountry(location)
            showLocationSnackbar(location)
            // Remember the marker at the found position
            val markers = clusterManager!!.markerCollection.markers
            // Matches markers by exact latitude and longitude against the location, and the last
            // match wins. Without a match the previous selectedMarker stays.
            for (marker in ArrayList(markers)) {
                if (marker.position.latitude == location.latitude && marker.position.longitude == location.longitude) {
                    selectedMarker = mapController!!.getClusterItem(marker) as MarkerLocation
                }
            }
            val code = location.code
            if (code != null) {
                params["name"] = code
                analytics.logEvent("country_search", params)
            }
        } else {
            Log.d("Tracing", "$search not found")
            checkIfFragmentAttached {
                buildDialog(
                    title = "Error",
                    message = getString(R.string.no_existe),
                    cancelable = false
                ).show()
            }
            params["name"] = search
            analytics.logEvent("country_search_not_found", params)
        }
    }

    /**
     * Shows the filter and search items and sets their checks from the stored flags each time the
     * menu is prepared, so they match what prepareMap draws.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val visitedItem = menu.findItem(R.id.action_show_visited)
        visitedItem.isVisible = true
        visitedItem.isChecked = viewModel.isShowVisited()
        val notVisitedItem = menu.findItem(R.id.action_show_not_visited)
        notVisitedItem.isVisible = true
        notVisitedItem.isChecked = viewModel.isShowNotVisited()
        menu.findItem(R.id.action_search).isVisible = true
    }

    override fun onResume() {
        super.onResume()
        Log.d("Tracing", "Activating location updates")
        binding.map.onResume()
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    /**
     * Runs only while the network is available. With a map, it clears the old clusters, reapplies
     * the stored map type and rebuilds the markers. Without one, it calls onCreate again, which
     * repeats the Maps SDK initialization.
     */
    override fun onStart() {
        super.onStart()
        if (viewModel.isNetworkAvailable()) {
            if (::mMap.isInitialized) {
                Log.d("Tracing", "Updating changes in UI")
                clusterManager?.clearItems()
                clusterManager?.cluster()
                mMap.mapType = viewModel.getMapTypeId()
                prepareMap()
            } else {
                Log.d("Tracing", "Starting fragment to update changes in UI")
                onCreate(Bundle())
            }
            viewModel.setShowDistance(false)
        }
    }

    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
    }

    /**
     * Stores the starting zoom and listens for camera idle. No markers are built here; the first
     * onCameraIdle builds them. Without a home country the origin error dialog is shown instead of
     * the camera move.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.mapType = viewModel.getMapTypeId()
        Log.d("Tracing", "Applying map of type " + mMap.mapType)
        viewModel.setZoomLevel(mMap.cameraPosition.zoom)
        mMap.setOnCameraIdleListener(this)
        val location = viewModel.getDefaultCountry()
        if (location != null) {
            mMap.animateCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)), 100, null)
        } else {
            showMissingOriginDialog()
        }
    }

    /**
     * Returning true marks the click as handled, so the map's default marker handling does not
     * run. The code and type go to the view model through addClusterItem.
     */
    override fun onClusterItemClick(clusterItem: ClusterItem): Boolean {
        viewModel.setSelectionSource("click_marker")
        selectedMarker = clusterItem as MarkerLocation
        selectedMarker?.let {
            viewModel.addClusterItem(it.code!!, it.type)
        }
        return true
    }

    /**
     * The first idle event stores the zoom, builds the markers and runs the migration. Later
     * events update the renderer's stored zoom.
     */
    override fun onCameraIdle() {
        Log.d("Tracing", "Setting zoom")
        val zoom = mMap.cameraPosition.zoom
        if (viewModel.isInitial()) {
            Log.d("Tracing", "It is first zoom")
            viewModel.onZoomChanged(zoom)
            prepareMap()
            viewModel.migrate()
        }
        viewModel.updateDistanceThreshold()
        val current = mapController?.getCurrentDistance() ?: 0f
        // With no renderer yet, current is 0f. For example, moving from zoom 5 to 7 reclusters
        // only if isZoomInRange(7, 5) holds.
        val same = zoom == current
        mapController?.setCurrentDistance(zoom)
        // Render again when the zoom crosses the edge between levels
        if (!same && viewModel.isZoomInRange(zoom, current)) {
            Log.d("Tracing", "Render again because is crossing edge")
            clusterManager?.cluster()
        }
    }

    fun getSnackbar(): Snackbar? {
        return snackbar
    }

    companion object {
        /**
         * Static and shared by all instances, so the host activity can close the dialog without
         * holding a fragment reference.
         */
        private var shareDialog: androidx.appcompat.app.AlertDialog? = null

        /**
         * Only a dialog that exists and is showing is dismissed; the reference itself is kept.
         */
        fun dismissShareDialog() {
            val dialog = shareDialog
            if (dialog != null && dialog.isShowing) {
                shareDialog?.dismiss()
            }
        }

        fun newInstance(): MapCountriesFragment = MapCountriesFragment()

        /** Closes the share dialog (MainActivity, when the share activity returns). */
        fun closeShareDialog() = dismissShareDialog()
    }

    // Members that MainActivity calls under these names.

    /** The location snackbar, or null when none was shown. */
    fun showSnackbar(): Snackbar? = snackbar

    /**
     * Alias of onImagesPicked under the name MainActivity calls.
     */
    fun launchPictureViewer(images: Array<ImageFile>) = onImagesPicked(images)

    // Members that the helper classes in ui.map call under these names.

    fun mapCountriesViewModel(): MapCountriesViewModel = viewModel

    /**
     * Alias of changeVisited for the helper classes, so the banner's visited toggle follows the
     * same path.
     */
    fun onClickVisitedSnack(button: SparkButton, view: TextView, location: Location, visited: Boolean) =
        changeVisited(button, view, location, visited)

    /**
     * Aliases of the changelog and friends dialogs for callers outside this class.
     */
    fun triggerChangelog() = showChangelog()

    fun triggerFriendsDialog() = showFriendsSectionDialog()

    /** A rating chosen in the rating dialog; good ones go on to the store review. */
    fun onRatingSelected(rating: Int) = reviewApp(rating)

    /** A rating sent with the rating dialog's feedback form. */
    fun sendRating(rating: Int) = logRatingEvent(rating)
}
