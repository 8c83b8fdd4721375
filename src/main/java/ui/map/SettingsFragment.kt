/*
 * Builds a settings screen from a preference XML and connects each preference to MainViewModel,
 * logging many of the user's choices through AnalyticsLogger. Long operations (export, import,
 * reset and account deletion) follow one pattern. A click starts work in the view model, often
 * behind a confirmation dialog and a non-cancelable progress dialog. A stream subscribed to in
 * onCreate then reports the outcome to a handle method, which dismisses the progress dialog and
 * shows the result. Between onResume and onStop a connectivity subscription toggles the view
 * model's ready flag and re-syncs the account when the network returns. A confirmed reset and a
 * successful deletion restart the app at SplashComposeActivity with a cleared task, and so does
 * any recreation from saved state.
 */
package ui.map

import analytics.AnalyticsLogger
import app.state.observe
import app.state.observeForever
import app.ui.binding.CoinsBinding
import app.viewmodel.MainViewModel
import android.app.Activity
import android.content.Intent
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Environment
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SeekBarPreference
import cn.pedant.SweetAlert.SweetAlertDialog
import coil.load
import dev.icerock.moko.resources.ImageResource
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PreferenceKey
import talsavik.enoler.es.talsavik.ui.activities.SplashComposeActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds at most one progress dialog and one connectivity subscription at a time; both are replaced
 * rather than stacked when a new operation or resume begins.
 */
class SettingsFragment : PreferenceFragmentCompat() {

    private val settingsViewModel: MainViewModel by viewModel()
    val analytics: AnalyticsLogger by inject()

    /**
     * Reassigned by confirmResetDatabase, performLogout and startImport before each long
     * operation, and dismissed by the outcome handlers. Only handleErrorState checks isInitialized
     * first, because exportBackup can reach it before any progress dialog exists.
     */
    private lateinit var loadingDialog: SweetAlertDialog

    /**
     * Null until the first onResume. onStop disposes it but keeps the reference, so the next
     * onResume sees isDisposed and builds a fresh one.
     */
    private var disposable: CompositeDisposable? = null
    /**
     * Compared with each connectivity emission; only this state counts as online.
     */
    private val lastNetworkState = NetworkInfo.State.CONNECTED

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * activity result API requires. Only RESULT_OK with a non-null document URI reaches the view
     * model; a cancelled picker does nothing.
     */
    private val exportLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.dataString?.let { settingsViewModel.exportBackup(it) }
        }
    }

    /**
     * The URI string of the picked file starts the import. Cancelling, or a result without a URI,
     * leaves everything unchanged and shows no progress dialog.
     */
    private val importLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.dataString?.let { startImport(it) }
        }
    }


    /**
     * Left empty; the preference hierarchy is inflated in onCreate with addPreferencesFromResource
     * instead.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Its Boolean result is not used, so the rest of onCreate still runs while the splash
        // restart is under way.
        restoreAfterKill(savedInstanceState)

        // Load the preferences from an XML resource
        addPreferencesFromResource(R.xml.pref_general)
        logScreenView()
        // Relies on the XML added just above, because every findPreference result inside is
        // asserted non-null with !!.
        setupPreferences()
        // Handlers registered here produce every dialog that follows a long operation.
        observeViewModelEvents()
    }

    override fun onStart() {
        super.onStart()
        observeFlows()
    }

    override fun onStop() {
        super.onStop()
        // Ends the connectivity subscription while the fragment is not visible.
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()

        // Starts monitoring on the first resume and after each stop. A resume without a prior stop
        // keeps the live subscription, so no duplicate is created.
        if (disposable == null || disposable?.isDisposed == true) startNetworkMonitoring(null)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Every save sets the "restaurar" flag, so any later recreation from this bundle is turned
        // by restoreAfterKill into a restart at the splash screen.
        outState.putBoolean("restaurar", true)
        Log.d("Tracing", "Killing app and saving state")
    }

    private fun logScreenView() {
        analytics.logScreenView("settings", "SettingsFragment")
    }

    /**
     * Returns the builder rather than showing it; every call site ends with show(). The positive
     * button is always present, labels default to the platform OK and Cancel strings, and each
     * callback runs before the dialog is dismissed. Example: buildDialog(message = x, onPositive =
     * f) gives OK and Cancel buttons, and only OK runs f.
     */
    internal fun buildDialog(title: String? = null,
                             message: String? = null,
                             positive: String? = null,
                             negative: String? = null,
                             onPositive: (() -> Unit)? = null,
                             onNegative: (() -> Unit)? = null,
                             showNegative: Boolean = true,
                             cancelable: Boolean = true
                             ): AlertDialog.Builder {

        val builder = AlertDialog.Builder(requireContext())

        title?.let { builder.setTitle(it) }
        message?.let { builder.setMessage(it) }
        // With cancelable false, the back key and outside taps cannot close the dialog, so the
        // user must pick a button.
        builder.setCancelable(cancelable)

        builder.setPositiveButton(positive ?: getString(android.R.string.ok)) { dialog, _ ->
            onPositive?.invoke()
            dialog.dismiss()
        }

        if (showNegative)
            builder.setNegativeButton(negative ?: getString(android.R.string.cancel)) { dialog, _ ->
                onNegative?.invoke()
                dialog.dismiss()
            }

        return builder
    }

    /**
     * Runs in GlobalScope, so the work is not tied to the fragment's lifecycle. Account sync comes
     * before product loading. An exception from either skips what remains and marks the view model
     * as not loaded.
     */
    fun syncData() = GlobalScope.launch {
        try {
            settingsViewModel.syncAccount()
            settingsViewModel.loadProducts()
        } catch (e: Exception) {
            settingsViewModel.setLoaded(false)
        }
    }

    /**
     * Returns true and restarts at the splash screen when the bundle carries the "restaurar" flag;
     * a fresh start with a null bundle returns false.
     */
    private fun restoreAfterKill(savedInstanceState: Bundle?): Boolean {

        return if (savedInstanceState != null && savedInstanceState.getBoolean("restaurar", false))
        {
            // Volvemos a lanzar la splash si se a cerrado la app
            Log.d("Tracing", "Restoring and navigating Splash")
            val intent= Intent (requireActivity(), SplashComposeActivity::class.java)
            // Together these flags clear the existing task so the splash becomes the only
            // activity, and finish() then closes this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            requireActivity().startActivity(intent)
            requireActivity().finish()
            true
        } else
            false
    }

    /**
     * Streams are paired with handlers by what the code does, not by name. citiesImported opens
     * the export picker, restoreSuccess ends account deletion and visitSaved shows the generic API
     * error.
     */
    private fun observeViewModelEvents() {

        settingsViewModel.citiesImported.observeForever {
            handleExportReadyState(it)
        }

        settingsViewModel.exportSuccess.observeForever {
            handleExportState(it)
        }

        settingsViewModel.restoreSuccess.observeForever {
            handleDeleteUserState(it)
        }

        settingsViewModel.visitSaved.observeForever {
            handleErrorState(it)
        }

        settingsViewModel.notConnected.observeForever {
            handleOfflineState(it)
        }

        settingsViewModel.cleanupDone.observeForever {
            handleResetState(it)
        }

        settingsViewModel.privacyStatus.observeForever {
            setupPrivateUserPref(it)
        }

        settingsViewModel.restoreFinished.observeForever {
            handleImportState(it)
        }

        // Each emission appends another date to the sync summary; see showLastSync.
        settingsViewModel.synchronizedVersion.observeForever {
            showLastSync(it)
        }
    }

    private fun observeFlows() {

        settingsViewModel.exportSuccess.observe {}
        settingsViewModel.restoreSuccess.observe {}
        settingsViewModel.visitSaved.observe {}
        settingsViewModel.notConnected.observe {}
        settingsViewModel.cleanupDone.observe {}
        settingsViewModel.privacyStatus.observe {}
        settingsViewModel.restoreFinished.observe {}
        settingsViewModel.synchronizedVersion.observe {}
    }

    private fun setupPreferences() {

        setupOriginPref()
        setupMapTypePref()

        setupCountryMarkerPref()
        setupCityMarkerPref()

        //Borrar base de datos
        setupResetDbPref()

        //Importar
        setupImportPref()

        //Exportar
        setupExportPref()

        // Share country
        setupShareCountryPref()

        // Earn coins
        setupEarnCoinsPref()

        //Borrar cuenta
        if (!settingsViewModel.isLocalOnly()){
            // Online accounts fetch the sync version, and its arrival fills in the sync summary
            // through showLastSync.
            settingsViewModel.refreshSyncVersion()
            setupDeletePref()

        } else {
            // Local-only mode hides the whole online category instead of hiding its preferences
            // one by one.
            val ogPrefs = findPreference<PreferenceCategory>(PreferenceKey.CATEGORY_ONLINE.key)!!
            ogPrefs.isVisible = false
        }
    }

    /**
     * Marker size for countries
     */
    private fun setupCountryMarkerPref() {

        val sizePref = findPreference<SeekBarPreference>(PreferenceKey.PREF_COUNTRY_MARKER_SIZE.key)!!

        // The seek bar starts at the stored size index. setSizeOption's Boolean result decides
        // whether the new value is kept, since a change listener returning false rejects it.
        sizePref.value = settingsViewModel.getSizeOptionIndex(AppSection.COUNTRY.id)

        sizePref.setOnPreferenceChangeListener { _, newValue ->
            settingsViewModel.setSizeOption(AppSection.COUNTRY.id, newValue!!)
        }
    }

    /**
     * Marker size for cities
     */
    private fun setupCityMarkerPref() {

        val sizePref = findPreference<SeekBarPreference>(PreferenceKey.PREF_CITY_MARKER_SIZE.key)!!

        // Same as the country marker, keyed by AppSection.CITY.id.
        sizePref.value = settingsViewModel.getSizeOptionIndex(AppSection.CITY.id)

        sizePref.setOnPreferenceChangeListener { _, newValue ->
            settingsViewModel.setSizeOption(AppSection.CITY.id, newValue!!)
        }
    }

    private fun setupDeletePref() {

        val deleteUserPref = findPreference<Preference>(PreferenceKey.PREF_DELETE_USER.key)!!

        deleteUserPref.setOnPreferenceClickListener {

            // The click only opens a confirmation; deletion itself starts in performLogout.
            confirmDeleteUser()
        }
    }

    private fun setupExportPref() {

        val exportBackupPref = findPreference<Preference>(PreferenceKey.PREF_EXPORT_BACKUP.key)!!
        exportBackupPref.setOnPreferenceClickListener {

            exportBackup()
        }
    }

    private fun setupImportPref() {

        val importBackupPref = findPreference<Preference>(PreferenceKey.PREF_IMPORT_BACKUP.key)!!

        importBackupPref.setOnPreferenceClickListener {

            openImportPicker()
        }
    }

    private fun setupMapTypePref() {

        val mapTypePref = findPreference<ListPreference>(PreferenceKey.PREF_MAP_TYPE_COUNTRY.key)!!

        // The listener looks up a display name at the index of the chosen stored value, so these
        // two arrays must line up position by position.
        mapTypePref.entries = settingsViewModel.mapTypeNames(true)

        mapTypePref.entryValues = settingsViewModel.mapTypeNames(false)

        mapTypePref.setOnPreferenceChangeListener { _, newValue ->

            var isTypeValid = true
            // findIndexOfValue maps the chosen value back to its position. That position and the
            // display name at it decide, through containsEntry, whether the type is available.
            val index = mapTypePref.findIndexOfValue(newValue as String)
            val entry = mapTypePref.entries[index] as String

            if (settingsViewModel.containsEntry(entry, index))
                settingsViewModel.setMapType(newValue.toString())
            else {
                // An unavailable type opens the shop dialog and returns false, so the list keeps
                // its previous value.
                showShopDialog()
                isTypeValid = false
            }

            analytics.logEvent("settings_change_map_type", hashMapOf("valid" to isTypeValid))

            isTypeValid
        }

        // Visibility is set once during setup; a later change in connectivity does not update it.
        mapTypePref.isVisible = settingsViewModel.isConnected()
    }

    private fun setupOriginPref() {

        val originPref = findPreference<ListPreference>(PreferenceKey.PREF_ORIGIN_COUNTRY.key)!!

        originPref.entries = settingsViewModel.countryNames(true)
        originPref.entryValues = settingsViewModel.countryNames(false)

        originPref.setOnPreferenceChangeListener { _, newValue ->

            val index = originPref.findIndexOfValue(newValue.toString())

            // An unknown value (index -1) skips selection and logging, yet the listener still
            // returns true, so the list stores it.
            if (index != -1) {

                val id = originPref.entryValues[index].toString()

                settingsViewModel.selectCountry(id)

                // Logged only when a default country with a code is present. That code is read
                // after selectCountry has already run.
                settingsViewModel.defaultCountry?.code?.let { code ->
                    analytics.logEvent(
                        "settings_change_origin", hashMapOf(
                            "previous" to code,
                            "new" to id
                        )
                    )
                }
            }
            true
        }
    }

    /**
     * Shows the private user setting, hidden while its status is unknown
     */
    private fun setupPrivateUserPref(privateUser: Boolean?) {

        val privateUserPref = findPreference<CheckBoxPreference>(
            PreferenceKey.PREF_PRIVATE_USER.key
        )!!

        if (privateUser == null) {
            privateUserPref.isVisible = false
        } else {
            privateUserPref.isVisible = true
            privateUserPref.isEnabled = true

            privateUserPref.isChecked = privateUser

            // Attached again on every non-null emission, replacing the previous listener.
            // isChecked already holds the toggled state, because the checkbox flips itself before
            // calling click listeners. updateAccountSetting's result becomes the click result.
            privateUserPref.setOnPreferenceClickListener {

                val isEnabled = privateUserPref.isChecked

                analytics.logEvent("settings_private_user", hashMapOf("enabled" to isEnabled))

                settingsViewModel.updateAccountSetting(isEnabled)
            }
        }
    }

    private fun setupShareCountryPref() {

        val shareCountryPref =
            findPreference<CheckBoxPreference>(PreferenceKey.PREF_SHARE_COUNTRY_NOTIFICATION.key)!!

        // The box is read from isTutorialShown but written through setNotifications.
        shareCountryPref.isChecked = settingsViewModel.isTutorialShown()

        shareCountryPref.setOnPreferenceClickListener {

            val isEnabled = shareCountryPref.isChecked

            analytics.logEvent("settings_disable_sharing_country", hashMapOf("enabled" to isEnabled))

            settingsViewModel.setNotifications(isEnabled)
        }
    }

    private fun setupEarnCoinsPref() {

        val earnCoinsPref =
            findPreference<CheckBoxPreference>(PreferenceKey.PREF_EARN_COINS.key)!!

        // The box is read from isOnboarded but written through setAutoSync.
        earnCoinsPref.isChecked = settingsViewModel.isOnboarded()

        earnCoinsPref.setOnPreferenceClickListener {

            val isEnabled = earnCoinsPref.isChecked

            analytics.logEvent("settings_disable_earn_coins", hashMapOf("enabled" to isEnabled))

            settingsViewModel.setAutoSync(isEnabled)
        }

        // Linked accounts see the box disabled with the premium texts. The listener stays
        // attached, but a disabled preference receives no clicks.
        if (settingsViewModel.isAccountLinked()) {
            earnCoinsPref.isEnabled = false

            earnCoinsPref.title = getString(R.string.pref_earn_coins_premium_title)

            earnCoinsPref.summary = getString(R.string.pref_earn_coins_premium_summary)
        } else {
            earnCoinsPref.isEnabled = true

            earnCoinsPref.title = getString(R.string.pref_earn_coins_title)

            earnCoinsPref.summary = getString(R.string.pref_earn_coins_summary)
        }
    }

    /**
     * Appends the last synchronization date to the sync summary
     */
    private fun showLastSync(date: Long?) {

        val syncPref = findPreference<Preference>(PreferenceKey.PREF_SYNC.key)!!

        // A null date leaves the summary and the enabled state untouched.
        if (date != null) {

            val locale = Locale.getDefault()
            // getBestDateTimePattern reorders day, month, year, hour and minute to the locale's
            // convention before SimpleDateFormat applies the result.
            val dateFormat = DateFormat.getBestDateTimePattern(locale, "ddMMyyyy HH:mm")
            val formatter = SimpleDateFormat(dateFormat, locale)

            // Appends to the current summary, so a second emission adds another date after the
            // first instead of replacing it.
            syncPref.summary = syncPref.summary.toString() + " " + formatter.format(Date(date))
            syncPref.isEnabled = true
        }
    }


    private fun setupResetDbPref() {

        val resetDbPref = findPreference<Preference>(PreferenceKey.PREF_RESET_DB.key)!!

        resetDbPref.setOnPreferenceClickListener {

            confirmReset()
        }
    }

    private fun handleExportReadyState(exportReady: Boolean?) {

        // Only true opens the picker; false and null do nothing.
        if (exportReady == true)
            openExportPicker()
    }

    private fun handleExportState(success: Boolean?) {

        // Null means no outcome yet and is ignored, as in the other handlers.
        success?.let {

            if (success) {
                buildDialog(
                    getString(R.string.exportar),
                    getString(R.string.exportar_completo),
                    showNegative =  false).show()
            } else {
                Toast.makeText(requireActivity(), getString(R.string.error_exportar), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun handleDeleteUserState(success: Boolean?) {

        success?.let {

            // Closes the progress dialog opened by performLogout before the outcome is shown.
            loadingDialog.dismissWithAnimation()
            if (success) {
                navigateToSplash()
            } else {
                buildDialog(
                    getString(R.string.error),
                    getString(R.string.error_delete_user),
                    showNegative = false).show()
            }
        }
    }

    private fun resetDb(reset: Boolean = false) {

        // The flag is true only when the user agreed to delete orphan pictures, and it is passed
        // to enableSync unchanged.
        settingsViewModel.enableSync(reset)

        analytics.logEvent("settings_reset_data")
    }

    private fun handleImportState(success: Boolean?) {

        success?.let {

            loadingDialog.dismissWithAnimation()
            if (success) {
                // A successful import reuses the reset flow, so the user must restart through its
                // non-cancelable dialog.
                handleResetState(true)
            } else {
                buildDialog(
                    getString(R.string.error),
                    getString(R.string.error_importar)).show()
            }
        }
    }

    private fun handleResetState(success: Boolean?) {

        success?.let {
            loadingDialog.dismissWithAnimation()
            if (success)
                // The dialog is non-cancelable and has no negative button, so clearing the tables
                // and going to the splash screen is the only way out.
                buildDialog(
                    title = getString(R.string.reset),
                    message = getString(R.string.reset_app),
                    positive = getString(R.string.reset),
                    onPositive = {
                        settingsViewModel.clearAllTables()
                        navigateToSplash()
                    },
                    showNegative = false,
                    cancelable = false).show()
        }
    }

    private fun handleErrorState(success: Boolean?) {

        success?.let {
            if (::loadingDialog.isInitialized) loadingDialog.dismissWithAnimation()
            if (success)
                buildDialog(
                getString(R.string.error),
                getString(R.string.api_error),
                showNegative =  false).show()
        }
    }

    private fun handleOfflineState(success: Boolean?) {

        success?.let {
            // Any offline outcome ends the running progress dialog; only true also explains that a
            // connection is needed.
            loadingDialog.dismissWithAnimation()
            if (success)
                buildDialog(
                    getString(R.string.offline),
                    getString(R.string.offline_needed),
                    showNegative =  false).show()
        }
    }


    private fun startNetworkMonitoring(disposable: CompositeDisposable?) {

        // A null argument creates a new CompositeDisposable. The local disposable below shadows
        // the parameter and holds the connectivity subscription itself.
        val disposableSave = disposable?: CompositeDisposable()

        val disposable = ReactiveNetwork.observeNetworkConnectivity(context)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { connectivity ->

                if (connectivity.state() == lastNetworkState && !settingsViewModel.isReady()) {
                    // Reached only when the state is CONNECTED and the view model is not ready, so
                    // a resync happens once per reconnect. Example: CONNECTED then DISCONNECTED
                    // sets ready to false, and the next CONNECTED triggers a sync; further
                    // CONNECTED emissions while ready do nothing.
                    Log.d("Tracing", "Refreshing API after connect again network")
                    setOnlineSyncEnabled(true)

                    // When no user exists, an anonymous Firebase sign-in runs first. syncData
                    // follows on completion, since addOnCompleteListener fires on both success and
                    // failure.
                    FirebaseAuth.getInstance().run {
                        if (currentUser == null)
                            FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener {
                                syncData()
                            }
                        else
                            syncData()
                    }

                } else if (connectivity.state() != lastNetworkState) {
                    // Every state other than CONNECTED marks the view model as offline.
                    setOnlineSyncEnabled(false)
                }
            }

        disposableSave.add(disposable)
        // Stored so that onStop can dispose it and onResume can check isDisposed.
        this.disposable = disposableSave
    }

    private fun setOnlineSyncEnabled(online: Boolean) {

        settingsViewModel.setReady(online)
    }


    private fun exportBackup(): Boolean {

        // Building a backup needs mounted external storage; otherwise the generic error dialog
        // appears and the click returns false. After a build, the view model signals
        // citiesImported to open the save picker.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {

            settingsViewModel.buildBackup()

            analytics.logEvent("settings_backup_export")

            true
        } else {
            handleErrorState(true)
            false
        }
    }

    private fun confirmReset(): Boolean {

        buildDialog(
            message = getString(R.string.confirmation_reset),
            positive = getString(android.R.string.ok),
            negative = getString(android.R.string.cancel),
            onPositive = { confirmResetDatabase() }
        ).show()

        return true
    }

    private fun confirmResetDatabase() {

        // The progress dialog is shown first. When orphan pictures exist, a non-cancelable
        // question appears over it, and either answer starts the reset.
        loadingDialog = createProgressDialog(getString(R.string.cargando_bd))
        loadingDialog.show()

        if (settingsViewModel.hasOrphanPictures()) {
            buildDialog(
                getString(R.string.dialog_delete_pictures_title),
                getString(R.string.dialog_delete_pictures_description),
                getString(android.R.string.ok),
                getString(R.string.button_no),
                onPositive =  { resetDb(true) },
                onNegative =  { resetDb(false) },
                cancelable = false).show()

        } else {
            resetDb(false)
        }

        return
    }

    private fun confirmDeleteUser(): Boolean {

        buildDialog(
            getString(R.string.borrar_usuario),
            getString(R.string.confirmation_delete_user),
            onPositive = { performLogout() }).show()

        return true
    }

    private fun performLogout() {

        loadingDialog = createProgressDialog(getString(R.string.deslogueando))
        loadingDialog.show()

        // The outcome of loginAndSync arrives through restoreSuccess at handleDeleteUserState. The
        // account email is logged only when one is available.
        settingsViewModel.loginAndSync()

        settingsViewModel.getAccountEmail()?.let {
            analytics.logEvent("settings_account_delete", hashMapOf("id" to it))
        }
    }

    private fun openExportPicker() {

        // The Storage Access Framework lets the user choose where to save a JSON document, with
        // backupFileName as the suggested name; the result comes back through exportLauncher.
        val backupIntent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/json"
            putExtra(Intent.EXTRA_TITLE, settingsViewModel.backupFileName())
        }

        exportLauncher.launch(backupIntent)
    }

    private fun openImportPicker(): Boolean {

        // We need an intent to interact with SAF
        val backupIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            // Unlike export, no file name is suggested; the user picks an existing openable JSON
            // document.
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/json"
        }

        analytics.logEvent("settings_backup_import")

        importLauncher.launch(backupIntent)
        return true
    }

    private fun startImport(backupUri: String) {

        // Stays on screen until restoreFinished reaches handleImportState.
        loadingDialog = createProgressDialog(getString(R.string.importar))
        loadingDialog.show()

        settingsViewModel.importBackup(backupUri)
    }


    private fun navigateToSplash() {
        val intent= Intent (requireActivity(), SplashComposeActivity::class.java)
        // Same flags as restoreAfterKill: the splash becomes the only activity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun createProgressDialog(message: String): SweetAlertDialog {

        return SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE).apply {
            progressHelper.barColor = ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
            setTitleText(message)
            // Non-cancelable, so only the outcome handlers can close it.
            setCancelable(false)
        }
    }

    private fun showShopDialog() {

        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(
            CoinsBinding.bind(
                layoutInflater.inflate(
                    R.layout.alertdialog_product_description, RelativeLayout(context), false)
            ).apply {
                coinsLayout.visibility = View.GONE
                // The !! throws a NullPointerException if findPlatform returns null for this key.
                val ref = settingsViewModel.findPlatform("dialog_shop")!!

                val drawableID = ref.imageRes
                // Coil loads the drawable resource id into the header image.
                ivHeader.load(drawableID)
                descriptionText.text = getString(R.string.dialog_shop_description)
            }.root
        )
        builder.setTitle(builder.context.getString(R.string.section_shop))

        builder.setPositiveButton(getString(android.R.string.ok)) { dialogInterface, _ ->

            dialogInterface.dismiss()
        }

        val loginDialog = builder.create()
        loginDialog.show()
    }

    /** synchronizedVersion holds the sync time as a Number; it is a time in milliseconds. */
    private fun showLastSync(date: Number?) = showLastSync(date?.toLong())
}

/** The drawable of a platform image, as showShopDialog reads it. */
private val ImageResource.imageRes: Int
    get() = drawableResId
