/*
 * Shows the details of one stat in a single RecyclerView, loading the data for the tag and
 * read-only flag taken from the hosting activity's intent. onCreateView inflates the layout,
 * builds three adapters and subscribes to the view-model streams. onResume then asks the view
 * model to load the stats. Results come back through the observers, which fill the adapters,
 * choose which adapter and layout the list uses, set the activity title and apply the tag filter.
 * The adapters must exist before any observer fires, and the readOnly flag set in onResume is
 * passed on when a location is opened.
 */
package ui.map

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.shop.RefreshFragment
import app.sync.CountryRepository
import app.sync.PassportRepository
import app.sync.PlatformRepository
import app.sync.TerritoryRepository
import app.ui.adapter.LocationAdapter
import app.ui.adapter.PassportAdapter
import app.ui.adapter.StatsDetailAdapter
import app.ui.binding.GenericListBinding
import app.viewmodel.StatsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema
import talsavik.enoler.es.talsavik.shared.domain.models.enums.StatKey
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2
import talsavik.enoler.es.talsavik.shared.domain.models.passport.Passport
import talsavik.enoler.es.talsavik.ui.activities.LocationDetailActivity
import talsavik.enoler.es.talsavik.ui.activities.StatsDetailActivity

class StatsDetailFragment : RefreshFragment() {
    /**
     * Re-read from the intent on every onResume and forwarded to LocationDetailActivity.
     */
    private var readOnly: Boolean = false

    /**
     * Only one of these three adapters is attached to recyclerViewGeneric at a time; setupRecycler
     * picks it.
     */
    private lateinit var locationsListAdapter: StatsDetailAdapter
    private lateinit var locationsGridAdapter: LocationAdapter
    private lateinit var passportsListAdapter: PassportAdapter
    
    private val viewModel: StatsViewModel by viewModel()
    private val locationRepository: CountryRepository by inject()
    private val countryRepository: PassportRepository by inject()
    private val passportRepository: PlatformRepository by inject()
    private val screenRepository: TerritoryRepository by inject()

    private lateinit var binding: GenericListBinding

    /**
     * Must run before observeViewModel, because the observers write into the lateinit adapters and
     * would throw UninitializedPropertyAccessException if they were not built yet.
     */
    fun initialize() {
        setupAdapters()

        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        val intent = requireActivity().intent
        // May be null when the extra is absent; it is passed unchanged to loadStats.
        val tag = intent.getStringExtra("Tag")
        readOnly = intent.getBooleanExtra("Tag_read_only", false)

        // Runs on every resume, so the data is reloaded after returning from a location detail
        // screen.
        viewModel.loadStats(tag, readOnly)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GenericListBinding.bind(
            inflater.inflate(R.layout.fragment_stats_detail, container, false)
        )
        initialize()
        observeViewModel()

        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The handlers touch binding, which is replaced on the next onCreateView, so they are
        // stopped together with the view.
        removeObservers()
    }
    private fun setupAdapters() {
        val locationsClickListener = object : LocationAdapter.OnLocationClickListener {
            override fun onLocationClicked(location: Location2) {
                openLocationDetail(location)
            }
        }

        // Only the grid adapter gets a click listener; the list adapters start with an empty tag
        // that filterData replaces later.
        locationsGridAdapter = LocationAdapter(
            mutableListOf(),
            locationRepository,
            screenRepository,
            locationsClickListener
        )
        locationsListAdapter = StatsDetailAdapter(
            mutableListOf(),
            "",
            locationRepository,
            passportRepository
        )
        passportsListAdapter = PassportAdapter(
            mutableListOf(),
            "",
            locationRepository,
            countryRepository
        )
    }

    private fun observeViewModel() = with(viewModel) {
        loading.observe { isLoading ->
            updateLoadingState(
                binding.recyclerViewGeneric,
                binding.pbLoading,
                binding.tvError,
                isLoading
            )
        }

        locations.observe { locations2 ->
            updateLocations(locations2)
        }

        passports.observe { passports ->
            updatePassports(passports)
        }

        subtitle.observe { openStatsTitle(it) }

        analyticsEvent.observe { volver(it) }

        // A null stat is ignored, so the list keeps whichever adapter it already had.
        selectedStat.observe { stat -> stat?.let { setupRecycler(it) } }

        emptyState.observe { showErrorDialog(it) }

        title.observe { filterData(it) }
    }

    private fun removeObservers() = with(viewModel) {
        loading.stopObserving { }
        locations.stopObserving { }
        passports.stopObserving { }
        subtitle.stopObserving { }
        analyticsEvent.stopObserving { }
        selectedStat.stopObserving { }
        emptyState.stopObserving { }
        title.stopObserving { }
    }

    private fun openLocationDetail(countryId: Location2) {
        // Clicks on locations for which isCloaked returns true do nothing.
        if (!viewModel.isCloaked(countryId)) {
            val intent = Intent(requireActivity(), LocationDetailActivity::class.java)
            // The code goes under the DatabaseSchema.COL_CODE.value key, and the flag under the
            // same "Tag_read_only" key this fragment reads.
            intent.putExtra(DatabaseSchema.COL_CODE.value, countryId.code)
            intent.putExtra("Tag_read_only", readOnly)
            startActivity(intent)
        }
    }

    private fun showErrorDialog(isError: Boolean?) =
        checkIfFragmentAttached {
            // Only an explicit true shows the dialog; false and null are ignored.
            if (isError == true) {
                createErrorDialog(finishOnDismiss = true).show()
            }
        }

    private fun volver(screenName: String?) {
        // A null screen name is skipped; otherwise the screen is tracked with this fragment's name
        // as the second argument.
        screenName?.let { trackScreen(it, "StatsDetailFragment") }
    }

    private fun setupRecycler(selectedStat: String) {
        // These are substring checks in order: a stat containing both the RATIO value and "visa"
        // gets the grid, because RATIO is tested first. A stat containing only "visa" gets the
        // passport list, and anything else gets the location list.
        when {
            selectedStat.contains(StatKey.RATIO.value) -> {
                binding.recyclerViewGeneric.apply {
                    // Three columns; only this branch also sets an item animator and turns off
                    // nested scrolling.
                    layoutManager = GridLayoutManager(requireActivity(), 3)
                    itemAnimator = DefaultItemAnimator()
                    isNestedScrollingEnabled = false
                    adapter = locationsGridAdapter
                }
            }
            selectedStat.contains("visa") -> {
                binding.recyclerViewGeneric.apply {
                    layoutManager = LinearLayoutManager(requireActivity())
                    adapter = passportsListAdapter
                }
            }
            else -> {
                binding.recyclerViewGeneric.apply {
                    layoutManager = LinearLayoutManager(requireActivity())
                    adapter = locationsListAdapter
                }
            }
        }
    }

    private fun filterData(selectedTag: String?) {
        // A null tag leaves the current filter in place. The grid adapter never receives a tag.
        if (selectedTag == null) return
        locationsListAdapter.setTag(selectedTag)
        passportsListAdapter.setTag(selectedTag)
    }

    private fun openStatsTitle(title: String?) =
        title?.let { StatsDetailActivity.updateTitle(it) }

    private fun updateLocations(locations: List<Location2>?) {
        if (locations == null) return
        // Both location adapters get the same list, so a later setupRecycler switch shows current
        // data without reloading.
        locationsGridAdapter.replaceLocations(locations)
        locationsListAdapter.replaceLocations(locations)

        // Made visible even when the list is empty.
        binding.recyclerViewGeneric.visibility = View.VISIBLE
    }

    private fun updatePassports(passports: List<Passport>?) {
        if (passports == null) return
        passportsListAdapter.replacePassports(passports)
        // Also made visible for an empty passport list.
        binding.recyclerViewGeneric.visibility = View.VISIBLE
    }
}
