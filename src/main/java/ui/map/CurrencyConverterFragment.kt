/*
 * Runs a currency converter screen: the user types an amount for an origin currency and sees it
 * converted into a destination currency, plus a list of other currencies. Origin and destination
 * live in the shared view model, and every path that changes them re-runs refreshDisplay so the
 * flags, units and input are redrawn. A reusable dialog with a searchable list picks either side,
 * depending on which row opened it. View-model streams feed the conversion list, the searchable
 * list and the loading and error states, and their observers are cleared in onDestroyView.
 */
package ui.map

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.ConverterAdapter
import adapters.CurrencyAdapter
import app.shop.ShopFragment
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import app.ui.binding.CurrencyConverterBinding
import app.ui.binding.SearchListBinding
import text.StringUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sync.CurrencyRepository
import app.viewmodel.ExchangeRateViewModel
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.Currency
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PlaceholderToken
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.HashMap
import java.util.Locale

/**
 * Setup order matters: onCreateView binds the layout before setupViews, and setupViews builds both
 * adapters before the dialog that shows one of them.
 */
class CurrencyConverterFragment : ShopFragment() {

    private lateinit var binding: CurrencyConverterBinding
    /**
     * Built once by createCurrencyDialog and shown again for each pick; only assigned after
     * setupViews reaches that call.
     */
    private lateinit var dialogChange: AlertDialog
    /**
     * Adapter for the main converter list. It starts with no rows and an amount of 1.0, and
     * calculateExchange pushes each new typed amount into it.
     */
    private lateinit var currencyAdapter: ConverterAdapter
    private lateinit var currenciesAdapter: CurrencyAdapter
    /**
     * Set by whichever row opened the dialog, true for the input row and false for the output row;
     * changeCurrency reads it to decide which side the picked currency replaces.
     */
    private var isOriginSelection: Boolean = false
    private val viewModel: ExchangeRateViewModel by viewModel()
    private val exchangeService: CurrencyRepository by inject()

    companion object {
        fun newInstance() = CurrencyConverterFragment()
    }

    private fun setupViews() {
        currencyAdapter = ConverterAdapter(
            ArrayList(),
            1.0,
            exchangeService,
            adInvoker = ::addBanner
        )

        currenciesAdapter =
            CurrencyAdapter(
                ArrayList(),
                exchangeService,
                adInvoker = ::addBanner,
                object : CurrencyAdapter.OnCurrencyClickListener {
                    override fun onCurrencyClick(item: Currency) {
                        changeCurrency(item)
                    }
                }
            )

        // The dialog's list is given the other adapter, currenciesAdapter, inside
        // createCurrencyDialog.
        binding.rvListImportantCurrencies.layoutManager = LinearLayoutManager(requireContext())
        binding.rvListImportantCurrencies.itemAnimator = DefaultItemAnimator()
        binding.rvListImportantCurrencies.adapter = currencyAdapter

        createCurrencyDialog()
        // Must run before refreshDisplay, whose non-null assertions on origin and destination
        // throw if either is still unset.
        restoreSelection()
        refreshDisplay()
        // Listeners are attached after refreshDisplay, so its setText("1") here does not trigger
        // calculateExchange; later calls to refreshDisplay do.
        setupListeners()
        setHasOptionsMenu(true)
    }

    private fun refreshDisplay() {
        // Resets the amount to 1. Once the text watcher is attached, this setText fires
        // calculateExchange with whatever rate the view model holds at that moment.
        binding.coinInput.setText("1")
        loadFlag(viewModel.origin, binding.ivFlagInput)
        loadFlag(viewModel.destination, binding.ivFlagOutput)
        binding.coinInput.hint = viewModel.origin?.currency
        binding.coinInput.setSelection(binding.coinInput.text.length)
        binding.inputUnit.text = viewModel.origin?.currency
        binding.outputUnit.text = viewModel.destination?.currency
        // Both symbol lookups assert non-null, so origin and destination must be set before any
        // call to this method.
        binding.inputCoin.text = viewModel.getCurrencySymbol(viewModel.origin?.currency!!)
        binding.outputName.text = viewModel.getCurrencySymbol(viewModel.destination?.currency!!)
    }

    private fun restoreSelection() {
        val default = viewModel.getDefaultCountry()
        // Both sides get the default country first so each holds a value before loadSavedSelection
        // runs.
        viewModel.setOrigin(default)
        viewModel.setDestination(default)
        viewModel.loadSavedSelection()
    }

    private fun setupListeners() {
        binding.coinInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                calculateExchange()
            }

        })
        binding.coinInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && binding.coinInput.text.toString().isBlank()) {
                binding.coinInput.setText("-")
            } else {
                binding.coinInput.setSelection(binding.coinInput.text.length)
            }
        }

        binding.changeButton.setOnClickListener {
            swapCurrencies()
        }
        binding.inputData.setOnClickListener {
            isOriginSelection = true
            dialogChange.show()
        }
        binding.outputData.setOnClickListener {
            isOriginSelection = false
            dialogChange.show()
        }
    }

    private fun calculateExchange() {
        try {
            Log.d("Tracing", "Calculating exchange")
            // While the input has focus, blank text shows a dash as the result; without focus the
            // result keeps its previous text.
            if (binding.coinInput.hasFocus()) {
                if (binding.coinInput.text.toString().isBlank()) {
                    binding.outputCoin.setText("-")
                }
            }

            val value = if (!binding.coinInput.text.toString().isBlank()) {
                // Example: input "2" with a rate of 0.85 gives 1.7, shown as "1.7"; a null rate
                // counts as 0.0 and shows "0". Text that is not a number throws here and is logged
                // by the catch below.
                val amount = binding.coinInput.text.toString().toDouble()
                val exchangeRate = viewModel.exchangeRate ?: 0.0
                binding.outputCoin.text = (exchangeRate * amount).displayAmount()
                amount
            } else 0.0

            // Blank input sends 0.0 to the list adapter, so its rows are computed for a zero
            // amount.
            currencyAdapter.setAmount(value)
        } catch (e: Exception) {
            Log.d("Tracing", "Error calculating exchange because ${e.localizedMessage}")
            e.printStackTrace()
        }
    }

    private fun swapCurrencies() {
        Log.d("Tracing", "Changing origin and destination")
        // After the swap, refreshDisplay writes "1" into the input. The list amount is forced to
        // 1.0 and the result is cleared to a dash until the view model refreshes.
        viewModel.swapCountries()
        refreshDisplay()
        currencyAdapter.setAmount(1.0)
        resetAmounts()

        // An analytics key is only added when that side has a currency, so the event can carry
        // zero, one or two entries.
        val bundle = HashMap<String, String>().apply {
            viewModel.origin?.currency?.let {
                put("origin", it)
            }
            viewModel.destination?.currency?.let {
                put("destination", it)
            }
        }

        analytics.logEvent("currency_change_origin_destination", bundle)
    }

    private fun showConversionError(input: String, output: String) {
        // Fills the two placeholder tokens in the message resource with the input and output
        // currency symbols; the dialog cannot be cancelled by tapping outside it.
        getString(R.string.currency_exchange_error)
            .replace(PlaceholderToken.CURRENCY_INPUT.code, input)
            .replace(PlaceholderToken.CURRENCY_OUTPUT.code, output)
            .let {
                getAlertDialog(getString(R.string.error), it, cancelable = false).show()
            }
    }

    private fun closeCurrencyDialog() {
        // Does nothing when the dialog is not showing, so the redraw and the 1.0 reset only happen
        // when a pick actually closes it.
        if (dialogChange.isShowing) {
            Log.d("Tracing", "Cosing dialog")
            dialogChange.dismiss()
            refreshDisplay()
            currencyAdapter.setAmount(1.0)
        }
    }

    private fun createCurrencyDialog() {
        Log.d("Tracing", "Opening dialog")
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.cambiar_moneda))
        builder.setCancelable(true)

        // The RelativeLayout only serves as the parent for inflate, with attach set to false, so
        // the inflated layout gets layout params without being added to it.
        RelativeLayout(requireContext()).run {
            SearchListBinding.bind(
                layoutInflater.inflate(R.layout.list_searchable, this, false)
            ).also {

                it.list.layoutManager = LinearLayoutManager(requireContext())
                it.list.itemAnimator = DefaultItemAnimator()
                it.list.adapter = currenciesAdapter

                builder.setView(it.root)

                builder.setNegativeButton(
                    getString(android.R.string.cancel)
                ) { dialog, _ ->
                    dialog.dismiss()
                }

                it.etSearch.apply {
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence, start: Int, count: Int, after: Int
                        ) {
                            //NO-OP
                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            //NO-OP
                        }

                        override fun afterTextChanged(s: Editable) {
                            // Filters again on each edit of the search box.
                            filterCurrencies(it.etSearch)
                        }
                    })
                }
            }
        }

        // Triggers the rate load once, while the dialog is being built during setup.
        viewModel.loadExchangeRates()
        dialogChange = builder.create()
    }

    private fun resetAmounts() {
        binding.outputCoin.text = "-"
        // Shows a dash in the result until new data arrives, then asks the view model to reload.
        viewModel.refresh()
    }

    /**
     * Keeps at most two decimals and drops trailing zeros, using the default locale's separators.
     * Example: 1234.5678 becomes "1234.57" under an English locale, or "1234,57" under a French
     * one.
     */
    private fun Double.displayAmount(): String =
        DecimalFormat("#.##", DecimalFormatSymbols(Locale.getDefault())).format(this)

    private fun observeViewModel() {
        viewModel.exchangeRates.observe { rates ->
            updateExchanges(rates)
        }

        viewModel.currencies.observe { currencies ->
            updateCurrencies(currencies)
        }
        viewModel.error.observe { loading ->
            showLoading(loading)
        }

        viewModel.loading.observe { error ->
            showError(error)
        }
    }

    private fun changeCurrency(currency: Currency) {
        try {
            Log.d("Tracing", "Changing currency to ${currency.acronym}")
            val map = HashMap<String, String>()
            // The currency's country is asserted non-null; a currency without one throws here, and
            // the catch below only logs it, leaving the dialog open.
            viewModel.selectCountry(isOriginSelection, currency.country!!)
            if (isOriginSelection) {
                map["origin"] = currency.acronym
                analytics.logEvent("currency_change_origin", map)
            } else {
                map["destination"] = currency.acronym
                analytics.logEvent("currency_change_destination", map)
            }
            resetAmounts()
            closeCurrencyDialog()
        } catch (e: Exception) {
            Log.d("Tracing", "Error changing currency to ${currency.acronym} because ${e.localizedMessage}")
            e.printStackTrace()
        }
    }

    /**
     * Starts an asynchronous image load into the view and returns its Disposable. Returns null,
     * leaving the image as it was, when the country is null or has no exchange entry.
     */
    private fun loadFlag(country: Country?, iv: ImageView): Disposable? {
        if (country != null) {
            viewModel.toCurrencyExchange(country)?.let {
                return Coil.imageLoader(iv.context).enqueue(
                    ImageRequest.Builder(iv.context)
                        .data(it.flagResource)
                        .target(iv)
                        .build()
                )
            }
        }
        return null
    }

    private fun showLoading(isLoading: Boolean?) {
        isLoading?.let {
            // A null value is ignored entirely. True clears the result to a dash before the
            // inherited overload toggles the list, spinner and error views.
            if (it) binding.outputCoin.text = "-"
            showLoading(binding.rvListImportantCurrencies, binding.pbLoading, binding.tvError, it)
        }
    }

    private fun updateCurrencies(currencies: List<Currency>?) {
        currencies?.let {
            // Each name is replaced by its symbol from the view model before sorting, so the
            // comparator and the search filter both work on that text.
            it.forEach { currency ->
                currency.name = viewModel.getCurrencySymbol(currency.acronym)
            }
            (it as ArrayList<Currency>).sortWith(CurrencyNameComparator)
            currenciesAdapter.setCurrencies(it)
        }
    }

    private fun updateExchanges(exchanges: List<Currency>?) {
        exchanges?.let {
            binding.rvListImportantCurrencies.visibility = View.VISIBLE
            binding.tvError.visibility = View.GONE
            binding.pbLoading.visibility = View.GONE

            // Matching ignores case. Example: with destination "EUR" and rows "eur" and "usd", the
            // result shows the eur row's exchange value and the list gets only usd.
            val destinationCurrency = it.find {
                it.acronym.lowercase() == viewModel.destination?.currency?.lowercase()
            }

            val filteredCurrencies = it.filter {
                it.acronym.lowercase() != viewModel.destination?.currency?.lowercase()
            }

            destinationCurrency?.let {
                binding.outputCoin.text = it.exchange.displayAmount()
            } ?: run {
                val inputUnit = viewModel.getCurrencySymbol(viewModel.origin?.currency!!)
                val outputUnit = viewModel.getCurrencySymbol(viewModel.destination?.currency!!)
                // No row for the destination means no rate to show, so a blocking dialog names
                // both currency symbols instead.
                showConversionError(inputUnit, outputUnit)
            }

            currencyAdapter.setCurrencies(filteredCurrencies)
        }
    }

    /**
     * Runs only while the fragment is attached. A null value is ignored, and true also shows an
     * internet error dialog.
     */
    private fun showError(error: Boolean?) = checkIfFragmentAttached {
        error?.let {
            showError(binding.tvError, it)
            if (it) {
                getErrorDialog(
                    message = getString(R.string.error_internet)
                ).show()
            }
        }
    }


    private fun filterCurrencies(text: EditText) {
        val currencies = ArrayList<Currency>()
        // Matching is a lowercase substring test on name or acronym. An empty query matches every
        // currency, restoring the full list.
        val query = StringUtils.lowerCase(text.text.toString())
        Log.d("Tracing", "Searching $query")
        // Returns without touching the adapter when the view model has no currency list yet.
        val allCurrencies = viewModel.currencies.value ?: return
        allCurrencies.forEach { currency ->
            if (StringUtils.lowerCase(currency.name).contains(query) || StringUtils.lowerCase(currency.acronym)
                    .contains(query)
            ) {
                currencies.add(currency)
            }
        }
        currenciesAdapter.setCurrencies(currencies)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CurrencyConverterBinding.bind(inflater.inflate(R.layout.fragment_converter,
            container, false))
        trackScreen("currency", "CurrencyFragment")
        setupViews()
        observeViewModel()
        // Runs last, after the observers exist, so the refresh it requests reaches them.
        resetAmounts()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearObservers()
    }

    // Replaces the screen's callbacks with no-op ones once the view is gone
    private fun clearObservers() {
        viewModel.exchangeRates.removeObservers {}
        viewModel.currencies.removeObservers {}
        viewModel.error.removeObservers {}
        viewModel.loading.removeObservers {}
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_renew) {
            Log.d("Tracing", "Renewing data")
            // Same reset sequence as after a swap. The reload event is logged inside the
            // destination block, so it is sent only when a destination currency exists.
            refreshDisplay()
            resetAmounts()
            currencyAdapter.setAmount(1.0)
            val bundle = HashMap<String, String>().apply {
                viewModel.origin?.currency?.let {
                    put("origin", it)
                }
                viewModel.destination?.currency?.let {
                    put("destination", it)
                    analytics.logEvent("currency_reload", this)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.action_renew)
        // Shows the renew action, which is handled in onOptionsItemSelected.
        item.isVisible = true
    }
}

/**
 * Orders currencies by display name, ignoring case. Example: "euro" sorts after "Dollar", because
 * d comes before e.
 */
object CurrencyNameComparator : Comparator<Currency> {
    override fun compare(a: Currency, b: Currency): Int = a.name.compareTo(b.name, ignoreCase = true)
}
