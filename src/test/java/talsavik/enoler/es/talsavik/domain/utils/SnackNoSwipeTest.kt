/*
 * Shows an indefinite snackbar in a CoordinatorLayout with SnackNoSwipe as its behavior. It checks
 * that the behavior stays on the view's layout params and refuses swipe dismissal.
 */
package talsavik.enoler.es.talsavik.domain.utils

import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import org.robolectric.RuntimeEnvironment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SnackNoSwipeTest {
    @Test
    fun shownSnackbarRefusesSwipeDismiss() {
        // Material's snackbar layout needs a MaterialComponents theme, so the application context
        // is wrapped with one.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val parent = CoordinatorLayout(context)
        // LENGTH_INDEFINITE keeps the snackbar from hiding on a timeout while the main looper
        // idles.
        val snackbar = Snackbar.make(parent, "Saved", Snackbar.LENGTH_INDEFINITE).setBehavior(SnackNoSwipe())
        snackbar.show()
        // show() is handed on through the main looper, so idling it attaches the view and its
        // behavior.
        shadowOf(Looper.getMainLooper()).idle()

        val behavior = (snackbar.view.layoutParams as CoordinatorLayout.LayoutParams).behavior
        assertTrue(behavior is SnackNoSwipe)
        assertFalse((behavior as BaseTransientBottomBar.Behavior).canSwipeDismissView(snackbar.view))
    }
}
