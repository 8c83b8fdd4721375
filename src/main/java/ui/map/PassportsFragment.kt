/*
 * Shows a searchable passport and visa list. When the view is created, it builds a ConcatAdapter
 * with a PassportAdapter ahead of a VisaAdapter, subscribes to the view model's countries, error
 * and loading streams, and requests the visa ranking. Country results fill the visa adapter, and
 * the current location fills the passport adapter. Search text re-filters the visa rows through
 * the view model. When the view is destroyed, every observer is swapped for a no-op callback.
 */
package ui.map

import adapter.PassportAdapter
import adapter.VisaAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.shop.ShopFragment
import app.sync.CountryRepository
import app.sync.PassportRepository
import app.sync.PlatformRepository
import app.sync.VisaRepository
import app.ui.binding.VisasSearchBinding
import app.viewmodel.CountryViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import text.lowercaseOrNull
import talsavik.enoler.es.talsavik.R

class PassportsFragment : ShopFragment() {
    private lateinit var binding: VisasSearchBinding
    private lateinit var passportAdapter: PassportAdapter
    private lateinit var visasAdapter: VisaAdapter
    private lateinit var concatAdapter: ConcatAdapter

    private val viewModel: CountryViewModel by viewModel()

    private val passportRepository: CountryRepository by inject()

    private val visaRepository: PassportRepository by inject()
    private val documentRepository: PlatformRepository by inject()
    private val settingsRepository: VisaRepository by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding is assigned first because the recycler setup and the observers read its views.
        binding = VisasSearchBinding.bind(inflater.inflate(R.layout.fragment_passports, container, false))
        trackScreen("passports", "PassportsFragment")
        // Must precede observeViewModel, since the callbacks touch the lateinit adapters created
        // here.
        setupRecyclerView()
        observeViewModel()
        loadPassports()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeObservers()
    }

    private fun setupAdapters() {
        // Starts with no passport; it is filled on the first non-empty country list.
        passportAdapter = PassportAdapter(null, visaRepository, documentRepository)
        visasAdapter = VisaAdapter(ArrayList(), passportRepository, visaRepository, settingsRepository, this::addBanner)
        // Argument order places the passport rows above all visa rows.
        concatAdapter = ConcatAdapter(passportAdapter, visasAdapter)
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the codes differ; a null current location compares as null.
        if (viewModel.passport.code != viewModel.currentLocation?.code) {
            loadPassports()
        }
    }

    private fun loadPassports() {
        viewModel.loadVisaRanking()
    }

    private fun observeViewModel() {
        viewModel.countries.observe(showPassports)
        viewModel.error.observe(applyErrorState)
        // Loading changes go to a shared helper that gets the list, spinner and error views
        // together.
        viewModel.loading.observe { loading -> updateLoadingState(binding.rvVisas, binding.pbLoading, binding.tvError, loading) }
    }

    // Swaps the registered callbacks for no-op ones
    private fun removeObservers() {
        viewModel.countries.setObserver(EmptyListCallback)
        viewModel.error.setObserver(EmptyBooleanCallback)
        viewModel.loading.setObserver(EmptyErrorCallback)
    }

    /**
     * A null list is ignored, and an empty list opens an error dialog. A non-empty list shows the
     * recycler, hides the error and spinner, then refreshes both adapters.
     */
    private val showPassports = { countries: List<CountryItem>? ->
        checkIfFragmentAttached {
            if (countries != null) {
                if (countries.isEmpty()) {
                    getErrorDialog(true).show()
                } else {
                    binding.rvVisas.setVisibility(View.VISIBLE)
                    binding.tvError.setVisibility(View.GONE)
                    binding.pbLoading.setVisibility(View.GONE)
                    visasAdapter.update(countries)
                    passportAdapter.update(requireNotNull(viewModel.currentLocation))
                }
            }
            // Gives the attached-check block an explicit Unit result.
            Unit
        }
    }

    /**
     * Null is ignored, and true also hides the list. Both true and false reach showError, so it
     * decides the error view's state.
     */
    private val applyErrorState = { error: Boolean? ->
        if (error != null) {
            if (error) {
                binding.rvVisas.setVisibility(View.GONE)
            }
            showError(binding.tvError, error)
        }
    }

    private fun setupRecyclerView() {
        setupAdapters()
        binding.rvVisas.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setItemAnimator(DefaultItemAnimator())
            setHasFixedSize(true)
            // Keeps up to 10 off-screen item views before recycling.
            setItemViewCacheSize(10)
            isNestedScrollingEnabled = false
            adapter = concatAdapter
        }

        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Lowercases the current search text so matching does not depend on case.
                val filter: String = binding.searchEdit.text?.toString().lowercaseOrNull()!!
                // A null filter result becomes an empty list, which clears the visa rows.
                visasAdapter.update(viewModel.filterCountries(filter) ?: ArrayList())
            }
        })
    }

    companion object {
        fun newInstance(): PassportsFragment {
            return PassportsFragment()
        }
    }
}
