/*
 * Runs the app's startup checks for a splash screen and turns their results into MutableLiveData
 * values for the view to observe: server reachability, allowed version, whether a user exists,
 * whether an origin country is stored, and which screen to open next. onUserHasToken drives the
 * main path. It calls initData, then migrateDatabase, then loadData, and loadData chooses a Guide,
 * Login or Main Intent and hands it to intentEvent. When a step fails or there is no token,
 * offlineModeOrErrorConnection retries the same sequence if locations are stored, and otherwise
 * raises errorState. Product data reaches ProductRepository only through the mapping returned by
 * observeProducts.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.auth.FirebaseAuth
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import talsavik.enoler.es.talsavik.domain.FirebaseApi
import talsavik.enoler.es.talsavik.domain.RemoteApi
import talsavik.enoler.es.talsavik.domain.model.enums.CountryCode
import talsavik.enoler.es.talsavik.domain.repositories.AccountRepository
import talsavik.enoler.es.talsavik.domain.repositories.ApplicationRepository
import talsavik.enoler.es.talsavik.domain.repositories.CountryRepository
import talsavik.enoler.es.talsavik.domain.repositories.LocationRepository
import talsavik.enoler.es.talsavik.domain.repositories.PassportRepository
import talsavik.enoler.es.talsavik.domain.repositories.ProductRepository
import talsavik.enoler.es.talsavik.domain.repositories.SyncRepository
import talsavik.enoler.es.talsavik.domain.repositories.VisaRepository
import talsavik.enoler.es.talsavik.domain.services.MigrationService
import talsavik.enoler.es.talsavik.domain.utils.Analytics
import talsavik.enoler.es.talsavik.domain.utils.CommonUtils
import talsavik.enoler.es.talsavik.domain.utils.FirebaseLiveData
import talsavik.enoler.es.talsavik.ui.activities.GuideActivity
import talsavik.enoler.es.talsavik.ui.activities.LoginActivity
import talsavik.enoler.es.talsavik.ui.activities.MainActivity
import talsavik.enoler.es.talsavik.ui.activities.MaintenanceActivity

/**
 * The context passed in here is kept for the whole life of the view model and is used to build
 * every Intent and to log Analytics events.
 */
class SplashFragmentViewModel( private val api: RemoteApi,
                               private val commonUtils: CommonUtils,
                               private val context: Context,
                               private val settings: f.a.l.b_2?,
                               private val firebaseApi: FirebaseApi,
                               private val migrationService: MigrationService,
                               private val accountRepository: AccountRepository,
                               private val applicationRepository: ApplicationRepository,
                               private val countryRepository: CountryRepository,
                               private val locationRepository: LocationRepository,
                               private val passportRepository: PassportRepository,
                               private val productRepository: ProductRepository,
                               private val syncRepository: SyncRepository,
                               private val visaRepository: VisaRepository): ViewModel() {

    /**
     * Products are read only through observeProducts, whose Transformations.map runs only while
     * the returned LiveData has an active observer.
     */
    private val productsSource = FirebaseLiveData(firebaseApi.getProductsReference())

    /**
     * Holds the next screen to open; only loadData passes Intents to it.
     */
    private val intentEvent = MutableLiveData<Intent>()
    fun getIntentEvent() = intentEvent

    /**
     * Every failure branch of offlineModeOrErrorConnection passes true here; nothing in this class
     * passes false.
     */
    private val errorState = MutableLiveData<Boolean>()
    fun getErrorState() = errorState

    private val serverReachable = MutableLiveData<Boolean>()
    fun getServerReachable() = serverReachable

    private val userExists = MutableLiveData<Boolean>()
    fun getUserExists() = userExists

    private val hasOriginCountry = MutableLiveData<Boolean>()
    fun getHasOriginCountry() = hasOriginCountry

    /**
     * Gives true only when the stored code is non-null and has a non-whitespace character, so both
     * "" and " " give false.
     */
    fun checkHasOriginCountry() {
        hasOriginCountry.p(!accountRepository.getOriginCountryCode().isNullOrBlank())
    }

    private val versionAllowed = MutableLiveData<Boolean>()
    fun getVersionAllowed() = versionAllowed

    /**
     * If the repository throws, the stack trace is printed and Unit is returned instead of the
     * exception reaching the caller.
     */
    suspend fun insertError(errorCode : String?, errorMessage : String?) : Any? {
        try {
            return applicationRepository.insertError(errorCode,errorMessage)
        }catch (e : Exception){
            e.printStackTrace()
        }
        return Unit
    }

    suspend fun initApi() {
        api.initialize()
    }

    fun createLoginIntent() = Intent(context, LoginActivity::class.java)

    fun createMaintenanceIntent() = Intent(context, MaintenanceActivity::class.java)

    fun setupUserProperties(){
        commonUtils.setUserProperties(settings, firebaseApi, productRepository)
    }

    /**
     * Locations are set up before setLanguage, because its language-change branch calls
     * refreshLocations on them.
     */
    suspend fun initData(){
        locationRepository.initLocations()
        setLanguage()
    }

    internal suspend fun loadData(){
        // The whole body runs on the Main dispatcher, so every repository call and every Intent
        // hand-off below happens there.
        withContext(Dispatchers.Main){

            locationRepository.refreshLocations()

            val originCountry = countryRepository.getOriginCountry()

            var userIsLoggedIn = false

            val firebaseUser = accountRepository.getFirebaseUser()

            // userIsLoggedIn becomes true only for a non-null user whose H0() returns false.
            if (firebaseUser != null && !firebaseUser.H0())
                userIsLoggedIn = true

            // Visas and passports are refreshed only when an origin country exists, and a failure
            // is only printed so that navigation still goes ahead.
            try {
                if (originCountry != null){
                    visaRepository.refreshVisas()
                    passportRepository.refreshPassports()
                }
            }catch (e :Exception){
                e.printStackTrace()
            }

            // The Guide check comes before any login check. For example, a non-null user with a
            // null originCountry gives originCountry?.code as null, isNullOrBlank is true, and the
            // Guide screen is chosen.
            if (firebaseUser != null && originCountry?.code.isNullOrBlank()){
                Log.d("Tracing", "User has no origin country, go to guide")
                accountRepository.setFirstTime(false)
                getIntentEvent().p(Intent(context, GuideActivity::class.java))
            }else{
                // Reached with no user, or with a user whose H0() is true; mustLogin then picks
                // Login or Main. Every branch calls setFirstTime(false) before handing off its
                // Intent.
                if (!userIsLoggedIn){
                    val loginIntent: Intent
                    if (accountRepository.mustLogin()) {
                        Log.d("Tracing", "User goes to login")
                        loginIntent = createLoginIntent()
                    } else {
                        Log.d("Tracing", "User has anonymous account, go to MainActivity")
                        loginIntent = Intent(context, MainActivity::class.java)
                    }
                    accountRepository.setFirstTime(false)
                    getIntentEvent().p( loginIntent)
                }else{
                    Log.d("Tracing", "User is logged in, go to MainActivity")
                    // A sync failure is only printed and does not stop the Main screen from
                    // opening.
                    try {
                        syncRepository.sync()
                    }catch (e : Exception){
                        e.printStackTrace()
                    }

                    accountRepository.setFirstTime(false)

                    getIntentEvent().p( Intent(context, MainActivity::class.java))
                }
            }
        }
    }

    private fun migrateDatabase(){
        migrationService.migrate()
    }

    /**
     * Compares the device locale tag, such as "es-ES", with the stored one. On a mismatch it
     * rebuilds country names, stores the new tag and refreshes locations so they pick up the new
     * names.
     */
    internal suspend fun setLanguage(){
        var currentLanguage = Locale.getDefault().toLanguageTag()

        val currentLanguageInDB = applicationRepository.getLanguage()

        if (currentLanguage != currentLanguageInDB){
            Log.d("Tracing", "Updating names of countries because different language")

            countryRepository.updateCountryNames()

            applicationRepository.setLanguage(currentLanguage)

            locationRepository.refreshLocations()
        }else{
            // The language is unchanged and already saved, so the same tag is written again.
            if (applicationRepository.isLanguageSaved()){
                Log.d("Tracing", "Setting language")
                applicationRepository.setLanguage(currentLanguage)
            }else{
                // We don't have saved language, but is SPAIN properly translated? if not translated, update names of countries.
                val spainInLanguage = countryRepository.getCountry(CountryCode.SPAIN.code)?.name
                // Compares the stored name for that country code with the name Locale gives in the
                // current language. If the device language is English and the stored name is still
                // in another language, the two differ and the country names are rebuilt.
                if (spainInLanguage != Locale(Locale.getDefault().language, CountryCode.SPAIN.code).displayCountry){
                    Log.d("Tracing", "Updating names of countries because Spain is different")
                    countryRepository.updateCountryNames()
                }
            }
        }
    }

    /**
     * With no stored locations there is nothing to fall back on, so the error state is raised.
     * Otherwise the full startup sequence is tried again.
     */
    internal suspend fun offlineModeOrErrorConnection(){
        if (!hasLocations()){
            Log.d("Tracing", "User has no locations")
            getErrorState().p( true)
        }else{
            try {
                initData()
                migrateDatabase()
                loadData()
            }catch (e : Exception){
                val message = e.localizedMessage
                // These messages come from a corrupted local database
                if(message?.contains("invalid schema:") == true || message?.contains("no such table") == true|| message?.contains("does not exist.") == true){
                    val params = Bundle()
                    params.putString("corruptedBy", "Fixing")
                    val firebaseUser = accountRepository.getFirebaseUser()

                    if (firebaseUser != null && firebaseUser.H0()){
                        Analytics.logEvent( context,"corrupted_data_anonymous", params)
                        Log.d("Tracing", "Anonymous user has corrupted DB")
                        getErrorState().p( true)
                    }else{
                        Analytics.logEvent( context,"corrupted_data_registered", params)
                        Log.d("Tracing", "Logged In user has corrupted DB")
                        getErrorState().p( true)
                    }
                }else {
                    Log.d("Tracing", "User has not handled error initiating data: " + e.localizedMessage)
                    getErrorState().p( true)
                }
            }
        }
    }

    fun isFirstTime(): Boolean {
        return applicationRepository.isFirstTime()
    }

    fun isLanguageSaved(): Boolean {
        return applicationRepository.isLanguageSaved()
    }

    fun hasLocations(): Boolean {
        return applicationRepository.hasLocations()
    }

    /**
     * A false success goes straight to the offline path on Main. Otherwise any exception in the
     * sequence falls back to that path, and execution then carries on to syncUser either way,
     * unless H0() is true, which returns early.
     */
    suspend fun onUserHasToken(success: Boolean){
        if (!success){
            Log.d("Tracing", "User has no token")
            withContext(Dispatchers.Main){
                offlineModeOrErrorConnection()
            }
        }else{
            Log.d("Tracing", "User has token")
            try {
                initData()
                migrateDatabase()
                loadData()
            }catch (e : Exception){
                withContext(Dispatchers.Main){
                    offlineModeOrErrorConnection()
                }
            }

            val firebaseUser = accountRepository.getFirebaseUser()

            if (firebaseUser!!.H0())
                return

            try {
                // A failure in syncUser is only printed, so it never changes the screen that was
                // already chosen.
                accountRepository.syncUser()
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
    }

    fun updateCrashlyticsUser() {
        // Passes G0() of the current user, or null when there is no user.
        firebaseApi.setCrashlyticsUser(accountRepository.getFirebaseUser()?.G0())
    }

    fun checkUserExists(activity: Activity) {
        val firebaseUser = accountRepository.getFirebaseUser()
        if (firebaseUser == null) {
            // With no current user, the success of the task from g() decides userExists. The
            // completion listener is scoped to the activity, while the failure listener is not.
            FirebaseAuth.getInstance().g().addOnCompleteListener(activity, OnCompleteListener { task ->
                Log.d("Tracing", "User exist: " + task.isSuccessful)
                getUserExists().p(task.isSuccessful)
            }).addOnFailureListener(OnFailureListener {
                Log.d("Tracing", "User does not exist")
                getUserExists().p(false)
            })
        } else {
            Log.d("Tracing", "User exists")
            userExists.p(true)
        }
    }

    suspend fun checkVersionsAllowed(){
        withContext(Dispatchers.Main){
            var allowed = false
            try {
                // allowed ends up true only when the repository returns exactly true. A null, a
                // false or an exception all give false.
                val result = applicationRepository.isVersionAllowed()
                Log.d("Tracing", "Version allowed")
                allowed = result == true
            }catch (e : Exception){
                Log.d("Tracing", "Version not allowed")
            }
            getVersionAllowed().p( allowed)
        }
    }

    suspend fun connectServer() {
        withContext(Dispatchers.Main){
            // The repository is called at most twice: one retry after the first exception, and
            // false after a second one.
            var reachable: Boolean? = false
            try {
                reachable = applicationRepository.isServerReachable()
                Log.d("Tracing", "Server is reachable: $reachable")
            }catch (e : Exception){
                try {
                    reachable = applicationRepository.isServerReachable()
                    Log.d("Tracing", "Server is reachable, try 2: $reachable")
                }catch (e1 : Exception){
                    Log.d("Tracing", "Server is reachable: false")
                    reachable = false
                }
            }
            // reachable is nullable, so a null from the repository is passed on unchanged.
            getServerReachable().p( reachable)
        }
    }

    val playStoreUrl: String
        get() = "https://play.google.com/store/apps/details?id=APP_ID"

    /**
     * The returned LiveData only carries side effects. A null snapshot clears the products, and
     * otherwise the keys of the parsed map are stored as a list. A null parse result also stores
     * null through the safe-call chain.
     */
    fun observeProducts(): LiveData<Unit> {
        return Transformations.map(productsSource) { input ->
            if (input == null){
                Log.d("Tracing", "No products")
                productRepository.setProducts(null)
            }else {
                Log.d("Tracing", "Downloaded products")
                productRepository.setProducts(productRepository.parseProducts(input)?.keys?.toList())
            }
        }
    }

    fun getSettings() = settings

    /**
     * Missing info stores an edge of 0 and a show flag of false. An exception is only printed, so
     * the previously stored values stay as they were.
     */
    suspend fun getInterstitialInfo() {
        try {
            val interstitialInfo = applicationRepository.getInterstitialInfo()
            applicationRepository.setInterstitialEdge( interstitialInfo?.edge ?: 0)
            applicationRepository.setInterstitialShow( interstitialInfo?.isShow ?: false)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
