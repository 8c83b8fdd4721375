/*
 * Shows the information entries for one selected location in a recycler view, along with a banner,
 * and hides the delete menu item. When the view is created it binds the layout, wires the adapter
 * and subscribes to four view-model streams. It then asks the view model to select the location
 * whose code arrives as an activity intent extra. A selection triggers a refresh and an analytics
 * event, details fill the adapter, and the notFound and loading streams switch between the list,
 * the spinner and the error text. When the view is destroyed the observers are swapped for no-op
 * callbacks, so later emissions no longer reach the old view's binding.
 */
package ui.map

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.LocationInfoAdapter
import ads.BannerView
import app.shop.ShopFragment
import app.sync.PlatformInfo
import app.ui.binding.LocationInfoBinding
import app.viewmodel.CountryDetailViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.LocationInformation
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState

class LocationInfoFragment : ShopFragment() {


    private lateinit var binding: LocationInfoBinding

    private val viewModel: CountryDetailViewModel by viewModel()

    private val formatter: PlatformInfo by inject()

    /**
     * The adapter is created with the fragment and starts with an empty list, so it outlives each
     * view and receives data only through updateInformation; a link click opens the URL with an
     * ACTION_VIEW intent flagged FLAG_ACTIVITY_NEW_TASK.
     */
    private val adapter =
        LocationInfoAdapter(
            mutableListOf(),
            formatter,
            object : LocationInfoAdapter.LocationClickListener {
                override fun openUrl(url: String) {
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .let { startActivity(it) }
                }
            },
        )

    companion object {
        /**
         * Creates a new instance of the [LocationInfoFragment].
         *
         * @return A new instance of [LocationInfoFragment].
         */
        fun newInstance(): LocationInfoFragment = LocationInfoFragment()
    }

    private fun handleLocationClick(value: Location?) {
        // A null selection is ignored, so it triggers neither a refresh nor an event.
        value ?: return
        viewModel.refresh()
        val params: MutableMap<String, String> = hashMapOf()
        // The event is logged only when the location has a code, which is sent as "name"; a
        // Location that is not a Country, Territory or UsaState gets a null event name and logs
        // nothing, though the refresh has already run.
        value.code?.let { countryCode ->
            params["name"] = countryCode
            val eventName =
                when (value) {
                    is Country -> "detail_country_click"
                    is Territory -> "detail_territory_click"
                    is UsaState -> "detail_usa_state_click"
                    else -> null
                }
            eventName?.let { getAnalytics().logEvent(it, params) }
        }
    }

    private fun openLocationFromIntent() {
        // The extra's key is the code column's schema value; if the extra is absent nothing is
        // selected and the list stays empty until the view model emits on its own.
        val locationCode = requireActivity().intent.getStringExtra(DatabaseSchema.COL_CODE.value)
        if (locationCode != null) {
            viewModel.selectLocation(locationCode)
        }
    }

    private fun observeViewModel() {
        viewModel.selectedLocation.observe { handleLocationClick(it) }
        viewModel.details.observe { showInformation(it) }
        viewModel.notFound.observe { showError(binding.tvError, it) }
        // One loading value updates the list, the spinner and the error text together.
        viewModel.loading.observe {
            updateLoadingState(binding.rvLocationInformation, binding.pbLoading, binding.tvError, it)
        }
    }

    private fun showInformation(nodes: List<LocationInformation>?) {
        // A null list leaves the views unchanged, while any non-null list, even an empty one,
        // shows the list and hides the error and the spinner.
        nodes ?: return
        binding.rvLocationInformation.isVisible = true
        binding.tvError.isGone = true
        binding.pbLoading.isGone = true
        adapter.updateInformation(nodes)
    }

    // Detaches the observers by replacing them with no-op callbacks.
    private fun removeObservers() {
        viewModel.selectedLocation.replaceObserver {}
        viewModel.details.replaceObserver {}
        viewModel.notFound.replaceObserver {}
        viewModel.loading.replaceObserver {}
    }

    private fun setupRecyclerView(view: View) {
        binding.rvLocationInformation.also {
            it.layoutManager = LinearLayoutManager(requireActivity())
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = adapter
        }
        setupBanner(
            (BannerView(requireContext())),
            view,
            getString(R.string.banner_country_detail),
        )
        // Without this call onPrepareOptionsMenu would not run for this fragment.
        setHasOptionsMenu(true)
    }

    /**
     * Creates the view for this fragment.
     *
     * @param inflater The LayoutInflater object to inflate the view.
     * @param container The parent view that this fragment's UI should be attached to.
     * @param savedInstanceState The previously saved state of the fragment.
     * @return The view for this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_location_information, container, false)
        binding = LocationInfoBinding.bind(view)
        setupRecyclerView(view)
        // Observers are attached after the binding is set because their callbacks read binding
        // views, and the intent selection comes last so its emissions find them already in place.
        observeViewModel()
        openLocationFromIntent()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeObservers()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the delete action each time the menu is prepared while this screen is showing.
        menu.findItem(R.id.action_delete).isVisible = false
    }
}
