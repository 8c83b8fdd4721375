package talsavik.enoler.es.talsavik.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.auth.r
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.model.HelpItem
import talsavik.enoler.es.talsavik.domain.model.enums.HelpSection
import talsavik.enoler.es.talsavik.domain.model.enums.LegalLink
import talsavik.enoler.es.talsavik.domain.repository.AccountRepository
import talsavik.enoler.es.talsavik.domain.repository.ApplicationRepository
import talsavik.enoler.es.talsavik.domain.repository.CountryRepository
import talsavik.enoler.es.talsavik.domain.utils.Analytics
import talsavik.enoler.es.talsavik.ui.activities.HelpDetailActivity

/**
 * ViewModel del fragmento de ayuda.
 *
 * Encapsula la lógica necesaria para la navegación, creación de Intents, envío de valoraciones /
 * traducciones, y carga de la lista de elementos mostrada en la pantalla.
 */
@Suppress("unused")
class HelpFragmentViewModel(
    @SuppressLint("StaticFieldLeak") private val context: Context,
    private val accountRepository: AccountRepository,
    private val applicationRepository: ApplicationRepository,
    private val countryRepository: CountryRepository
) : ViewModel() {

    // --- Estado expuesto a la vista mediante LiveData ---
    /** Indica si la lista se está cargando. */
    val loading = MutableLiveData<Boolean>()

    /** Indica si la lista se está refrescando. */
    val refreshing = MutableLiveData<Boolean>()

    /** Indica si debe mostrarse el easter egg. */
    val easterEgg = MutableLiveData<Boolean>()
    // --- Estado mutable interno ---
    /** Número de toques acumulados; usado para el easter egg. */
    private var tapCount = 0
    // --- Colecciones expuestas a la vista ---
    /** Lista de elementos de ayuda mostrada en la pantalla. */
    val helpItems = MutableLiveData<List<HelpItem>>()
    // --- Datos transitorios ---
    /** Puntuación seleccionada por el usuario. */
    var rating = 0
    // --- Eventos post-operación ---
    /** Se activa a `true` cuando la traducción se envía de forma correcta. */
    val translationSent = MutableLiveData<Boolean>()
    /** Se activa a `true` cuando la valoración se envía con éxito. */
    val ratingSent = MutableLiveData<Boolean>()
    // --- Utilidades internas ---

    fun getCurrentUser(): r? = accountRepository.getCurrentUser()

    /** Devuelve la etiqueta legible con el número de build de la aplicación. */
    private fun buildLabel(): String =
        "Build " + when {
            // longVersionCode exists only from API 28 and carries versionCodeMajor in its upper 32
            // bits. toInt keeps just the lower 32 bits, the same value older releases expose
            // through versionCode.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
            else ->
                context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        }

    /** Devuelve la etiqueta con el nombre de versión legible. */
    private fun versionLabel(): String =
        "Version ${context.packageManager.getPackageInfo(context.packageName, 0).versionName}"

    // --- Creación de Intents ---
    /** Crea un Intent ACTION_VIEW que abre los términos y condiciones en un navegador. */
    fun createTermsIntent(): Intent {
        // The event is logged when the intent is built, before any browser opens. It is counted
        // even if no app handles ACTION_VIEW.
        Analytics.logEvent(context, "download_terms_conditions")
        return Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(LegalLink.TERMS_CONDITIONS.link)
        }
    }

    /** Crea un Intent ACTION_VIEW que abre la política de privacidad en un navegador. */
    fun createPrivacyIntent(): Intent {
        Analytics.logEvent(context, "download_data_privacy")
        return Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(LegalLink.PRIVACY_POLICY.link)
        }
    }

    /** Crea un Intent que abre la pantalla con el software de terceros. */
    fun createThirdPartyIntent(): Intent =
        Intent(context, HelpDetailActivity::class.java).apply {
            // The Context is injected and need not be an Activity. Starting an activity from a
            // non-Activity context without FLAG_ACTIVITY_NEW_TASK throws.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Every HelpDetailActivity intent here uses this same extra key, and only the
            // HelpSection value differs.
            putExtra("talsavik.enoler.es.talsavik.TAG_AYUDA", HelpSection.THIRD_PARTY.value)
        }

    /** Crea un Intent que abre la pantalla con los tutoriales disponibles. */
    fun createTutorialsIntent(): Intent =
        Intent(context, HelpDetailActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("talsavik.enoler.es.talsavik.TAG_AYUDA", HelpSection.TUTORIALS.value)
        }

    /** Crea un Intent que abre la pantalla "acerca de". */
    fun createAboutIntent(): Intent =
        Intent(context, HelpDetailActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("talsavik.enoler.es.talsavik.TAG_AYUDA", HelpSection.ABOUT.value)
        }

    /** Crea un Intent de correo electrónico fijado al desarrollador. */
    fun createContactIntent(): Intent =
        Intent(Intent.ACTION_SEND).apply {
            // EXTRA_EMAIL must be a String array. The subject is the localized app name.
            type = "text/plain"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@app.example"))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        }

    /** Carga la lista de elementos que se mostrará en el menú de ayuda. */
    fun loadHelpItems() {

        // The list is published in exactly this order. The version and build row is read from
        // package info on each load.
        val items = mutableListOf(
            HelpItem(
                title = context.getString(R.string.contacto),
                subtitle = context.getString(R.string.sub_contacto)
            ),
            HelpItem(
                title = context.getString(R.string.valorar),
                subtitle = context.getString(R.string.valorar_sub)
            ),
            HelpItem(title = context.getString(R.string.acerca)),
            HelpItem(
                title = context.getString(R.string.traduceme),
                subtitle = context.getString(R.string.sub_traduccion),
                5000
            ),
            HelpItem(title = context.getString(R.string.tutoriales), subtitle = context.getString(R.string.sub_tutoriales)),
            HelpItem(title = context.getString(R.string.agradecimientos)),
            HelpItem(title = context.getString(R.string.software)),
            HelpItem(title = context.getString(R.string.terminos)),
            HelpItem(title = context.getString(R.string.politicas)),
            HelpItem(title = versionLabel(), subtitle = buildLabel())
        )
        // Both progress flags are cleared whether this call came from a first load or a refresh,
        // and only then is the list published.
        refreshing.value = false
        loading.value = false
        helpItems.value = items
    }

    /** Crea un Intent que abre el detalle de los agradecimientos. */
    fun createGreetingsIntent(): Intent =
        Intent(context, HelpDetailActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("talsavik.enoler.es.talsavik.TAG_AYUDA", HelpSection.GREETINGS.value)
        }

    /**
     * Acumula el número de toques y notifica si debe mostrarse el easter egg
     * al superar el quinto toque.
     */
    fun registerTap() {
        // Taps one to four raise the count to 4 and emit false. The fifth tap emits true and
        // resets the count to 0, so the easter egg fires on every fifth tap.
        if (tapCount < 4) {
            tapCount += 1
            easterEgg.value = false
        } else {
            tapCount = 0
            easterEgg.value = true
        }
    }

    // --- Operaciones en segundo plano ---

    /** Envía la valoración del usuario al backend y actualiza el estado en [ratingSent]. */
    suspend fun rateApp(comment: String = "") = withContext(Dispatchers.Default) {
        try {
            // This sends the current rating property, so the view must set it before calling.
            // Until then it is still 0.
            applicationRepository.saveRating(rating, comment)
            // ratingSent becomes true only after saveRating returns without throwing.
            ratingSent.postValue(true)

            Analytics.logEventWithParams(context, "rate", Bundle().apply {
                putString("rating", rating.toString())
                putString("method", "menu")
            })

        } catch (_: Exception) {
            // Any exception in the try, including one from the analytics call after a successful
            // save, leaves ratingSent at false.
            ratingSent.postValue(false)
        }
    }

    /** Envía una traducción propuesta por el usuario al backend y actualiza [translationSent]. */
    suspend fun sendTranslation(text: String) {
        // Empty or whitespace-only text is reported as a failed send and never reaches the
        // repository.
        if (text.isBlank()) {
            translationSent.value = false
            return
        }

        // This throws IllegalArgumentException outside the try, so a null location reaches the
        // caller and translationSent is not updated.
        val location = requireNotNull(countryRepository.getLocation())

        try {
            // A null location code throws here inside the try and is reported as a failed send.
            applicationRepository.sendTranslation(text, location.code!!)
            translationSent.value = true
        } catch (_: Exception) {
            translationSent.value = false
        }
    }
}
