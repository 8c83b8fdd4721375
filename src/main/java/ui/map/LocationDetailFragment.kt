package ui.map

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.aprilapps.easyphotopicker.EasyImage
import app.shop.RefreshFragment
import app.ui.binding.CountryPagerBinding
import app.viewmodel.PlaceDetailViewModel
import adapters.MainPagerAdapter
import flags.CountryFlag
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2
import talsavik.enoler.es.talsavik.shared.domain.models.Picture
import talsavik.enoler.es.talsavik.ui.activities.LocationDetailActivity
import talsavik.enoler.es.talsavik.ui.activities.getEasyImage
import talsavik.enoler.es.talsavik.ui.activities.PictureViewActivity
import talsavik.enoler.es.talsavik.ui.activities.SettingsActivity

/**
 * Detail screen for one place: name and flag, a visited chip, a header picture, and two tabs. The
 * place code and read-only mode come from the host activity's intent.
 */
class PlaceDetailFragment : RefreshFragment() {

    // Resolved through Koin.
    private val viewModel: PlaceDetailViewModel by viewModel()

    // Define binding object
    private lateinit var binding: CountryPagerBinding

    // Permissions launchers
    private val writePermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
    ) { permGiven: Map<String, Boolean> -> this.handleWritePermissionResult(this.viewModel.arePermissionsGranted(permGiven)) }

    private val readPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
    ) { permGiven: Map<String, Boolean> -> this.handleReadPermissionResult(this.viewModel.arePermissionsGranted(permGiven)) }

    /**
     * Public methods
     * */

    fun initViews() {
        // The button is stored in the companion so updateFab can reach it without an instance.
        // Calling updateFab while no fragment view is shown does nothing.
        fab = this.binding.fabAddPicture
        shown = this

        this.setupTabs()
        this.setupFab()

        this.setHasOptionsMenu(true)
    }

    /**
     * Acts on this instance's binding and ignores readOnly, unlike updateFab.
     */
    fun setFabExpanded(expanded: Boolean) {
        if (expanded) {
            this.binding.fabAddPicture.show()
        } else {
            this.binding.fabAddPicture.hide()
        }
    }

    /**
     * Private methods
     * */

    // Replace the observers with empty ones
    private fun removeObservers() {
        this.viewModel.location.setObserver { }
        this.viewModel.pictures.setObserver { }
    }

    // Makes a request to analytics with the given name
    private fun trackScreen(screenName: String) {
        this.analytics.setCurrentScreen(screenName, "PlaceDetailFragment")
    }

    private fun bindLocationName(location: Location2) {
        // Share place name to the host activity
        LocationDetailActivity.setPlaceName(location.name!!)
        // Requires a non-null name; a null name throws here and in the line above.
        this.binding.countryName.text = location.name!!

        // Set country flag
        val countryFlag = this.viewModel.countryFlag

        // No flag available
        if (countryFlag == null) {
            // Hide flag static image
            this.binding.ivFlag.visibility = View.GONE
        } else {
            // Show flag image
            with(this.binding.ivFlag) { coil.Coil.imageLoader(context).enqueue(coil.request.ImageRequest.Builder(context).data(countryFlag.resourceId).target(this).build()) }
            this.binding.ivFlag.visibility = View.VISIBLE
        }
    }

    private fun bindVisitedChip(location: Location2) {
        // INVISIBLE keeps the chip's layout space. Returning here means no listener is attached,
        // so the chip cannot be toggled.
        if (readOnly) {
            this.binding.visitedChip.visibility = View.INVISIBLE
            return
        }
        // Show visited chip
        this.binding.visitedChip.visibility = View.VISIBLE

        // Check if this area was visited so it can be checked
        if (this.viewModel.isInitiallyVisited())
        {
            this.binding.visitedChip.setChipSelected(true)
            this.binding.visitedChip.text = this.getString(R.string.visitado)
        }

        this.binding.visitedChip.setOnSelectClickListener { _, isSelected ->
            this@PlaceDetailFragment.applyVisitedState(requireNotNull(location), isSelected)
        }
        // Change visited state on click
        this.binding.visitedChip.setOnClickListener {
            // Change visit state of the country
            val place: Location2 = requireNotNull(location)
            val visitedFlag: Boolean = this@PlaceDetailFragment.viewModel.isVisited(place)
            this@PlaceDetailFragment.applyVisitedState(place, !visitedFlag)
        }
    }

    // Hide the FAB and open the picture dialog on click
    private fun setupFab() {
        // The button starts in the not-expanded state.
        this@PlaceDetailFragment.setFabExpanded(false)
        this.binding.fabAddPicture.setOnClickListener {
            this@PlaceDetailFragment.showOnePlaceDialog()
        }
    }

    // Setup the viewpager to show two tabs and handle the according
    // screen when is tab selected
    private fun setupTabs() {
        this.binding.viewPager.adapter = MainPagerAdapter(this@PlaceDetailFragment)
        TabLayoutMediator(this.binding.tabLayout, this.binding.viewPager) { tab, position ->
            when (position) {
                // Positions 0 and 1 match the two pages of MainPagerAdapter. A null icon throws,
                // and any other position gets no text or icon.
                0 -> {
                    tab.o(this@PlaceDetailFragment.getString(R.string.information))
                    val drawable: CountryFlag = this@PlaceDetailFragment.viewModel.getIcon("ic_info")!!
                    tab.setIcon(ContextCompat.getDrawable(this@PlaceDetailFragment.requireActivity(), drawable.resourceId))
                }
                1 -> {
                    tab.o(this@PlaceDetailFragment.getString(R.string.pictures))
                    val drawable: CountryFlag = this@PlaceDetailFragment.viewModel.getIcon("ic_image_search")!!
                    tab.setIcon(ContextCompat.getDrawable(this@PlaceDetailFragment.requireActivity(), drawable.resourceId))
                }
            }
        }.attach()

        this.binding.tabLayout.addOnTabSelectedListener(object: TabSelection {
            override fun a(tab: TabLayout.Tab?) {}
            // Every call scrolls to the tab strip. Only position 0 also collapses the button;
            // other positions leave it as it is.
            override fun b(tab: TabLayout.Tab?) {
                this@PlaceDetailFragment.scrollToPictures()
                if (tab?.position == 0) {
                    this@PlaceDetailFragment.setFabExpanded(false)
                }
            }
            override fun c(tab: TabLayout.Tab?) {}
        })
    }

    // Show a dialog indicating that you cannot mark as not visited
    // the country of your origin
    private fun showOriginCountryDialog(): androidx.appcompat.app.AlertDialog {
        val dialog = this.createAlertDialog(
                "Error",
                this@PlaceDetailFragment.getString(R.string.pais_origen_cambiar),
                this@PlaceDetailFragment.getString(R.string.ir_ajustes),
                onPositiveClick = { this.startActivity(this.createSettingsIntent()) }
        )
        return dialog.s()
    }

    // Show a dialog asking for allow get pictures from your
    // visit to the given place
    private fun showOnePlaceDialog(): androidx.appcompat.app.AlertDialog {
        val dialog = this.createAlertDialog(
                this@PlaceDetailFragment.getString(R.string.one_place_one_memory_title),
                this@PlaceDetailFragment.getString(R.string.one_place_one_memory_description),
                onPositiveClick = { requestPicturePermission() }
        )
        return dialog.s()
    }

    /**
     * Posting defers the scroll until after the pending layout pass, so tabLayout.top is measured.
     * The returned value only tells whether the runnable was queued.
     */
    private fun scrollToPictures() : Boolean = this.binding.scrollView.post {
        this.binding.scrollView.scrollTo(0, this.binding.tabLayout.top)
    }

    /**
     * A null list does nothing.
     */
    private fun forwardPictures(list: List<Picture>?) = list?.let {
        Log.d("Tracing", "Getting permissions of external")
        val location: Location2? = this.viewModel.location.value

        // Check whether access to local pictures is granted
        val isAndroidQOrHigher: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        val isAndroidMOrHigher: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        // Below M there are no runtime permissions, so local pictures count as allowed. From M to
        // P the check uses WRITE_EXTERNAL_STORAGE, the same permission requestPicturePermission
        // asks for on those versions. On Q to 32 it uses READ_EXTERNAL_STORAGE, and on 33 and
        // above READ_MEDIA_IMAGES.
        if (isAndroidMOrHigher) {
            val permGranted: Int = if (isAndroidQOrHigher) {
                val mediaPermission: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
                ContextCompat.checkSelfPermission(this@PlaceDetailFragment.requireActivity(), mediaPermission)
            } else {
                ContextCompat.checkSelfPermission(this@PlaceDetailFragment.requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            val isPermGranted: Boolean = permGranted == PackageManager.PERMISSION_GRANTED
            Log.d("Tracing", "Is permission to local pictures: $isPermGranted")
            this.showPictures(it, location, isPermGranted)
        } else {
            // Old android does not need the permission to read local pictures
            Log.d("Tracing", "Old SDK, is allowed local pictures")
            this.showPictures(it, location, true)
        }
    }

    private fun showPictures(list: List<Picture>, location: Location2?, permissionGiven: Boolean) {
        // This gets the chosen image from the LocationDetailActivity
        val pictureClickedPath = this.requireActivity().intent.getStringExtra("pictureClicked")
        // Header priority: first the picture passed from the host activity, then a random local
        // picture if access is granted, otherwise a random remote picture.
        if (!pictureClickedPath.isNullOrBlank()) {
            Log.d("Tracing", "Clicked picture")
            // Look for a picture whose uri starts with the clicked path
            val pictureFound: Picture? = list.firstOrNull { picture: Picture -> picture.uri?.startsWith(pictureClickedPath) == true }

            if (pictureFound == null) {
                // The picture has not been found but it is still clickable,
                // load from uri and set on ImageView
                coil.Coil.imageLoader(this.binding.ivHeader.context).enqueue(coil.request.ImageRequest.Builder(this.binding.ivHeader.context).data(pictureClickedPath).target((this.binding.ivHeader)).build())
            } else {
                // Exists the picture, load it on image view
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On Q and above, the image is loaded through a MediaStore content URI built
                    // from contentUriId, which must be non-null. Older versions load the stored
                    // uri directly.
                    val contentUri: Uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pictureFound.contentUriId!!)
                    coil.Coil.imageLoader(this.binding.ivHeader.context).enqueue(coil.request.ImageRequest.Builder(this.binding.ivHeader.context).data(contentUri).target((this.binding.ivHeader)).build())
                } else {
                    coil.Coil.imageLoader(this.binding.ivHeader.context).enqueue(coil.request.ImageRequest.Builder(this.binding.ivHeader.context).data(pictureFound.uri).target((this.binding.ivHeader)).build())
                }
            }
            // Show imageView with the picture
            this.binding.ivHeader.visibility = View.VISIBLE
            this.binding.ivHeader.setOnClickListener {
                // Opens the clicked path itself, even when a matching picture was found above. A
                // place code is required at tap time.
                this.openPictureView(pictureClickedPath, location?.code!!)
            }
        } else {
            Log.d("Tracing", "Not clicked pictures, is allowed: $permissionGiven and there is local pictures")
            // An empty list falls through to the remote picture even when access is granted.
            if (permissionGiven && list.isNotEmpty()) {
                Log.d("Tracing", "Getting local picture")
                // Take the first picture
                val recentPicture: Picture = we.s_2.K0(we.s_2.f(list), 1)[0] as Picture
                // Show in the imageView the picture
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val contentUri: Uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, recentPicture.contentUriId!!)
                    coil.Coil.imageLoader(this.binding.ivHeader.context).enqueue(coil.request.ImageRequest.Builder(this.binding.ivHeader.context).data(contentUri).target((this.binding.ivHeader)).build())
                } else {
                    coil.Coil.imageLoader(this.binding.ivHeader.context).enqueue(coil.request.ImageRequest.Builder(this.binding.ivHeader.context).data(recentPicture.uri).target((this.binding.ivHeader)).build())
                }
                this.binding.ivHeader.visibility = View.VISIBLE
                this.binding.ivHeader.setOnClickListener {
                    this.openPictureView(recentPicture.uri!!, location?.code!!)
                }
            } else {
                Log.d("Tracing", "Getting random remote")
                // Try to show a random remote picture of this place
                try {
                    // Any exception from fetching the URL or starting the load hides the header
                    // instead of propagating.
                    val remoteURL: String = this.viewModel.getRandomPictureUrl()!!
                    coil.Coil.imageLoader(this.binding.ivHeader.context).enqueue(coil.request.ImageRequest.Builder(this.binding.ivHeader.context).data(remoteURL).target((this.binding.ivHeader)).build())
                    this.binding.ivHeader.visibility = View.VISIBLE
                    this.binding.ivHeader.setOnClickListener {
                        this.openPictureView(remoteURL, location?.code!!)
                    }
                } catch (any: Exception) {
                    // If something went wrong just hide the imageView
                    this.binding.ivHeader.visibility = View.GONE
                }
            }
        }
    }

    // Gets the current place code from the Activity's intent
    private fun readIntentExtras() {
        val intent: Intent = this.requireActivity().intent
        val placeCode: String? = intent.getStringExtra(DatabaseSchema.COL_CODE.value)
        // Assigned before loadPlace because bindVisitedChip, reached from the location callback,
        // reads it. A missing extra means editable.
        readOnly = intent.getBooleanExtra("Tag_read_only", false)
        this.viewModel.loadPlace(placeCode)
    }

    private fun createPictureViewIntent(url: String, code: String): Intent {
        val intent = Intent(this.requireActivity(), PictureViewActivity::class.java).apply {
            putExtra(DatabaseSchema.COL_CODE.value, code)
            putExtra("url", url)
            if (url.startsWith("file://")) {
                putExtra("isLocal", true)
            }
        }
        return intent
    }

    private fun createSettingsIntent() : Intent {
        return Intent(this.requireActivity(), SettingsActivity::class.java).apply {
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    private fun addObservers() {
        // Observe changes to selected place.
        with(this.viewModel) {
            location.observe { location: Location2? -> this@PlaceDetailFragment.onLocationChanged(location) }
            pictures.observe { forwardPictures(it) }
        }
    }

    private fun openPictureView(url: String, code: String) {
        // Start activity for result
        this.startActivityForResult(this.createPictureViewIntent(url, code), 4523)
    }

    private fun applyVisitedState(location: Location2, visitedFlag: Boolean) {
        // The flag is true only while the chip differs from the state at bind time. For example,
        // if the place was initially visited, one tap sets it true and a second tap sets it back
        // to false.
        this.viewModel.setVisitedChanged(visitedFlag != this.viewModel.isInitiallyVisited())
        // Set chip given state
        this.binding.visitedChip.setChipSelected(visitedFlag)
        // For the origin country, neither markVisited nor markNotVisited runs. The dialog opens
        // and the chip is forced back to selected.
        if (location is Country2 && this.viewModel.isOriginCountry(location)) {
            // Show origin dialog and recover check state
            this@PlaceDetailFragment.showOriginCountryDialog()
            this@PlaceDetailFragment.binding.visitedChip.setChipSelected(true)
            this.viewModel.setVisitedChanged(false)
        } else {
            if (visitedFlag) {
                this.binding.visitedChip.text = this.getString(R.string.visitado)
                this.viewModel.markVisited(location)
            } else {
                this.binding.visitedChip.text = this.getString(R.string.not_visited)
                this.viewModel.markNotVisited(location)
            }
        }
    }

    private fun handleReadPermissionResult(hasPermissions: Boolean) {
        // A denial is logged as an event with no success key, while the write handler logs false.
        // The picker opens in both cases.
        val event = HashMap<String, Boolean>()
        if (hasPermissions) {
            Log.d("Tracing", "Giving read in external storage permissions")
            event["success"] = true
        }
        val easyImage = LocationDetailActivity.getEasyImage()
        easyImage.i(this.requireActivity())
        this.analytics.logEvent("permission_read_external_storage", event)
    }

    /**
     * A write denial shows a toast and does not open the picker.
     */
    private fun handleWritePermissionResult(hasPermissions: Boolean) {
        val event = HashMap<String, Boolean>()
        if (hasPermissions) {
            event["success"] = true
            val easyImage = LocationDetailActivity.getEasyImage()
            easyImage.i(this.requireActivity())
        } else {
            event["success"] = false
            Toast.makeText(this.requireActivity(), this.getString(R.string.permiso_escritura), Toast.LENGTH_SHORT).show()
        }
        this.analytics.logEvent("permission_write_external_storage", event)
    }

    // Update UI and prepare it to show new data.
    private fun onLocationChanged(location: Location2?) = location?.let {
        // Send screen name to analytics
        with(this.viewModel.getScreenName()) { if (this != null) trackScreen(this) }
        // Must run before bindVisitedChip. Both that method and applyVisitedState compare against
        // this initial value.
        this.viewModel.setInitiallyVisited(it.isVisited)
        this.bindLocationName(it)
        this.bindVisitedChip(it)
        this.viewModel.onLocationBound()
    }

    private fun requestPicturePermission() {
        val isAndroidMOrBigger: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        if (isAndroidMOrBigger) {
            val isAndroidQOrBigger: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            // Below Q, write permission is always requested. On Q and above, write permission is
            // requested only when the view model says it is needed.
            val requestForRead: Boolean = isAndroidQOrBigger && this.viewModel.needsWritePermission().not()
            val permission: String = if (requestForRead) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            // Check if the chosen permission is already granted
            val permissionAllowed = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this@PlaceDetailFragment.requireActivity(), permission)
            // Permission to either read or write is allowed to the user, pick an image
            if (permissionAllowed) {
                Log.d("Tracing", "User has permissions to write in storage")
                val easyImage = LocationDetailActivity.getEasyImage()
                easyImage.i(this.requireActivity())
            } else {
                // The user hasn't allowed the permission, ask for it.
                if (requestForRead) {
                    // The launcher matches the permission, so the result reaches the matching
                    // handler.
                    this.readPermissionLauncher.launch(arrayOf(permission))
                } else {
                    this.writePermissionLauncher.launch(arrayOf(permission))
                }
            }
        } else {
            // Write permission is not needed so just open the activity to get the picture
            Log.d("Tracing", "User does not need permissions to write in storage")
            val easyImage = LocationDetailActivity.getEasyImage()
            easyImage.i(this.requireActivity())
        }
    }

    /**
     * Override methods
     *
     * */

    // When fragment created
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_location_detail, container, false)

        // Set view binding object
        this.binding = CountryPagerBinding.bind(root)

        // Views are bound first and observers registered next. Only then does readIntentExtras
        // call loadPlace, so the callbacks find a ready binding when the place arrives.
        this.initViews()
        this.addObservers()
        this.readIntentExtras()

        return root
    }

    /**
     * After the superclass call, the callbacks become no-ops so later emissions no longer reach
     * onLocationChanged or forwardPictures.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.removeObservers()
        if (shown === this) {
            shown = null
            fab = null
        }
    }

    /**
     * This state is shared by every instance. `fab` holds the button from the most recent
     * initViews call until that view is destroyed, and `readOnly` holds the value from the most
     * recent readIntentExtras call.
     */
    companion object {
        private var fab: FloatingActionButton? = null
        private var readOnly: Boolean = false
        // The fragment whose view was built last, for the host activity's upload result.
        private var shown: PlaceDetailFragment? = null

        // Update FAB state based on current view mode in any fragment
        fun updateFab(expanded: Boolean) {
            // The expanded argument only takes effect when not read-only. In read-only mode this
            // always takes the same branch as setFabExpanded(false).
            if (expanded && !readOnly) {
                fab?.show()
            } else {
                fab?.hide()
            }
        }

        /** The pictures tab shows the add-picture button only while the place has no local picture. */
        fun showAds(show: Boolean) = updateFab(show)

        /**
         * The picture viewer's answer after an upload: a saved picture joins the place's pictures
         * (and may become the header).
         */
        fun setUploadResult(isSuccessful: Boolean) {
            val fragment = shown ?: return
            if (isSuccessful && fragment.viewModel.location.value != null) {
                fragment.viewModel.onLocationBound()
            }
        }
    }

}

/** The place detail screen under the name its host activity and the pictures tab use. */
typealias LocationDetailFragment = PlaceDetailFragment

// Short names of library members as this screen calls them.

/** TabLayout.Tab.setText(text) */
private fun TabLayout.Tab.o(text: CharSequence): TabLayout.Tab = setText(text)

/** EasyImage.openGallery(activity) */
private fun EasyImage.i(activity: Activity) = openGallery(activity)

/** TabLayout.OnTabSelectedListener under its short member names: b = selected, c = unselected, a = reselected. */
private interface TabSelection : TabLayout.OnTabSelectedListener {
    fun a(tab: TabLayout.Tab?)
    fun b(tab: TabLayout.Tab?)
    fun c(tab: TabLayout.Tab?)
    override fun onTabSelected(tab: TabLayout.Tab?) = b(tab)
    override fun onTabUnselected(tab: TabLayout.Tab?) = c(tab)
    override fun onTabReselected(tab: TabLayout.Tab?) = a(tab)
}
