/*
 * Hosts a navigation drawer and swaps screens into one container, reconfiguring a shared search
 * view for whichever screen attaches. onCreate registers a fragment-attach listener before the
 * views exist, so every attached screen, the first map included, resets the search suggestions and
 * texts. Search queries, picked images and back presses are routed by checking which fragment
 * currently sits in the container. Logout goes through LogoutViewModel: a blocking progress dialog
 * is shown, and the observer registered in observeLoginState dismisses it, then either shows an
 * error or restarts at the splash screen with a cleared task. That observer is removed again in
 * onDestroy.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import cn.pedant.SweetAlert.SweetAlertDialog
import coil.load
import com.facebook.CallbackManager
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import app.sync.CountryRepository
import app.sync.PictureStore
import app.sync.PlatformInfo
import app.sync.SyncRepository
import app.sync.TerritoryRepository
import analytics.AnalyticsLogger
import app.viewmodel.LogoutViewModel
import app.ui.binding.MainActivityBinding
import app.ui.binding.NavHeaderBinding
import app.shop.UsersFragment
import imagepicker.EasyImage
import imagepicker.EasyImageCallback
import imagepicker.ImageFile
import imagepicker.ImageSource
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.services.MaterialSearchView
import talsavik.enoler.es.talsavik.shared.domain.models.location.City
import ui.map.CurrencyConverterFragment
import ui.map.HelpFragment
import talsavik.enoler.es.talsavik.ui.fragments.MapCitiesFragment
import talsavik.enoler.es.talsavik.ui.fragments.MapCountriesFragment
import ui.map.OtherMapsFragment
import ui.map.PassportsFragment
import talsavik.enoler.es.talsavik.ui.fragments.ShopFragment
import ui.map.StatsFragment

class MainActivity : AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener {
    private lateinit var binding: MainActivityBinding
    private lateinit var navHeaderBind: NavHeaderBinding
    private lateinit var navHeaderView: View
    /**
     * Built in initSdks; handleImagePickerResult relies on it being set before any activity result
     * arrives.
     */
    lateinit var easyImage: EasyImage
    /**
     * Assigned only in logout and dismissed by the logout observer once the logout state turns
     * non-null.
     */
    private lateinit var loadingDialog: SweetAlertDialog
    private lateinit var callbackManager: CallbackManager

    private val logoutViewModel: LogoutViewModel by viewModel()
    private val countryRepository: CountryRepository by inject()
    private val platformRepository: PlatformInfo by inject()
    private val territoryRepository: TerritoryRepository by inject()
    private val analytics: AnalyticsLogger by inject()
    /**
     * Kept as a field so that the same lambda instance given to addObserver can later be passed to
     * removeObserver. Until observeLoginState runs it is an empty lambda.
     */
    private var logoutObserver: (Boolean?) -> Unit = {}

    /**
     * Replaces whatever is in the container without adding to the back stack, so back navigation
     * between screens is handled by hand in onBackPressed. The value returned by commit is ignored
     * by every caller here.
     */
    private fun showFragment(fragment: Fragment): Int {
        val trans = supportFragmentManager.beginTransaction()
        Log.d("Tracing", "Inflating fragment")
        trans.replace(R.id.container, fragment)
        trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        return trans.commit()
    }

    /**
     * Creates the callback manager and the image picker as well as starting analytics and ads.
     * Called in onCreate before any logout or picker result can need them.
     */
    private fun initSdks() {
        AppEventsLogger.activateApp(application)
        callbackManager = CallbackManager.Factory.create()
        MobileAds.initialize(this) {}
        FirebaseAnalytics.getInstance(this)
        easyImage = EasyImage.Builder(this).build()
    }

    /**
     * Logs the logout event with the account id only when an account exists. It then shows a
     * non-cancelable progress dialog, so the user cannot interact until the observer dismisses it,
     * and only after that starts the logout.
     */
    private fun logout() {
        logoutViewModel.getAccount()?.let { account ->
            analytics.logEvent("auth_logout", hashMapOf("id" to account.id))
        }
        loadingDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE).apply {
            progressHelper.barColor = ContextCompat.getColor(this@MainActivity, R.color.colorPrimary)
            setTitleText(getString(R.string.deslogueando))
            setCancelable(false)
            show()
        }
        logoutViewModel.logout()
    }

    /**
     * Used as the back target for secondary screens: it puts a fresh countries map in the
     * container, opens the drawer and marks the countries item.
     */
    private fun showCountriesHome() {
        showFragment(MapCountriesFragment())
        binding.drawerLayout.openDrawer(GravityCompat.START)
        binding.navView.setCheckedItem(R.id.nav_countries)
    }

    /**
     * A null state is ignored, so the dialog stays up. False dismisses it and shows the API error
     * dialog. True opens the splash screen with flags that clear the task, then finishes this
     * activity.
     */
    private fun observeLoginState() {
        logoutObserver = { isSuccess ->
            isSuccess?.let {
                loadingDialog.dismissWithAnimation()
                if (!it) {
                    createErrorDialog(message = getString(R.string.api_error)).show()
                } else {
                    val intent = Intent(this@MainActivity, SplashComposeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
            }
        }
        logoutViewModel.getLogoutState().addObserver(logoutObserver)
    }

    /**
     * Runs from the attach listener, which is registered in onCreate before setupViews. A fragment
     * attaching that early would find binding unset, hence the check.
     */
    private fun updateSearchForFragment(fragment: Fragment) {
        // A fragment may attach before the views were set up
        if (!::binding.isInitialized) {
            setupViews()
        }
        // Examples: countries get the view model's locations with isHistory false and saveHistory
        // true. Cities and users both get an empty list, with isHistory true and false
        // respectively. Any other fragment leaves the search view unchanged. The countries branch
        // does not touch notFoundText, so it keeps whatever value was last set.
        when (fragment) {
            is MapCountriesFragment -> {
                Log.d("Tracing", "Setting search suggestions for countries")
                updateSearchSuggestions(
                    logoutViewModel.getLocations(),
                    false,
                    true
                )
                binding.searchView.hint = getString(R.string.hint_search_pais)
            }
            is MapCitiesFragment -> {
                Log.d("Tracing", "Setting search suggestions for cities")
                updateSearchSuggestions(
                    arrayListOf<Any>(),
                    true,
                    true
                )
                binding.searchView.hint = getString(R.string.hint_search_ciudad)
                binding.searchView.notFoundText = getString(R.string.error_ciudad)
            }
            is UsersFragment -> {
                Log.d("Tracing", "Setting search suggestions for users")
                updateSearchSuggestions(
                    arrayListOf<Any>(),
                    false,
                    true
                )
                binding.searchView.hint = getString(R.string.hint_search_users)
                binding.searchView.notFoundText = getString(R.string.user_not_found)
            }
        }
    }

    private fun setupSearchView() {
        // Each callback looks up the fragment in the container and acts only if it is of the
        // expected type. Every callback returns false.
        binding.searchView.setOnQueryTextListener(object : MaterialSearchView.QueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                Log.d("Tracing", "Querying $newText")
                val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
                if (currentFragment is MapCitiesFragment) {
                    val cities = supportFragmentManager.findFragmentById(R.id.container) as? MapCitiesFragment
                    cities?.isSearchQuery(newText)
                } else if (currentFragment is UsersFragment) {
                    val users = supportFragmentManager.findFragmentById(R.id.container) as? UsersFragment
                    users?.filterSuggestions(newText)
                    // Only queries longer than three characters show the progress bar: "abcd" (4)
                    // turns it on, "abc" does not. The text is still passed to the users filter in
                    // both cases.
                    if (newText.length > 3) {
                        binding.searchView.setEnabledProgressBar(true)
                    }
                }
                // Runs on every keystroke whatever the screen, so a not-found message from an
                // earlier query is hidden as soon as the text changes.
                binding.searchView.setEnabledNotFound(false)
                return false
            }

            override fun onQuerySubmit(query: String): Boolean {
                Log.d("Tracing", "Querying submit of $query")
                val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
                when (currentFragment) {
                    is MapCountriesFragment -> {
                        val countries = supportFragmentManager.findFragmentById(R.id.container) as? MapCountriesFragment
                        countries?.searchCountry(query)
                    }
                    is MapCitiesFragment -> {
                        val cities = supportFragmentManager.findFragmentById(R.id.container) as? MapCitiesFragment
                        cities?.searchCityByQuery(query)
                    }
                    is UsersFragment -> {
                        val users = supportFragmentManager.findFragmentById(R.id.container) as? UsersFragment
                        users?.searchUsers(query)
                    }
                }
                return false
            }

            // A city picked from the suggestions is handed over only when the cities map is
            // showing; otherwise the selection is dropped.
            override fun onQueryCitySubmit(city: City): Boolean {
                Log.d("Tracing", "Querying submit of city ${city.name}")
                val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
                if (currentFragment is MapCitiesFragment) {
                    val cities = supportFragmentManager.findFragmentById(R.id.container) as? MapCitiesFragment
                    cities?.selectCityFromSearch(city)
                }
                return false
            }
        })

        binding.searchView.setOnSearchViewListener(object : MaterialSearchView.SearchViewListener {
            // Dismisses the current map's snackbar if it is shown or queued when the search opens.
            // The countries map exposes it through showSnackbar() and the cities map through
            // undoSnackbar.
            override fun onSearchViewOpened() {
                binding.searchView.visibility = View.VISIBLE
                val currentFragment =
                    supportFragmentManager.findFragmentById(R.id.container)
                if (currentFragment is MapCountriesFragment) {
                    val countries = supportFragmentManager.findFragmentById(R.id.container) as MapCountriesFragment
                    countries.showSnackbar()?.let {
                        if (it.isShownOrQueued) {
                            it.dismiss()
                        }
                    }
                } else if (currentFragment is MapCitiesFragment) {
                    val cities = supportFragmentManager.findFragmentById(R.id.container) as MapCitiesFragment
                    cities.undoSnackbar?.let {
                        if (it.isShownOrQueued) {
                            it.dismiss()
                        }
                    }
                }
            }

            override fun onSearchViewClosed() {
                // The search view is hidden with GONE whenever it closes, and it is made visible
                // again in onSearchViewOpened.
                binding.searchView.visibility = View.GONE
            }
        })
    }

    /**
     * Toggles the login and logout drawer items and the header fields according to the account's
     * logged-out flag. Expects getAccount to return an account, since the non-null assertion
     * throws on null. disableAutoLogin is called on both branches.
     */
    private fun updateNavHeader() {
        val loginItem = binding.navView.menu.findItem(R.id.nav_login)
        val logoutItem = binding.navView.menu.findItem(R.id.nav_logout)

        val me = logoutViewModel.getAccount()
        if (me?.isLoggedOut!!) {
            logoutItem.isVisible = false
            loginItem.isVisible = true
            // INVISIBLE rather than GONE, so the header keeps its size when nobody is logged in.
            navHeaderBind.name.visibility = View.INVISIBLE
            navHeaderBind.email.visibility = View.INVISIBLE
            navHeaderBind.avatar.visibility = View.INVISIBLE
        } else {
            logoutItem.isVisible = true
            loginItem.isVisible = false
            navHeaderBind.name.visibility = View.VISIBLE
            navHeaderBind.email.visibility = View.VISIBLE
            navHeaderBind.avatar.visibility = View.VISIBLE
            val photoUrl = logoutViewModel.getProfileImageUrl()
            val target = navHeaderBind.avatar
            // The avatar is loaded asynchronously into the header image view from the view model's
            // profile URL.
            target.load(photoUrl)
            navHeaderBind.name.text = me?.name
            navHeaderBind.email.text = me?.email
        }
        logoutViewModel.disableAutoLogin()
    }

    /**
     * Must run before setupSearchView, updateNavHeader and onCreateOptionsMenu, which all use
     * binding or navHeaderBind.
     */
    private fun setupViews(savedInstanceState: Bundle? = null) {
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        // Syncs the toggle icon with the drawer's current open or closed state.
        toggle.syncState()

        binding.navView.setNavigationItemSelectedListener(this)
        binding.navView.setCheckedItem(R.id.nav_countries)

        navHeaderView = binding.navView.inflateHeaderView(R.layout.navigation_drawer_header)
        navHeaderBind = NavHeaderBinding.bind(navHeaderView)

        // On recreation the fragment manager restores the previous screen itself, so a new
        // countries map is added only on a fresh start.
        if (savedInstanceState == null) {
            showFragment(MapCountriesFragment.newInstance())
        }
        // The search view receives its repositories after inflation; it is created by the binding,
        // so it cannot get them through the constructor.
        binding.searchView.setCountryRepository(countryRepository)
        binding.searchView.setPlatformRepository(platformRepository)
        binding.searchView.setTerritoryRepository(territoryRepository)
    }

    private fun noOp() {}

    private fun handleImagePickerResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result is forwarded here. Picked images go to the countries map's picture
        // viewer only when that map is in the container. Errors are printed, and a cancel does
        // nothing.
        easyImage.onActivityResult(requestCode, resultCode, data, this, object : EasyImageCallback {
            override fun onImagePickerError(t: Throwable, source: ImageSource) = t.printStackTrace()
            override fun onImagesPicked(images: Array<ImageFile>, source: ImageSource) {
                Log.d("Tracing", "Selected ${images.size} picture(s)")
                val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
                if (currentFragment is MapCountriesFragment) {
                    val countries = supportFragmentManager.findFragmentById(R.id.container) as MapCountriesFragment
                    countries.launchPictureViewer(images)
                }
            }

            override fun onCanceled(source: ImageSource) {}
        })
    }

    /**
     * First targets the installed Instagram app. If no activity handles that intent,
     * ActivityNotFoundException triggers the same link again without a package, so any app that
     * can view it, such as a browser, may open it.
     */
    private fun openInstagram() {
        val uri: Uri = Uri.parse("https://www.instagram.com/example_page/")
        val likeIng = Intent(Intent.ACTION_VIEW, uri)
        likeIng.setPackage("com.instagram.android")
        try {
            startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    private fun clearLoginObserver() = logoutViewModel.getLogoutState().removeObserver(logoutObserver)

    /**
     * Sets the analytics user property to the current location's code, or to an empty string when
     * no location is known.
     */
    private fun updateOriginCountry() =
        analytics.setUserProperty("origin_country", logoutViewModel.getCurrentLocation()?.code ?: "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before setupViews so that the initial countries map, attached inside
        // setupViews, also configures the search view.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            updateSearchForFragment(fragment)
        }
        updateOriginCountry()
        initSdks()
        // The observer is attached before anything can start a logout, so no state change is
        // missed.
        observeLoginState()
        setupViews(savedInstanceState)
        setupSearchView()
        updateNavHeader()
        noOp()
    }

    fun closeDrawer() = binding.drawerLayout.closeDrawer(GravityCompat.START)

    /**
     * Returns the builder rather than a dialog, so callers must call show(). It is non-cancelable,
     * so it closes only through its button. Retry restarts at the splash screen with a cleared
     * task; OK closes the dialog and finishes the activity only when isFinishActivity is true.
     */
    fun createErrorDialog(
        isRetryActive: Boolean = false, message: String = getString(R.string.api_error),
        isFinishActivity: Boolean = false
    ): AlertDialog.Builder =
        AlertDialog.Builder(this).apply {
            setMessage(message)
            setTitle(getString(R.string.error))
            setCancelable(false)
            if (isRetryActive) {
                setPositiveButton(
                    getString(R.string.retry)
                ) { dialog, _ ->
                    dialog.cancel()
                    val intent = Intent(this@MainActivity, SplashComposeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
            } else {
                setPositiveButton("OK") { dialog, _ ->
                    dialog.cancel()
                    if (isFinishActivity) {
                        finish()
                    }
                }
            }
        }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        val item = menu.findItem(R.id.action_search)
        // Ties the toolbar's search action to the shared search view, which uses this item to open
        // and close.
        binding.searchView.setMenuItem(item)
        return true
    }

    fun isDrawerOpen(): Boolean = binding.drawerLayout.isDrawerOpen(GravityCompat.START)

    /**
     * Marks the profile item itself, because this path does not go through the drawer's selection
     * callback. openMyProfile delegates here.
     */
    fun showProfile() {
        showFragment(StatsFragment())
        binding.navView.setCheckedItem(R.id.nav_my_profile)
    }

    /**
     * Login replaces this activity with the login screen. Settings, Facebook and Instagram open
     * something outside the container, so their items are unchecked. An id with no branch throws.
     * Every handled item ends by closing the drawer and returning true.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_login -> {
                val intent = Intent(this, LoginComposeActivity::class.java)
                startActivity(intent)
                finish()
            }
            R.id.nav_ajustes -> {
                item.isChecked = false
                val intent = Intent(applicationContext, SettingsActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            R.id.nav_cities -> showFragment(MapCitiesFragment.newInstance())
            R.id.nav_converter -> showFragment(CurrencyConverterFragment.newInstance())
            R.id.nav_countries -> showFragment(MapCountriesFragment.newInstance())
            R.id.nav_facebook -> {
                item.isChecked = false
                openFacebook()
            }
            R.id.nav_instagram -> {
                item.isChecked = false
                openInstagram()
            }
            R.id.nav_logout -> logout()
            R.id.nav_my_profile -> showFragment(StatsFragment.newInstance())
            R.id.nav_passports -> showFragment(PassportsFragment.newInstance())
            R.id.nav_other_maps -> showFragment(OtherMapsFragment.newInstance())
            R.id.nav_ayuda -> showFragment(HelpFragment.newInstance())
            R.id.nav_shop -> showFragment(ShopFragment.newInstance())
            else -> throw Exception("Not click defined")
        }
        closeDrawer()
        return true
    }


    private fun openFacebook() {
        var isFacebookInstalled = true
        val facebookUrl = "https://www.facebook.com/"
        val facebookPage = "ExamplePage"
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            packageManager.getApplicationInfo("com.facebook.katana", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            isFacebookInstalled = false
        }
        if (isFacebookInstalled) {
            val version = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> packageManager.getPackageInfo(
                    "com.facebook.katana",
                    0
                ).longVersionCode
                else -> packageManager.getPackageInfo("com.facebook.katana", 0).versionCode.toLong()
            }
            if (version >= 3002850) {
                val uri: Uri = Uri.parse(facebookUrl + facebookPage)
                intent.data = uri
            } else {
                intent.data = Uri.parse("fb://page/$facebookPage")
            }
            Log.d("Tracing", "Opening facebook with app")
        } else {
            // web link
            intent.data = Uri.parse(facebookUrl + facebookPage)
            Log.d("Tracing", "Opening facebook in browser")
        }
        startActivity(intent)
    }

    /**
     * Public so that screens can replace the suggestions themselves; the flags are passed straight
     * to the search view.
     */
    fun updateSearchSuggestions(suggestions: List<*>, isHistory: Boolean, saveHistory: Boolean) {
        binding.searchView.setSuggestions(suggestions, isHistory, saveHistory = saveHistory)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with this request code close the countries map's share dialog through a
        // companion call. The result is still passed on to the image picker afterwards.
        if (requestCode == 64207) {
            Log.d("Tracing", "Close share dialog")
            MapCountriesFragment.closeShareDialog()
        }
        handleImagePickerResult(requestCode, resultCode, data)
    }

    /**
     * Priority order: an open drawer closes first. On the countries map, back dismisses a visible
     * snackbar, then closes the search, then falls back to the default handling. On the cities map
     * it does the same, but the last step returns to the countries map. On users, back closes the
     * search or returns home. Any other screen returns home.
     */
    override fun onBackPressed() {
        if (isDrawerOpen()) {
            closeDrawer()
        } else {
            try {
                when {
                    supportFragmentManager.findFragmentById(R.id.container) is MapCountriesFragment -> {
                        val countries = supportFragmentManager.findFragmentById(R.id.container) as MapCountriesFragment
                        val snackbar = countries.showSnackbar()
                        if (snackbar != null && snackbar.isShownOrQueued) {
                            snackbar.dismiss()
                        } else if (binding.searchView.isSearchOpen()) {
                            binding.searchView.closeSearch()
                        } else {
                            super.onBackPressed()
                        }
                    }
                    supportFragmentManager.findFragmentById(R.id.container) is MapCitiesFragment -> {
                        val cities = supportFragmentManager.findFragmentById(R.id.container) as MapCitiesFragment
                        val snackbar = cities.undoSnackbar
                        if (snackbar != null && snackbar.isShownOrQueued) {
                            snackbar.dismiss()
                        } else if (binding.searchView.isSearchOpen()) {
                            binding.searchView.closeSearch()
                        } else {
                            showCountriesHome()
                        }
                    }
                    supportFragmentManager.findFragmentById(R.id.container) is UsersFragment -> {
                        if (binding.searchView.isSearchOpen()) {
                            binding.searchView.closeSearch()
                        } else {
                            showCountriesHome()
                        }
                    }
                    else -> {
                        showCountriesHome()
                    }
                }
            } catch (e: Exception) {
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the logout observer so it no longer refers to a destroyed activity.
        clearLoginObserver()
    }

    // Members that the screens call under these names.

    private val pictureStore: PictureStore by inject()
    private val syncRepository: SyncRepository by inject()

    /**
     * Created on first access from the two injected dependencies; later accesses return the same
     * instance.
     */
    val pictureSynchronizer: PictureSynchronizer by lazy { PictureSynchronizer(pictureStore, syncRepository) }

    fun openMyProfile() = showProfile()
}
