/*
 * Checks moko-resources lookups under Robolectric. A string is resolved through the application
 * context, and an image looked up by file name must be the same MR entry and yield a drawable.
 */
package talsavik.enoler.es.talsavik

import dev.icerock.moko.resources.getImageByFileName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MRTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun stringResolvesThroughMoko() {
        assertEquals("http://127.0.0.1:8765/graphql", MR.strings.api_url.getString(context))
    }

    @Test
    fun imageIsFoundByFileNameAndLoads() {
        val flag = MR.images.getImageByFileName("es")
        // After the equality check the image is known to be non-null, so the !! below can only
        // fail if the lookup returned null for both.
        assertEquals(MR.images.es, flag)
        assertNotNull(flag!!.getDrawable(context))
    }
}
