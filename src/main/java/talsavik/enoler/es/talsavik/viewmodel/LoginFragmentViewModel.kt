/*
 * Drives the login screen: it turns Google or Facebook sign-in results into Firebase credentials
 * published through LiveData, and publishes the next screen as an Intent. When the current user is
 * anonymous, its uid is kept in previousUid and that user is deleted before the credential is
 * emitted. The old account's data is then carried over: createAccountWithAnonymousData renames
 * pictures, syncs and uploads local data, while observeCoins, observePurchases and
 * cleanupPreviousUser move or drop server data keyed by previousUid. The three FirebaseLiveData
 * sources are read through Transformations.map, so their handlers run only while the returned
 * LiveData is observed.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.RemoteApi
import talsavik.enoler.es.talsavik.domain.FirebaseApi
import talsavik.enoler.es.talsavik.domain.repositories.AccountRepository
import talsavik.enoler.es.talsavik.domain.repositories.ApplicationRepository
import talsavik.enoler.es.talsavik.domain.repositories.CityRepository
import talsavik.enoler.es.talsavik.domain.repositories.ContinentRepository
import talsavik.enoler.es.talsavik.domain.repositories.CountryRepository
import talsavik.enoler.es.talsavik.domain.repositories.LocationRepository
import talsavik.enoler.es.talsavik.domain.repositories.PassportRepository
import talsavik.enoler.es.talsavik.domain.repositories.PictureRepository
import talsavik.enoler.es.talsavik.domain.repositories.PlaceRepository
import talsavik.enoler.es.talsavik.domain.repositories.ProductRepository
import talsavik.enoler.es.talsavik.domain.repositories.SyncRepository
import talsavik.enoler.es.talsavik.domain.repositories.TerritoryRepository
import talsavik.enoler.es.talsavik.domain.repositories.UsaStateRepository
import talsavik.enoler.es.talsavik.domain.repositories.VisaRepository
import talsavik.enoler.es.talsavik.domain.services.MigrationService
import talsavik.enoler.es.talsavik.domain.utils.Analytics
import talsavik.enoler.es.talsavik.domain.utils.CommonUtils
import talsavik.enoler.es.talsavik.domain.utils.FirebaseLiveData
import talsavik.enoler.es.talsavik.ui.activities.GuideActivity
import talsavik.enoler.es.talsavik.ui.activities.MainActivity

/**
 * Holds no login state of its own beyond previousUid, analyticsParams and the LiveData fields;
 * every read or write of user data goes through the injected repositories, RemoteApi and
 * FirebaseApi.
 */
class LoginFragmentViewModel(
    private val api: RemoteApi,
    private val common: CommonUtils,
    private val context: Context,
    private val accountRepository: AccountRepository,
    private val applicationRepository: ApplicationRepository,
    private val cityRepository: CityRepository,
    private val continentRepository: ContinentRepository,
    private val countryRepository: CountryRepository,
    private val firebaseApi: FirebaseApi,
    private val locationRepository: LocationRepository,
    private val passportRepository: PassportRepository,
    private val pictureRepository: PictureRepository,
    private val placeRepository: PlaceRepository,
    private val productRepository: ProductRepository,
    private val syncRepository: SyncRepository,
    private val territoryRepository: TerritoryRepository,
    private val usaStateRepository: UsaStateRepository,
    private val visaRepository: VisaRepository,
    private val migrationService: MigrationService
) : ViewModel() {


    private val snapshotLiveData = MutableLiveData<DataSnapshot>()
    /**
     * Receives each user-data snapshot forwarded by observeUserData; nothing is written here
     * unless that LiveData is observed.
     */
    val userData = MutableLiveData<DataSnapshot>()
    /**
     * Carries the Google or Facebook credential for the screen to sign in with; when an anonymous
     * user existed, it is set only after that user was deleted.
     */
    val credentialLiveData = MutableLiveData<AuthCredential>()
    val intentLiveData = MutableLiveData<Intent>()
    /**
     * The two error flags are split by stage: createErrorLiveData covers credential and
     * account-creation failures, signInErrorLiveData covers a missing Google result and later
     * import steps.
     */
    val signInErrorLiveData = MutableLiveData<Boolean>()
    val createErrorLiveData = MutableLiveData<Boolean>()
    val successLiveData = MutableLiveData<Boolean>()
    /**
     * Each source wraps the reference FirebaseApi returns at construction; refreshUserData and
     * refreshPurchases swap in new ones, so LiveData returned by the observe methods earlier keeps
     * mapping the old source.
     */
    private var coinsSource = FirebaseLiveData(firebaseApi.getCoinsReference())
    private var userDataSource = FirebaseLiveData(firebaseApi.getUserDataReference())
    private var purchasesSource = FirebaseLiveData(firebaseApi.getPurchasesReference())
    /**
     * Set only by the Google and Facebook handlers when the signed-in user was anonymous;
     * observeCoins, observePurchases and cleanupPreviousUser dereference it with !!, so they need
     * one of those paths to have run first.
     */
    var previousUid: String? = null
        private set

    /**
     * Callers may fill this before createAccountWithAnonymousData, which adds the METHOD parameter
     * and logs it with the LOGIN event.
     */
    var analyticsParams = Bundle()

    /**
     * A null snapshot stores null; otherwise only the product keys are stored, so any values
     * parsed alongside them are dropped.
     */
    private fun saveProducts(snapshot: DataSnapshot?) {
        if (snapshot == null) {
            Log.d("Tracing", "No products")
            productRepository.saveProducts(null)
        } else {
            Log.d("Tracing", "Downloaded products")
            val products = productRepository.parseProducts(snapshot)
            productRepository.saveProducts(products?.keys?.toList())
        }
    }

    /**
     * A failed result sets createErrorLiveData; a successful result with a null account emits
     * nothing at all.
     */
    private fun handleGoogleSignIn(result: GoogleSignInResult) {
        if (result.isSuccess) {
            Log.d("Tracing", "Success signing in with Google")
            val account = result.signInAccount
            account?.let {

                val isAnonymous = currentUser()?.isAnonymous ?: false

                val idToken = it.idToken
                val credential =
                    GoogleAuthProvider.getCredential(idToken, null)

                if (isAnonymous) {
                    Log.d("Tracing", "Login Google with anonymous user")
                    // The uid must be read before delete, because afterwards currentUser no longer
                    // returns the anonymous user.
                    previousUid = currentUser()?.uid
                    // The credential is emitted only when deletion succeeds, so the screen never
                    // signs in while the anonymous account still exists.
                    currentUser()?.delete()?.addOnCompleteListener(object : OnCompleteListener<Void> {
                        override fun onComplete(task: Task<Void>) {
                            if (task.isSuccessful) {
                                Log.d("Tracing", "Deleted previous anonymous user")
                                credentialLiveData.value = credential
                            } else {
                                Log.d("Tracing", "Error deleting previous anonymous user")
                                createErrorLiveData.value = true
                            }
                        }
                    })
                } else {
                    credentialLiveData.value = credential
                }
            }
        } else {
            Log.d("Tracing", "Error signing in with Google")
            createErrorLiveData.value = true
        }
    }

    /**
     * A missing ORIGEN child gives a null code; if findByCode finds no country, the stored origin
     * is left unchanged.
     */
    private fun restoreOrigin(snapshot: DataSnapshot) {
        val origin = snapshot.child("ORIGEN")
        val code = origin.value?.toString()
        val country = countryRepository.findByCode(code)
        country?.let {
            countryRepository.setOrigin(it)
        }
    }

    fun userDir(): File {
        return File(pictureRepository.getUserDirPath())
    }

    /**
     * The four strings are joined with single spaces, and the offsets count those spaces. With
     * lengths 8, 5, 3 and 8 the text has 27 characters: the first span covers 9 to 14, which is
     * exactly s2, and the second covers 19 to 26, which is s4 without its last character.
     */
    fun buildTermsText(onClickTermsAndConditions: ClickableSpan, onClickPrivacyPolicy: ClickableSpan) : SpannableStringBuilder {
        val s1 = context.getString(R.string.aceptar_terminos_privacidad_1)
        val s2 = context.getString(R.string.aceptar_terminos_privacidad_2)
        val s3 = context.getString(R.string.aceptar_terminos_privacidad_3)
        val s4 = context.getString(R.string.aceptar_terminos_privacidad_4)

        val sb = SpannableStringBuilder()
        sb.append(s1).append(" ")
        sb.append(s2).append(" ")
        sb.append(s3).append(" ")
        sb.append(s4)

        sb.setSpan(onClickTermsAndConditions, s1.length+1, sb.length - s3.length - s4.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(onClickPrivacyPolicy, s1.length + s2.length + s3.length + 3, sb.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    fun currentUser(): FirebaseUser? {
        return accountRepository.getUser()
    }

    suspend fun syncApi() {
        api.sync()
    }

    suspend fun syncLocations() {
        locationRepository.load()
    }

    /**
     * A user counts as new on first launch or when no origin country with a non-blank code is
     * stored.
     */
    fun isNewUser(): Boolean = countryRepository.getOrigin().let {
            accountRepository.isFirstLaunch()
                    || it?.code.isNullOrBlank()
                    || it == null
        }


    private suspend fun loadVisasAndPassports() {
        visaRepository.load()
        passportRepository.load()
    }

    fun runMigration() {
        migrationService.migrate()
    }

    /**
     * New users go to GuideActivity, the first-launch flag is cleared and an anonymous sign-up is
     * logged. Other users first load visas and passports, then go to MainActivity. The intent is
     * posted on the main dispatcher because LiveData.value must be set on the main thread.
     */
    suspend fun navigate() {
        val intent = if (isNewUser()) {
            Log.d("Tracing", "New user, navigate to Guide")
            val guideIntent = guideIntent()
            accountRepository.setFirstLaunch(false)
            val loginBundle = Bundle().also { it.putString(FirebaseAnalytics.Param.METHOD, "anonymous") }
            Analytics.logEvent(context, FirebaseAnalytics.Event.SIGN_UP, loginBundle)
            guideIntent
        } else {
            Log.d("Tracing", "Anonymous user coming from an update, go to MainActivity")
            val mainIntent = mainIntent()
            loadVisasAndPassports()
            mainIntent
        }
        withContext(Dispatchers.Main) { intentLiveData.value = intent }
        Analytics.logEvent(context, "auth_anonymous")
    }

    /**
     * Works like the Google path: an anonymous user's uid is saved and the user is deleted before
     * the Facebook credential is emitted. If deletion fails, createErrorLiveData is set instead.
     */
    fun handleFacebookLogin(token: AccessToken) {
        val isAnonymous = currentUser()?.isAnonymous ?: false
        if (isAnonymous) {
            Log.d("Tracing", "Login Facebook with anonymous user")
            previousUid = currentUser()?.uid
            currentUser()?.delete()?.addOnCompleteListener(object: OnCompleteListener<Void> {
                override fun onComplete(task: Task<Void>) {
                    if (task.isSuccessful) {
                        Log.d("Tracing", "Deleted previous anonymous user")
                        credentialLiveData.value = FacebookAuthProvider.getCredential(token.token)
                    } else {
                        Log.d("Tracing", "Error deleting previous anonymous user")
                        createErrorLiveData.value = true
                    }
                }
            })
        } else {
            Log.d("Tracing", "Login Facebook without anonymous user")
            credentialLiveData.value =
                FacebookAuthProvider.getCredential(token.token)
        }
    }

    /**
     * A null result from getSignInResultFromIntent sets signInErrorLiveData rather than
     * createErrorLiveData.
     */
    fun handleSignInResult(intent: Intent?) {
        Auth.GoogleSignInApi.getSignInResultFromIntent(intent)?.let {
            handleGoogleSignIn(it)
        } ?: run {
            signInErrorLiveData.value = true
        }
    }

    fun refreshUserData() {
        // The reference is reset before the new wrapper is built, so the new source reads from the
        // fresh reference.
        firebaseApi.resetUserDataReference()
        userDataSource = FirebaseLiveData(firebaseApi.getUserDataReference())
    }

    fun refreshPurchases() {
        firebaseApi.resetPurchasesReference()
        purchasesSource = FirebaseLiveData(firebaseApi.getPurchasesReference())
    }

    /**
     * Files whose names contain _0_ belong to the anonymous user. Each is copied under the real
     * user id, and the originals are deleted at the end, also when the directory cannot be listed.
     */
    private suspend fun renamePics() {
        val files = userDir().listFiles()
        if (files == null) {
            deleteTempPictures()
            return
        }
        val result = files.filter {
            it.name.contains("_0_")
        }

        for (file in result) {
            val oldSuffix = file.name
            // For example, ES_0_1.jpg with user id abc becomes ES_abc_1.jpg; oldCode is ES, the
            // text before the first underscore.
            val newSuffix = oldSuffix.replace("_0_", "_${pictureRepository.getUserId()}_")
            val oldCode = oldSuffix.split("_").first()

            val foundPic = pictureRepository.getPictures().find {
                it.uri?.contains(oldSuffix) == true
            }

            val oldUri = foundPic?.uri
            val newUri = oldUri?.replace(oldSuffix, newSuffix)

            // If no stored picture URI contains the old name, the file is skipped and later
            // deleted with the other temporary files.
            newUri?.let {
                pictureRepository.updatePictureUri(it, oldCode)
                val bitmap = BitmapFactory.decodeFile(file.path)
                pictureRepository.saveBitmap(bitmap, newSuffix)

            }
        }
        deleteTempPictures()
    }

    suspend fun resetDatabase() {
        Log.d("Tracing", "Resetting database")
        try {
            // Any failure here is logged and rethrown, so later steps are skipped and the caller is told.
            applicationRepository.reset(true)
            placeRepository.clear()
            productRepository.clear()
            locationRepository.load()
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * The origin is restored before the repositories, then locations, visas and passports are
     * reloaded from the restored data.
     */
    suspend fun restoreData(snapshot: DataSnapshot) {
        Log.d("Tracing", "Restoring data")
        restoreOrigin(snapshot)
        continentRepository.restore(snapshot)
        countryRepository.restore(snapshot)
        usaStateRepository.restore(snapshot)
        cityRepository.restore(snapshot)
        territoryRepository.restore(snapshot)
        pictureRepository.restore(snapshot)
        locationRepository.load()
        loadVisasAndPassports()
    }

    /**
     * For each coin snapshot, the coins are saved under the current uid and the previous user's
     * data is deleted. A null snapshot maps to null, and a null uid or previousUid throws.
     */
    fun observeCoins(): LiveData<Task<Void>?> {
        return Transformations.map(coinsSource) {
            it?.let {
                Log.d("Tracing", "Downloaded coins")
                val userCoins = accountRepository.getCoins(it)
                val uid = currentUser()?.uid
                // The result of deleteUserData becomes the emitted Task value.
                accountRepository.saveCoins(uid!!, userCoins)
                accountRepository.deleteUserData(previousUid!!)
            }
        }
    }

    private suspend fun uploadData() {
        // Throws IllegalArgumentException when no origin is stored; createAccountWithAnonymousData
        // turns this into signInErrorLiveData.
        countryRepository.uploadOrigin(requireNotNull(countryRepository.getOrigin()))
        continentRepository.upload()
        countryRepository.upload()
        usaStateRepository.upload()
        territoryRepository.upload()
        cityRepository.upload(cityRepository.getAll())
        pictureRepository.upload()
        accountRepository.upload()
        Log.d("Tracing", "Uploaded data")
    }

    /**
     * Re-uploads the previous user's purchases under the current uid, deletes them from
     * previousUid, then uploads visited places for each purchased map.
     */
    fun observePurchases(): LiveData<Unit> {
        return Transformations.map(purchasesSource) {
            it?.let {
                Log.d("Tracing", "Uploading purchases")
                val products = productRepository.parseProducts(it)
                val uid = accountRepository.getUser()?.uid
                productRepository.uploadProducts(uid!!, products!!)
                productRepository.deleteProducts(previousUid!!)
                for (product in products.keys) {
                    // Only keys containing map_ have visited places; each visited place code is
                    // stored as code to true before upload.
                    if (product.contains("map_")) {
                        val gMap = placeRepository.getMap(product)
                        val visited = gMap?.data?.filter { it.isVisited }.orEmpty()
                        val visitedMap = mutableMapOf<String, Boolean>()
                        for (place in visited) {
                            visitedMap[place.code!!] = true
                        }
                        placeRepository.uploadVisited(product, visitedMap)
                    }
                }
            }
        }
    }

    /**
     * Both product observers share purchasesSource; each saves the product keys and then emits its
     * target screen, even when the snapshot is null.
     */
    fun observeProductsForGuide(): LiveData<Unit> {
        return Transformations.map(purchasesSource) {
            saveProducts(it)
            intentLiveData.value = guideIntent()
        }
    }

    fun observeProductsForMain(): LiveData<Unit> {
        return Transformations.map(purchasesSource) {
            saveProducts(it)
            intentLiveData.value = mainIntent()
        }
    }

    /**
     * Snapshots are forwarded as they arrive, including null ones.
     */
    fun observeUserData(): LiveData<Unit> {
        return Transformations.map(userDataSource) {
            Log.d("Tracing", "Downloaded user data")
            userData.value = it
        }
    }

    // Factory
    fun firebaseAuth(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }

    /**
     * The client is configured with the app's web client id, and the Intent it returns is what
     * handleSignInResult later receives back.
     */
    fun googleSignInIntent(): Intent {
        val options = GoogleSignInOptions
            .Builder(GoogleSignInOptions.v)
            .d(context.getString(R.string.default_web_client_id))
            .b()
            .build()
        val client = GoogleSignIn.getClient(context, options)
        return client.signInIntent
    }

    fun openUrlIntent(url: String): Intent {
        return Intent(Intent.ACTION_VIEW).also { it.data = Uri.parse(url) }
    }

    fun guideIntent(): Intent{
        return Intent(context, GuideActivity::class.java)
    }

    fun mainIntent(): Intent {
        return Intent(context, MainActivity::class.java)
    }

    fun loginManager(): LoginManager {
        return LoginManager.getInstance()
    }

    /**
     * A null previousUid throws on the first !!, which is caught and printed, so nothing is
     * deleted or refreshed.
     */
    fun cleanupPreviousUser() {
        try {
            accountRepository.deleteUserData(previousUid!!)
            productRepository.deleteProducts(previousUid!!)
            productRepository.refresh()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Deletes only files containing _0_; if the directory cannot be listed, nothing happens.
     */
    fun deleteTempPictures() {
        val files = userDir().listFiles()
        files?.let {
            it.filter {
                it.name.contains("_0_")
            }.forEach {
                it.delete()
            }

        }
    }

    /**
     * Switches to the main dispatcher because the flag is a LiveData value, and logs the cause
     * first.
     */
    private suspend fun reportCreateError(e: Exception, errorLiveData: MutableLiveData<Boolean>) {
        withContext(Dispatchers.Main) {
            Log.d("Tracing", "Error creating user with previous anonymous data because: ${e.localizedMessage}")
            errorLiveData.value = true
        }
    }

    /**
     * Runs as a chain where each failing step reports an error and stops. Account creation and
     * analytics failures go to createErrorLiveData, picture and upload failures go to
     * signInErrorLiveData, and success sets successLiveData.
     */
    suspend fun createAccountWithAnonymousData() {
        Log.d("Tracing", "Creating account with anonymous data")
        try {
            val language = common.getLanguage(context.resources)
            // A missing origin code throws here through !!, so no account is created.
            accountRepository.createAccount(language, countryRepository.getOrigin()?.code!!)
        } catch (e: Exception) {
            reportCreateError(e, createErrorLiveData)
            return
        }

        try {
            analyticsParams.putString(FirebaseAnalytics.Param.METHOD, "auth_import_anonymous_data")
            Analytics.logEvent(context, FirebaseAnalytics.Event.LOGIN, analyticsParams)
        } catch (e: Exception) {
            reportCreateError(e, createErrorLiveData)
            return
        }

        try {
            renamePics()
        } catch (e: Exception) {
            reportCreateError(e, signInErrorLiveData)
            return
        }

        try {
            Log.d("Tracing", "Renamed pictures directory")
        } catch (e: Exception) {
            reportCreateError(e, signInErrorLiveData)
            return
        }

        // A failed sync is kept and only printed; upload still runs with whatever data is local.
        var sync: Exception? = null

        try {
            syncRepository.sync()
            loadVisasAndPassports()
        } catch (e: Exception) {
            sync = e
        }


        sync?.let {
            try {
                Log.d("Tracing", "Not synced")
                sync.printStackTrace()
            } catch (e: Exception) {
                reportCreateError(e, signInErrorLiveData)
                return
            }
        }

        // Upload runs after the sync, so the server receives the local state after syncing.
        try {
            uploadData()
        } catch (e: Exception) {
            reportCreateError(e, signInErrorLiveData)
            return
        }

        try {
            withContext(Dispatchers.Main) {
                Log.d("Tracing", "User created successfully with previous anonymous data")
                successLiveData.value = true
            }
        } catch (e: Exception) {
            reportCreateError(e, signInErrorLiveData)
        }
    }
}
