/*
 * Tests that start App under Robolectric. One test checks what its start leaves behind: the flag
 * in the "google_bug" preferences is set, ZoomTables.data is gone from filesDir, and Koin is
 * running. The other test signs in and saves a selected country. Then it resolves every Koin
 * definition, as the screens' view models would.
 */
package talsavik.enoler.es.talsavik

import android.content.Context
import app.sync.CountryRepository
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.auth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStartTest {
    /**
     * GlobalContext lives for the whole process, so stopping Koin after each test lets the next
     * test's App start it again.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun startRemovesTheZoomTablesOnceAndStartsKoin() {
        // Robolectric creates App from @Config before the test body runs, so these checks see the
        // state its start produced.
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertTrue(app.getSharedPreferences("google_bug", Context.MODE_PRIVATE).getBoolean("fixed", false))
        assertFalse(File(app.filesDir, "ZoomTables.data").exists())
        assertTrue(GlobalContext.getOrNull() != null)
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolves() {
        val koin = GlobalContext.get()
        // As after sign-in and onboarding: the screens' view models need a signed-in user and the
        // saved origin country.
        runBlocking { Firebase.auth.signInAnonymously() }
        val countries = koin.get<CountryRepository>()
        val spain = Country2().apply { code = "ES" }
        countries.saveCountries(arrayListOf(spain))
        countries.saveSelectedCountry(spain)
        // Takes the distinct primary types of every registered instance. The size check fails if
        // the graph comes out empty or mostly missing.
        val types = koin.instanceRegistry.instances.values.map { it.beanDefinition.primaryType }.distinct()
        assertTrue(types.size > 40)
        for (type in types) {
            // Resolves each type with no qualifier and no parameters. The type's name is the
            // failure message, so a definition that fails is named.
            assertTrue(type.toString(), koin.get<Any>(type, null, null) != null)
        }
    }
}
