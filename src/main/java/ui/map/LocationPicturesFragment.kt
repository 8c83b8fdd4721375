/*
 * Shows a two-column grid of pictures for a location and lets the user select and delete them. The
 * location code comes from the hosting activity's intent. On each resume the code is handed to the
 * view model, and once the view model publishes a selected location, the storage permission is
 * checked before pictures are loaded. Loaded pictures flow back through observers into the
 * adapter. Selection flags are set on the Picture objects, and the delete menu item follows
 * viewModel.hasSelectedPictures(). Ad visibility on LocationDetailFragment is recomputed after
 * loads and deletions.
 */
package ui.map

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import adapters.PictureAdapter
import app.shop.RefreshFragment
import app.ui.binding.AlbumBinding
import app.viewmodel.PictureSelectionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.Picture
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location
import talsavik.enoler.es.talsavik.ui.activities.PictureViewActivity

class LocationPicturesFragment : RefreshFragment() {

    companion object {
        fun newInstance(): LocationPicturesFragment = LocationPicturesFragment()
    }

    private lateinit var binding: AlbumBinding

    private val viewModel: PictureSelectionViewModel by viewModel()

    /**
     * Assigned only in onPrepareOptionsMenu. The click, long-click and back handlers write it
     * unguarded, so they expect the options menu to have been prepared already.
     */
    private lateinit var deleteItem: MenuItem

    /**
     * Starts empty and is filled by showPictures. Taps go to onPictureClicked and long presses go
     * to selectPicture.
     */
    private val adapter = PictureAdapter(
        items = mutableListOf(),
        clickListener = { picture -> this.onPictureClicked(picture) },
        longClickListener = { picture -> this.selectPicture(picture) }
    )

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts. The
     * returned grant map is reduced by viewModel.hasPermissions to one flag.
     */
    private val writePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        onWritePermissionResult(this.viewModel.hasPermissions(permissions))
    }

    /**
     * Same reduction as the write launcher. Both results end in handlePermissionResult.
     */
    private val readPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        onReadPermissionResult(this.viewModel.hasPermissions(permissions))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AlbumBinding.bind(inflater.inflate(R.layout.fragment_location_detail_pictures, container, false))
        setupRecycler()
        observeViewModel()
        // Tied to viewLifecycleOwner, so the callback is dropped when the view is destroyed.
        registerBackHandler()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unobserveViewModel()
    }

    override fun onDetach() {
        super.onDetach()
        // The menu may never have been prepared before detach, so the field is checked first.
        if (::deleteItem.isInitialized) {
            deleteItem.isVisible = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            showDeleteConfirmation()
        }
        // The delete action is not consumed here; the result is whatever the superclass returns.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        deleteItem = menu.findItem(R.id.action_delete)
        deleteItem.isVisible = false
    }

    override fun onResume() {
        super.onResume()
        // Throws NullPointerException if the activity was started without the code extra. This
        // runs on every resume, including the return from PictureViewActivity, so the location is
        // re-selected and the view tracked again each time.
        val location = requireActivity().intent.getStringExtra(DatabaseSchema.COL_CODE.value)!!
        viewModel.selectLocation(location)
        trackListView(location)
    }

    private fun setupRecycler() {
        with(binding.rvAlbum) {
            layoutManager = GridLayoutManager(requireActivity(), 2)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            adapter = this@LocationPicturesFragment.adapter
        }
        setHasOptionsMenu(true)
    }

    private fun showDeleteConfirmation() {
        getAlertDialog(
            title = getString(R.string.dialog_confirm_delete_picture_title),
            message = viewModel.buildDeleteMessage(viewModel.pictures.value),
            positiveAction = { deleteSelectedPictures() }
        ).show()
    }

    private fun deleteSelectedPictures() {
        viewModel.deleteSelectedPictures()
        updateAds()
        // The analytics event is sent only when a selected location with a code exists.
        viewModel.selectedLocation.value?.code?.let {
            getAnalytics().trackEvent("picture_delete", mapOf("name" to it))
        }
    }

    private fun selectLocation(location: Location?) {
        if (location != null) {
            checkStoragePermission()
        }
    }

    private fun showPictures(pictures: List<Picture>?) {
        // A null list leaves the recycler, error text and spinner as they were.
        if (pictures != null) {
            binding.rvAlbum.visibility = View.VISIBLE
            binding.tvError.visibility = View.GONE
            binding.pbLoading.visibility = View.GONE
            adapter.updatePictures(pictures)
            updateAds()
        }
    }

    private fun observeViewModel() {
        viewModel.selectedLocation.observe { selectLocation(it) }
        viewModel.pictures.observe { showPictures(it) }
        viewModel.locationMissing.observe { showError(binding.tvError, it) }
        viewModel.locationFound.observe {
            updateLoadingState(binding.rvAlbum, binding.pbLoading, binding.tvError, it)
        }
    }

    private fun unobserveViewModel() {
        viewModel.selectedLocation.removeObserver { }
        viewModel.pictures.removeObserver { }
        viewModel.locationMissing.removeObserver { }
        viewModel.locationFound.removeObserver { }
    }

    private fun registerBackHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The first back press with a selection only clears it and hides delete; a later
                // press finishes the activity.
                if (viewModel.hasSelectedPictures()) {
                    viewModel.deselectAllPictures()
                    deleteItem.isVisible = false
                } else {
                    requireActivity().finish()
                }
            }
        })
    }

    @Suppress("DEPRECATION")
    private fun checkStoragePermission() {
        // Below Android M there are no runtime permissions, and when isLocationAvailable is false
        // the check is skipped; both cases load directly. The permission checked depends on the
        // API level. On API 28 it stays WRITE_EXTERNAL_STORAGE. On API 30 without local picture
        // support it becomes READ_EXTERNAL_STORAGE, and on API 33 it becomes READ_MEDIA_IMAGES.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && viewModel.isLocationAvailable) {
            var permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !viewModel.supportsLocalPictures) {
                permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
            }
            if (ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                // Permission is granted
                viewModel.loadPictures(fetchHiddenPictures = true)
                updateAds()
            } else {
                requestStoragePermission()
            }
        } else {
            viewModel.loadPictures(fetchHiddenPictures = true)
            updateAds()
        }
    }

    @Suppress("DEPRECATION")
    private fun requestStoragePermission() {
        // For onboarded users no request is made and no pictures are loaded on this path; ads are
        // only hidden.
        if (viewModel.isOnboarded) {
            LocationDetailFragment.showAds(false)
        } else {
            Log.d("Tracing", "Showing dialog request because permission is not given")
            // The dialog is not cancelable and has no negative button, so the user can only
            // accept, which launches the request.
            getAlertDialog(
                message = getString(R.string.permission_local_pictures),
                positiveAction = {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !viewModel.supportsLocalPictures) {
                        Log.d("Tracing", "Asking read permissions to Android Q")
                        // Same API choice as checkStoragePermission, so the requested permission
                        // matches the one that was checked.
                        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            Manifest.permission.READ_MEDIA_IMAGES
                        } else {
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        }
                        readPermissionLauncher.launch(arrayOf(permission))
                    } else {
                        Log.d("Tracing", "Asking write permissions to Android below Q")
                        writePermissionLauncher.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    }
                },
                cancelable = false,
                showNegativeButton = false
            ).show()
        }
    }

    private fun onWritePermissionResult(granted: Boolean) {
        handlePermissionResult(granted)
    }

    private fun onReadPermissionResult(granted: Boolean) {
        handlePermissionResult(granted)
    }

    /**
     * A granted permission runs the migration when local pictures are supported. It then loads
     * including local pictures, enables sync and hides ads. A denied permission falls back to
     * loadPictures with the view model's default arguments.
     */
    private fun handlePermissionResult(granted: Boolean) {
        if (granted) {
            if (viewModel.supportsLocalPictures) {
                viewModel.runMigration()
            }
            viewModel.loadPictures(fetchHiddenPictures = true)
            viewModel.setSyncEnabled(true)
            LocationDetailFragment.showAds(false)
        } else {
            viewModel.loadPictures()
        }
    }

    private fun updateAds() {
        // Ads are shown only while the view model reports no local pictures.
        LocationDetailFragment.showAds(!viewModel.hasLocalPictures())
    }

    private fun selectPicture(picture: Picture) {
        // A long press always sets the flag and never clears it. Only taps in onPictureClicked
        // toggle it off.
        picture.isSelected = true
        deleteItem.isVisible = viewModel.hasSelectedPictures()
    }

    private fun onPictureClicked(picture: Picture) {
        // Read before any change, so a tap either opens the viewer or toggles, never both. With
        // nothing selected, the viewer opens with request code 4523. With a selection active, only
        // local pictures toggle; tapping a remote one changes nothing.
        val isSelecting = viewModel.hasSelectedPictures()
        if (!isSelecting) {
            deleteItem.isVisible = false
            val intent = createPictureIntent(picture)
            startActivityForResult(intent, 4523)
        }
        if (isSelecting && picture.isLocal) {
            picture.isSelected = !picture.isSelected
        }
        // Recomputed last so the delete item reflects the flag just toggled.
        deleteItem.isVisible = viewModel.hasSelectedPictures()
    }

    private fun createPictureIntent(picture: Picture): Intent {
        // The location code may be null if no location is selected. The picture uri travels under
        // the "url" key.
        return Intent(context, PictureViewActivity::class.java).apply {
            putExtra(DatabaseSchema.COL_CODE.value, viewModel.selectedLocation.value?.code)
            putExtra("url", picture.uri)
            putExtra("isLocal", picture.isLocal)
        }
    }

    private fun trackListView(location: String) {
        getAnalytics().trackEvent("detail_pictures_list_view", mapOf("name" to location))
    }
}

/** loadPictures as this tab calls it: fetchHiddenPictures is the view model's includeLocal. */
private fun PictureSelectionViewModel.loadPictures(fetchHiddenPictures: Boolean) = loadPictures(includeLocal = fetchHiddenPictures)
