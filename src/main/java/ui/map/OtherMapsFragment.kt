/*
 * Lists map products from the shared view model, opening a detail screen for owned maps and a
 * purchase dialog for the rest. onCreateView builds the binding and the adapter, then registers
 * the observers, and only then asks for products. That order matters because every callback reads
 * binding or otherMapsAdapter, which throw if read before they are set. Purchase results come back
 * through the purchased and insufficientCoins streams, and onDestroyView swaps all callbacks for
 * empty ones.
 */
package ui.map

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.MapAdapter
import app.shop.ShopFragment
import app.sync.PlatformInfo
import app.sync.StoreRepository
import app.ui.binding.OtherMapsBinding
import app.viewmodel.ProductsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.Product2
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema
import talsavik.enoler.es.talsavik.ui.activities.MapDetailActivity

class OtherMapsFragment : ShopFragment() {
    private lateinit var binding: OtherMapsBinding
    private lateinit var otherMapsAdapter: MapAdapter

    private val mapsViewModel: ProductsViewModel by viewModel()
    private val sessionPrefs: PlatformInfo by inject()
    private val settings: StoreRepository by inject()

    private fun observeViewModel() {
        with(mapsViewModel) {
            // A null product list is ignored, so the previous rows stay on screen.
            products.observe { showOtherMaps(it) }
            error.observe { showError(binding.tvError, it) }
            loading.observe {
                updateLoadingState(binding.rvOtherMaps, binding.pbLoading, binding.tvError, it)
            }
            insufficientCoins.observe { onNotEnoughCoins(it) }
            purchased.observe { updateUI(it) }
        }
    }

    /**
     * Null does nothing; true shows success with the account's anonymous flag and false shows the
     * failure message.
     */
    private fun updateUI(purchased: Boolean?) {
        purchased?.let {
            if (it) {
                showPurchaseSuccess(mapsViewModel.account?.isAnonymous!!)
            } else {
                showPurchaseFailed()
            }
        }
    }

    private fun  showOtherMaps(maps: List<Product2>?) {
        maps?.let {
            // Shows the list and hides the error text and spinner, undoing whatever the loading or
            // error callbacks last set.
            binding.rvOtherMaps.visibility = View.VISIBLE
            binding.tvError.visibility = View.GONE
            binding.pbLoading.visibility = View.GONE

            otherMapsAdapter.updateMaps(maps)
        }
    }

    private fun onMapClicked(map: Product2) {
        // Owned maps open the detail activity, keyed by the schema's code and name column values.
        // Any other map gets a dialog whose confirm action starts the purchase.
        if (map.owned) {
            val intent = Intent(requireContext(), MapDetailActivity::class.java)

            intent.putExtra(DatabaseSchema.COL_CODE.value, map.code)
            intent.putExtra(DatabaseSchema.COL_NOMBRE.value, map.title)
            startActivity(intent)
        } else {
            showProductDialog(map) { mapsViewModel.purchaseProduct(map) }
        }
    }

    private fun onNotEnoughCoins(notEnoughCoins: Boolean?) {
        // Only true shows the message; false and null leave the screen unchanged.
        notEnoughCoins?.let {
            if (it) {
                showNotEnoughMoney()
            }
        }
    }

    // Swaps every observer for a no-op one once the view is gone
    private fun removeObservers() {
        with(mapsViewModel) {
            products.setObserver {}
            error.setObserver {}
            loading.setObserver {}
            insufficientCoins.setObserver {}
            purchased.setObserver {}
        }
    }

    private fun setupRecycler() {
        // The adapter starts empty and gets its rows later through updateMaps in showOtherMaps.
        otherMapsAdapter = MapAdapter(arrayListOf(), sessionPrefs, settings, object: MapAdapter.MapClickListener {
            override fun onMapClick(map: Product2) {
                onMapClicked(map)
            }
        })

        binding.rvOtherMaps.run {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            adapter = otherMapsAdapter
        }
    }

    companion object {
        fun create(): OtherMapsFragment = OtherMapsFragment()

        /**
         * Just delegates to create, so both return a new fragment with no arguments.
         */
        fun newInstance(): OtherMapsFragment = create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OtherMapsBinding.bind(inflater.inflate(R.layout.fragment_other_maps, container, false))
        trackScreen("other_maps", "OtherMapsFragment")

        setupRecycler()
        observeViewModel()

        // Called last, so any result finds the observers already registered.
        mapsViewModel.fetchProducts()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeObservers()
    }
}
