/*
 * Builds the custom content of a Snackbar for a tapped location. createSnack hides the snackbar's
 * own text, picks one of four layouts by the location's runtime type, fills it through the
 * matching bind methods, and inserts it into the snackbar layout before showing it. Each lateinit
 * binding field is written in createSnack just before the bind method that reads it, so those bind
 * methods are only valid inside that flow. City snacks send button taps to caller-supplied
 * callbacks, while the other layouts share bindLocationInfo and bindVisitedControls. The members
 * at the bottom forward to these methods and to inherited helpers under other names.
 */
package app.shop

import android.content.Intent
import android.graphics.Outline
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.varunest.sparkbutton.SparkButton
import com.varunest.sparkbutton.SparkEventListener
import d8.BannerView
import app.search.LocationViewModel
import adapters.PictureAdapter2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.SnackCityBinding
import app.ui.binding.SnackCountryBinding
import app.ui.binding.SnackPlaceBinding
import app.ui.binding.SnackTerritoryBinding
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema
import talsavik.enoler.es.talsavik.shared.domain.models.enums.VisitState
import talsavik.enoler.es.talsavik.shared.domain.models.location.City
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Place2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState2
import talsavik.enoler.es.talsavik.ui.activities.LocationDetailActivity

open class LocationSnackFragment : ShopFragment() {

    /**
     * Koin resolves this lazily on first access. It supplies the formatting, the lookups and the
     * scale that setupPictures uses as both corner radius and extra height.
     */
    val locationViewModel: LocationViewModel by viewModel()

    /**
     * Each binding field is assigned only in createSnack. Reading one, directly or through its
     * getter below, before a snack of that layout was created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindingSnackCountry: SnackCountryBinding

    lateinit var bindingSnackTerritory: SnackTerritoryBinding

    private lateinit var bindingSnackPlace: SnackPlaceBinding

    lateinit var bindingSnackCity: SnackCityBinding

    /**
     * Must be assigned, directly or through picturesAdapter, before setupPictures runs, because
     * that method reads it.
     */
    lateinit var picsAdapter: PictureAdapter2

    fun setupPictures(rvPictures: RecyclerView) {
        val scale = locationViewModel.scale
        // The outline reaches below the view by the radius, so only the top corners are rounded
        rvPictures.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // Worked example: with scale 16 and a 200x300 view, the rect is 0,0,200,316 with
                // radius 16. The two bottom arcs lie below the clipped edge, so only the top
                // corners look rounded.
                outline?.setRoundRect(
                    0, 0, view!!.width, (view.height + scale).toInt(),
                    scale
                )
            }
        }
        // The outline clips the children only when this is set; otherwise it shapes just the
        // shadow.
        rvPictures.clipToOutline = true
        rvPictures.adapter = picsAdapter
    }

    /**
     * The layout depends on the runtime type. A City needs checkListener and add to be non-null
     * because of the assertions. Country2 and UsaState2 share snack_country. Place2 gets
     * snack_place. Any other value, null included, takes the territory branch, where location is
     * asserted non-null and cast to Territory2.
     */
    fun createSnack(
        location: Location2?,
        snack: Snackbar,
        picUrl: String?,
        readOnly: Boolean = false,
        addBanner: ((SparkButton, TextView, Location2, Boolean) -> Unit)? = null,
        checkListener: ((City, VisitState, SparkButton, SparkButton, SparkButton) -> Unit)? = null,
        add: ((City, VisitState, Boolean, Boolean) -> Unit)? = null,
    ) {
        Log.d("Tracing", "Creating snack of ${location?.name ?: "null"}")
        val snackBarLayout = snack.view as Snackbar.SnackbarLayout
        val textView =
            snackBarLayout.findViewById<TextView>(R.id.snackbar_text)
        // INVISIBLE rather than GONE keeps the default text's space in the layout while the custom
        // view supplies what is seen.
        textView.visibility = View.INVISIBLE
        val customView = when (location) {
            is City -> layoutInflater.inflate(R.layout.snack_city, null).also {
                // The field must be set before bindCity, which reads bindingSnackCity rather than
                // taking the binding as a parameter.
                bindingSnackCity = SnackCityBinding.bind(it)
                bindCity(location, picUrl, checkListener!!, add!!)
            }
            is Country2 -> layoutInflater.inflate(R.layout.snack_country, null).also {
                bindingSnackCountry = SnackCountryBinding.bind(it)
                // bindLocationInfo fills the shared name, area, population and visited rows;
                // bindCountry then fills the country-only rows through the binding set just above.
                bindLocationInfo(it, snack, location, picUrl, readOnly, addBanner)
                bindCountry(location)
            }
            is UsaState2 -> layoutInflater.inflate(R.layout.snack_country, null).also {
                bindingSnackCountry = SnackCountryBinding.bind(it)
                bindLocationInfo(it, snack, location, picUrl, readOnly, addBanner)
                // A US state reuses the country layout; bindBigCity relabels the currency row and
                // hides the flag container.
                bindBigCity(location)
            }
            is Place2 -> layoutInflater.inflate(R.layout.snack_place, null).also { itView ->
                bindingSnackPlace = SnackPlaceBinding.bind(itView)
                bindPlace(itView, location, picUrl, readOnly, addBanner)
            }
            else -> layoutInflater.inflate(R.layout.snack_territory, null).also {
                bindingSnackTerritory = SnackTerritoryBinding.bind(it)
                bindLocationInfo(it, snack, location!!, picUrl, readOnly, addBanner)
                bindTerritory(location as Territory2)
            }
        }
        // Index 0 puts the custom view ahead of the snackbar layout's existing children.
        snackBarLayout.addView(customView, 0)
        // Showing goes through checkIfFragmentAttached, the same guard showMemoryDialog uses for
        // its dialog.
        checkIfFragmentAttached {
            snack.show()
        }
    }

    private fun bindCity(
        city: City,
        picUrl: String?,
        onCheckCity: (City, VisitState, SparkButton, SparkButton, SparkButton) -> Unit,
        add: (City, VisitState, Boolean, Boolean) -> Unit
    ) {
        val binding = bindingSnackCity
        // A city whose name equals the error_ciudad string gets no visit controls at all.
        if (city.name == getString(R.string.error_ciudad)) {
            binding.controls.visibility = View.GONE
        }
        binding.cbVisited.isChecked = city.isVisited
        binding.cbWouldLike.isChecked = city.isWouldLike
        binding.cbFavourite.isChecked = city.isFavourite
        // firstMemory is true only when neither of the other two buttons is checked at callback
        // time. Example: Favourite and WouldLike both unchecked gives true; Favourite checked
        // gives false.
        binding.cbVisited.setEventListener(createButtonListener { checked ->
            //Check if any other button is checked
            val favouriteChecked = binding.cbFavourite.isChecked
            val wouldLikeChecked = binding.cbWouldLike.isChecked
            val firstMemory = !(favouriteChecked || wouldLikeChecked)
            add(city, VisitState.VISITED, checked, firstMemory)
        })
        // Container taps go to onCheckCity instead of add. The tapped state's button is always
        // passed first, followed by the other two.
        binding.visitedContainer.setOnClickListener {
            onCheckCity(
                city, VisitState.VISITED,
                binding.cbVisited, binding.cbFavourite, binding.cbWouldLike
            )
        }
        binding.cbFavourite.setEventListener(createButtonListener { checked ->
            val visitedChecked = binding.cbVisited.isChecked
            val wouldLikeChecked = binding.cbWouldLike.isChecked
            val firstMemory = !(visitedChecked || wouldLikeChecked)
            add(city, VisitState.FAVOURITE, checked, firstMemory)
        })
        binding.favouriteContainer.setOnClickListener {
            onCheckCity(
                city, VisitState.FAVOURITE,
                binding.cbFavourite, binding.cbVisited, binding.cbWouldLike
            )
        }
        binding.cbWouldLike.setEventListener(createButtonListener { checked ->
            //Check if any other button is checked
            val favouriteChecked = binding.cbFavourite.isChecked
            val visitedChecked = binding.cbVisited.isChecked
            val firstMemory = !(favouriteChecked || visitedChecked)
            add(city, VisitState.WOULD_LIKE, checked, firstMemory)
        })
        binding.wouldLikeContainer.setOnClickListener {
            onCheckCity(
                city, VisitState.WOULD_LIKE,
                binding.cbWouldLike, binding.cbFavourite, binding.cbVisited
            )
        }
        // A user-given name, when present, takes precedence over the stored name.
        binding.cityName.text = city.givenName ?: city.name
        // findCountry's result is asserted non-null. Any exception, a missing country included, is
        // only logged, and the flag keeps its layout visibility.
        try {
            val country = locationViewModel.findCountry(city.country)
            val locationResource = locationViewModel.getLocationResource(country!!)
            if (locationResource == null) {
                binding.ivFlag.visibility = View.GONE
            } else {
                binding.ivFlag.load(locationResource.flagRes)
                binding.ivFlag.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            Log.e("Imagen no encontrada", city.name ?: "No name")
        }
        // A banner is shown only when a picture URL was passed in.
        if (picUrl != null) {
            showBanner(BannerView(requireActivity()), binding.root, picUrl)
        }
    }

    private fun bindCountry(country: Country2) {
        val binding = bindingSnackCountry
        binding.tvCapitalName.text = country.capital
        try {
            // The flag is made visible before formatting. If formatCurrency throws, the trace is
            // printed and binding continues with the visa and flag rows.
            binding.ivFlag.visibility = View.VISIBLE
            binding.tvCurrencyName.text = locationViewModel.formatCurrency(country)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val visa = locationViewModel.findVisa(country.code)
        // This is true when the visa is null or its code is null or blank, so the visa row
        // disappears in all three cases.
        if (visa?.code.isNullOrBlank()) {
            binding.tvVisa.visibility = View.GONE
        } else {
            binding.tvVisa.text = locationViewModel.formatVisa(visa!!)
            // The text colour is looked up by resource name at runtime, from the name stored in
            // visa.color.value.
            val resId = resources.getIdentifier(visa.color.value, "color", requireContext().packageName)
            binding.tvVisa.setTextColor(
                ContextCompat.getColor(requireContext(), resId)
            )
        }
        val locationResource = locationViewModel.getLocationResource(country)
        // With no resource, the whole right-hand container is hidden, not just the flag.
        if (locationResource == null) {
            binding.llRightContainer.visibility = View.GONE
        } else {
            binding.ivFlag.load(locationResource.flagRes)
            binding.ivFlag.visibility = View.VISIBLE
        }
    }

    private fun bindLocationInfo(
        view: View,
        snackBar: Snackbar,
        location: Location2,
        picUrl: String?,
        readOnly: Boolean,
        addBanner: ((SparkButton, TextView, Location2, Boolean) -> Unit)?
    ) {
        // Visited controls are bound before the text rows. They are found by id in the given view,
        // so every layout passed here needs those ids.
        bindVisitedControls(view, location, readOnly, addBanner)
        view.findViewById<TextView>(R.id.tvLocationName).text = location.name
        view.findViewById<TextView>(R.id.tvAreaName).text = locationViewModel.formatArea(location)
        view.findViewById<TextView>(R.id.tvPopulationName).text = locationViewModel.formatPopulation(location)
        // The detail screen opens first and the snack is dismissed afterwards, so the snack does
        // not stay over the new activity.
        view.findViewById<TextView>(R.id.tvMoreInfo).setOnClickListener {
            openLocationDetail(location, readOnly)
            snackBar.dismiss()
        }
        if (picUrl != null) {
            showBanner(BannerView(requireActivity()), view, picUrl)
        }
    }

    private fun bindPlace(
        view: View,
        location: Place2,
        picUrl: String?,
        readOnly: Boolean,
        addBanner: ((SparkButton, TextView, Location2, Boolean) -> Unit)?
    ) {
        bindVisitedControls(view, location, readOnly, addBanner)
        val binding = bindingSnackPlace
        binding.tvLocationName.text = locationViewModel.formatPlace(location)
        // The description is shown only when it is non-null. Otherwise tvDescription keeps
        // whatever visibility the layout gives it.
        location.description?.let {
            binding.tvDescription.text = it
            binding.tvDescription.visibility = View.VISIBLE
        }
        if (location.imageUrl.isNullOrBlank()) {
            binding.ivLocation.visibility = View.GONE
        } else {
            binding.ivLocation.load(location.imageUrl)
            binding.ivLocation.visibility = View.VISIBLE
        }
        val locationResource = locationViewModel.getPlaceResource(location)
        if (locationResource == null) {
            // INVISIBLE keeps the flag's space in this layout, unlike the GONE used by the other
            // bind methods.
            binding.ivFlag.visibility = View.INVISIBLE
        } else {
            binding.ivFlag.visibility = View.VISIBLE
            binding.ivFlag.load(locationResource.flagRes)
        }
        if (location.infoUrl.isNullOrBlank()) {
            binding.tvMoreInfo.visibility = View.GONE
        } else {
            // The href joins the base url string with infoUrl, and the link text is the mas_info
            // string. LinkMovementMethod makes the anchor open on tap.
            val link = "<a href='${getString(R.string.url)}${location.infoUrl}'>${getString(R.string.mas_info)}</a>"
            binding.tvMoreInfo.isClickable = true
            binding.tvMoreInfo.movementMethod = LinkMovementMethod.getInstance()
            // API 24 and above uses the flag-taking fromHtml and also sets the link colour. Older
            // versions use the single-argument form and keep the default colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvMoreInfo.movementMethod = LinkMovementMethod.getInstance()
                binding.tvMoreInfo.text = Html.fromHtml(
                    link,
                    Html.FROM_HTML_MODE_LEGACY
                )
                binding.tvMoreInfo.setTextColor(
                    ContextCompat.getColor(
                        binding.tvMoreInfo.context,
                        R.color.black_overlay
                    )
                )
            } else {
                binding.tvMoreInfo.movementMethod = LinkMovementMethod.getInstance()
                val sp = Html.fromHtml(
                    link
                )
                binding.tvMoreInfo.text = sp
            }
        }
        if (picUrl != null) {
            showBanner(BannerView(requireActivity()), view, picUrl)
        }
    }

    private fun bindTerritory(location: Territory2) {
        val binding = bindingSnackTerritory
        // The capital row is shown only for a non-null capital, and its visibility is set
        // explicitly both ways.
        if (location.capital == null) {
            binding.capitalLayout.visibility = View.GONE
        } else {
            binding.capitalLayout.visibility = View.VISIBLE
            binding.capitalName.text = location.capital
        }

        val pResource = locationViewModel.getTerritoryResource(location)
        if (pResource == null) {
            binding.ivFlag.visibility = View.GONE
        } else {
            binding.ivFlag.visibility = View.VISIBLE
            binding.ivFlag.load(pResource.flagRes)
        }
        val territoryResource = locationViewModel.getLocationResource(location)
        // A second flag appears only when the generic location resource is non-null and differs
        // from the territory's own. If both lookups return equal resources, only ivFlag shows.
        if (pResource != territoryResource && territoryResource != null) {
            binding.ivTerritoryFlag.visibility = View.VISIBLE
            territoryResource?.let {
                binding.ivTerritoryFlag.load(it.flagRes)
            }
        } else {
            binding.ivTerritoryFlag.visibility = View.INVISIBLE
        }
        binding.description.text = locationViewModel.formatTerritory(location)
        // The visa row is handled only when the territory has a country code. Without one,
        // visaLabel keeps its layout visibility.
        location.country?.let {
            val visa = locationViewModel.findVisa(it)
            if (visa?.code.isNullOrBlank()) {
                binding.visaLabel.visibility = View.GONE
            } else {
                binding.visaLabel.text = locationViewModel.formatVisa(visa!!)
                val resId =
                    resources.getIdentifier(visa.color.value, "color", requireContext().packageName)
                binding.visaLabel.setTextColor(
                    ContextCompat.getColor(requireContext(), resId)
                )
            }
        }
    }

    /**
     * The currency label becomes the big_city string and its value comes from formatUsaState. The
     * right container is hidden, so no flag is shown for a state.
     */
    private fun bindBigCity(location: UsaState2) {
        bindingSnackCountry.tvCapitalName.text = location.capital
        try {
            bindingSnackCountry.tvCurrency.text = getString(R.string.big_city)
            bindingSnackCountry.tvCurrencyName.text = locationViewModel.formatUsaState(location)
            bindingSnackCountry.llRightContainer.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The detail activity reads the code under the COL_CODE key and the read-only flag under
     * "Tag_read_only". onPictureClicked uses the same keys plus "pictureClicked".
     */
    private fun openLocationDetail(location: Location2, readOnly: Boolean) {
        val intent = Intent(requireContext(), LocationDetailActivity::class.java)
        intent.putExtra(DatabaseSchema.COL_CODE.value, location.code)
        intent.putExtra("Tag_read_only", readOnly)
        startActivity(intent)
    }

    private fun bindVisitedControls(
        view: View,
        location: Location2,
        readOnly: Boolean,
        addBanner: ((SparkButton, TextView, Location2, Boolean) -> Unit)?
    ) {
        val cbVisited = view.findViewById<SparkButton>(R.id.cbVisited)
        val cbContainer = view.findViewById<LinearLayout>(R.id.cbContainer)
        val tvVisited = view.findViewById<TextView>(R.id.tvVisited)
        // Read-only hides the controls but keeps their space. When addBanner is null and not
        // read-only, the controls are left exactly as the layout defines them.
        if (readOnly) {
            cbContainer.visibility = View.INVISIBLE
        } else if (addBanner != null) {
            cbContainer.visibility = View.VISIBLE
            // The label is replaced only for unvisited locations; visited ones keep the layout
            // text.
            if (!location.isVisited) tvVisited.text = getString(R.string.not_visited)
            cbVisited.isChecked = location.isVisited
            cbVisited.setEventListener(createButtonListener { checked ->
                addBanner(cbVisited, tvVisited, location, checked)
            })
            // Container taps compute the flipped state and report it to addBanner first, then
            // update the button and play its animation.
            cbContainer.setOnClickListener {
                val isChecked = !cbVisited.isChecked
                addBanner(cbVisited, tvVisited, location, isChecked)
                cbVisited.isChecked = isChecked
                cbVisited.playAnimation()
            }
        }
    }

    /**
     * The text comes from the one_place_one_memory strings, and c is passed to getAlertDialog
     * wrapped in a lambda as one of its callbacks.
     */
    private fun showMemoryDialog(c: () -> Unit) {
        checkIfFragmentAttached {
            getAlertDialog(
                getString(R.string.one_place_one_memory_title),
                getString(R.string.one_place_one_memory_description),
                null, null, { c() }, null, false
            ).show()
        }
    }

    /**
     * Returns null only for a null snack; otherwise it returns Unit, dismissing the snack only if
     * it is shown.
     */
    fun dismissSnack(snack: Snackbar?): Unit? {
        return snack?.run {
            if (isShown) {
                dismiss()
            }
            Unit
        }
    }

    /**
     * With a picture URL, the detail screen opens with that picture. Without one, the memory
     * dialog is shown, and c must then be non-null. Both paths dismiss the snack.
     */
    fun onPictureClicked(
        location: Location2, picUrl: String?, snackBar: Snackbar,
        readOnly: Boolean, c: (() -> Unit)?
    ) {
        Log.d("Tracing", "Clicking in picture")
        if (picUrl != null) {
            val intent = Intent(requireContext(), LocationDetailActivity::class.java)
            intent.putExtra(DatabaseSchema.COL_CODE.value, location.code)
            intent.putExtra("Tag_read_only", readOnly)
            intent.putExtra("pictureClicked", picUrl)
            startActivity(intent)
        } else {
            showMemoryDialog(c!!)
        }
        snackBar.dismiss()
    }

    /** A SparkButton listener that hands the button's new checked state to [onChecked]. */
    private fun createButtonListener(onChecked: (Boolean) -> Unit): SparkEventListener =
        SparkEventListener { _, buttonState -> onChecked(buttonState) }

    // The members above under the names that the map screens call.

    val snackBinding: SnackCityBinding
        get() = bindingSnackCity

    /**
     * This getter and the ones below only expose the fields above, so the same lateinit rules
     * apply to them.
     */
    val countryBinding: SnackCountryBinding
        get() = bindingSnackCountry

    val territoryBinding: SnackTerritoryBinding
        get() = bindingSnackTerritory

    var picturesAdapter: PictureAdapter2
        get() = picsAdapter
        set(value) {
            picsAdapter = value
        }

    val picturesViewModel: LocationViewModel
        get() = locationViewModel

    /**
     * The City callbacks stay null, so this suits non-city locations only.
     */
    fun showLocationBanner(
        location: Location2?,
        snack: Snackbar,
        picUrl: String?,
        readOnly: Boolean = false,
        addBanner: ((SparkButton, TextView, Location2, Boolean) -> Unit)? = null
    ) = createSnack(location, snack, picUrl, readOnly, addBanner)

    /**
     * addBanner is passed as null. For non-city locations that are not read-only, the visited
     * controls are therefore left untouched.
     */
    fun showLocationSnackbar(
        location: Location2?,
        snack: Snackbar,
        picUrl: String?,
        readOnly: Boolean = false,
        onCheck: ((City, VisitState, SparkButton, SparkButton, SparkButton) -> Unit)? = null,
        onAddOrRemove: ((City, VisitState, Boolean, Boolean) -> Unit)? = null
    ) = createSnack(location, snack, picUrl, readOnly, null, onCheck, onAddOrRemove)

    /** [hasMap] true shows the snack read-only. */
    fun showLocationSnack(
        location: Location2?,
        snack: Snackbar,
        picUrl: String?,
        hasMap: Boolean = false,
        onVisitedToggled: ((SparkButton, TextView, Location2, Boolean) -> Unit)? = null
    ) = createSnack(location, snack, picUrl, hasMap, onVisitedToggled)

    fun bindLocationSnack(
        location: Location2?,
        snack: Snackbar,
        picUrl: String?,
        readOnly: Boolean = false,
        addBanner: ((SparkButton, TextView, Location2, Boolean) -> Unit)? = null
    ) = createSnack(location, snack, picUrl, readOnly, addBanner)

    fun setupPicturesRecycler(rvPictures: RecyclerView) = setupPictures(rvPictures)

    fun openPicture(
        location: Location2, picUrl: String?, snackBar: Snackbar,
        readOnly: Boolean, c: (() -> Unit)?
    ) = onPictureClicked(location, picUrl, snackBar, readOnly, c)

    fun dismissSnackbar(snack: Snackbar?): Unit? = dismissSnack(snack)

    /** The city buttons save as they are tapped; what is left is to close the snack. */
    fun saveCityState(snack: Snackbar?): Unit? = dismissSnack(snack)

    /**
     * This and the forwarders below add no logic. updateEarnCoins and checkEarnCoins make the
     * identical call, and so do showInterstitial and showAd.
     */
    fun setupInterstitial(key: String) = loadInterstitial(key)

    fun setupRewarded(key: String) = loadRewarded(key)

    fun updateEarnCoins(screen: String, rlEarnCoins: View? = null) = observeBusinessViewModel(screen, rlEarnCoins)

    fun checkEarnCoins(screen: String, rlEarnCoins: View? = null) = observeBusinessViewModel(screen, rlEarnCoins)

    fun showInterstitial(): Boolean = showInterstitialOrGoToShop()

    fun showAd(): Boolean = showInterstitialOrGoToShop()

    /**
     * A dialog whose positive button reads [positiveText] (OK by default) and runs [onPositive],
     * with a Cancel button. With [autoDismiss] false the positive button leaves the dialog open.
     */
    fun buildDialog(
        title: String? = null,
        message: String? = null,
        positiveText: String? = null,
        onPositive: (() -> Unit)? = null,
        cancelable: Boolean = true,
        autoDismiss: Boolean = true
    ): AlertDialog.Builder {
        // In the non-dismissing mode, create is overridden to replace the positive button's click
        // listener once the dialog shows. The handler set by setPositiveButton then never runs,
        // and onPositive is invoked only by the replacement listener.
        val builder = if (autoDismiss) {
            AlertDialog.Builder(requireContext())
        } else {
            object : AlertDialog.Builder(requireContext()) {
                override fun create(): AlertDialog = super.create().also { dialog ->
                    dialog.setOnShowListener {
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { onPositive?.invoke() }
                    }
                }
            }
        }
        // Title and message are set only when given, so a null leaves the dialog without that
        // part.
        title?.let { builder.setTitle(it) }
        message?.let { builder.setMessage(it) }
        builder.setCancelable(cancelable)
        // Without positiveText, the platform's OK string is used.
        builder.setPositiveButton(positiveText ?: getString(android.R.string.ok)) { _, _ -> onPositive?.invoke() }
        builder.setNegativeButton(getString(android.R.string.cancel)) { dialog, _ -> dialog.dismiss() }
        return builder
    }
}
