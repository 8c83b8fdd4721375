/*
 * Exposes Android platform services to shared code: string and image resources, locale-aware
 * formatting, preference stores, device metrics, app version, connectivity and session sign-out.
 * Every member reads from the single application context held by the class, and nothing is cached
 * between calls. Each preference getter wraps a named SharedPreferences file in a new Settings
 * object on every access. Branches on Build.VERSION.SDK_INT choose between current and deprecated
 * Android APIs, so behaviour on older releases can differ slightly.
 */
package app.sync

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.icu.text.MessageFormat
import android.icu.text.NumberFormat
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import android.util.TypedValue
import androidx.annotation.RequiresApi
import dev.gitlive.firebase.auth.FirebaseAuth as FirebaseAuthSource
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.getImageByFileName
import util.getPackageInfoCompat
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale
import kotlin.reflect.full.memberProperties
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MapType
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PreferenceKey

class PlatformInfo(
    application: Application?,
    private val sessionRepository: FirebaseAuthSource?,
) {
    /**
     * requireNotNull throws IllegalArgumentException during construction when no application is
     * passed, so every later member can use the context without null checks.
     */
    private val application: Application = requireNotNull(application)

    val simCountryCode: String?
        get() {
            // The telephony service is looked up on every read; the ISO code is uppercased, so
            // "es" becomes "ES", and a null code stays null.
            val manager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return manager.simCountryIso?.uppercase()
        }

    // Looks up a string resource of MR.strings by its property name
    fun getLocalizedString(name: String): String? {
        // Uses kotlin-reflect to match the exact property name; when no property has that name the
        // result is null and no lookup happens.
        val property = MR.strings::class.memberProperties.firstOrNull { it.name == name }
        return (property?.get(MR.strings) as StringResource?)?.let { StringDesc.Resource(it).toString(application) }
    }

    fun resolveString(res: StringResource): String {
        return StringDesc.Resource(res).toString(application)
    }

    fun getImage(name: String): ImageResource? {
        return MR.images.getImageByFileName(name)
    }


    fun getCurrencyDisplayName(acronym: String): String {
        val locale = Locale.getDefault()
        // Currency.getInstance throws IllegalArgumentException for codes that are not ISO 4217;
        // only the first character is capitalized, so "euro" becomes "Euro".
        return Currency.getInstance(acronym).getDisplayName(locale)?.replaceFirstChar { it.uppercaseChar() } ?: acronym
    }

    fun getCountryName(code: String): String {
        // Pairs the default language with the given region, so language "en" and code "DE" give
        // "Germany".
        return Locale(Locale.getDefault().language, code).displayCountry
    }

    val generalPreferences: Settings
        get() {
            // Mode 0 is MODE_PRIVATE; Android returns the same SharedPreferences instance for a
            // file name, so writes made through one wrapper are visible through any other.
            val prefs = application.getSharedPreferences("generales", 0)
            return SharedPreferencesSettings(prefs)
        }

    val appPreferences: Settings
        get() {
            // This file name is the one Android uses for the app's default shared preferences.
            val prefs = application.getSharedPreferences(application.packageName + "_preferences", 0)
            return SharedPreferencesSettings(prefs)
        }

    // Google Maps map type constants (normal, satellite, terrain, hybrid)
    val mapTypeId: Int
        get() {
            // A missing preference reads as ROADMAP, and any unrecognized stored key also falls
            // back to 1, the same value as ROADMAP.
            val key = generalPreferences.getString(PreferenceKey.PREF_MAP_TYPE_COUNTRY.key, MapType.ROADMAP.key)
            return when (key) {
                MapType.ROADMAP.key -> 1
                MapType.SATELLITE.key -> 2
                MapType.HYBRID.key -> 4
                MapType.TERRAIN.key -> 3
                else -> 1
            }
        }

    val versionCode: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            longVersionCode
        } else {
            versionCodeLegacy
        }

    @get:RequiresApi(Build.VERSION_CODES.Q)
    private val longVersionCode: Int
        get() {
            val info = application.getPackageInfoCompat(application.packageName)
            // toInt keeps only the low 32 bits of the long version code.
            return info?.longVersionCode?.toInt() ?: 0
        }

    @Suppress("DEPRECATION")
    private val versionCodeLegacy: Int
        get() {
            val info = application.getPackageInfoCompat(application.packageName)
            return info?.versionCode ?: 0
        }

    val facebookToken: String?
        get() = AccessToken.getCurrentAccessToken()?.token

    val localeTag: String
        get() = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            application.resources.configuration.locales.get(0).toString()
        } else {
            application.resources.configuration.locale.toString()
        }

    val screenWidthDp: Float
        get() {
            val metrics = application.resources.displayMetrics
            // For example, 1080 px at density 2.75 gives about 392.7 dp.
            return metrics.widthPixels / metrics.density
        }

    val fontScale: Float
        get() = application.resources.configuration.fontScale

    fun formatOrdinal(number: Number?): String? {
        number ?: return null
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Applies the ordinal rules of the default locale, so 3 becomes "3rd" in English;
            // below N only the plain digits are returned.
            MessageFormat.format("{0,ordinal}", number)
        } else {
            number.toString()
        }
    }

    fun formatNumber(number: Number?): String {
        // A null number takes the else branch, where Kotlin's toString on null yields the text
        // "null".
        return if (number != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NumberFormat.getNumberInstance(Locale.getDefault()).format(number)
        } else {
            number.toString()
        }
    }

    fun formatPercent(numerator: Int, denominator: Int): String {
        val df = DecimalFormat("#.##")
        // "#.##" keeps at most two decimals and drops trailing zeros, so 1/3 gives "33.33%" and
        // 1/2 gives "50%"; separators follow the default locale, and a zero denominator produces
        // the Infinity or NaN symbol.
        return "${df.format(numerator.toDouble() / denominator * 100)}%"
    }

    fun distanceMeters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): FloatArray {
        // distanceBetween writes the distance in meters to index 0 and the initial and final
        // bearings to indexes 1 and 2, which needs an array of length 3.
        return FloatArray(3).also { Location.distanceBetween(lat1, lng1, lat2, lng2, it) }
    }

    fun dpToPx(dp: Int): Int {
        // For example, 10 dp at density 2.0 gives 20 px; any fraction is truncated.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            application.resources.displayMetrics
        ).toInt()
    }

    val networkAvailable: Boolean
        @SuppressLint("MissingPermission") get() {
            val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // With no active network or no capabilities the result is false; only Wi-Fi or
                // cellular transports count, so other transports such as ethernet also give false.
                val network = manager.activeNetwork ?: return false
                val caps = manager.getNetworkCapabilities(network) ?: return false
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            } else {
                @Suppress("DEPRECATION")
                manager.activeNetworkInfo?.isConnected ?: false
            }
        }

    val appVersionName: String
        get() = application.getPackageInfoCompat(application.packageName)?.versionName
            ?: "1.0"

    val changelogPreferences: Settings
        get() {
            val prefs = application.getSharedPreferences(PreferenceKey.PREF_CHANGELOG.key, 0)
            return SharedPreferencesSettings(prefs)
        }

    suspend fun resetSession() {
        // Firebase sign-out runs first, and only when an auth source was given; if it throws, the
        // Facebook logout does not run.
        sessionRepository?.signOut()
        LoginManager.getInstance().logOut()
    }
}
