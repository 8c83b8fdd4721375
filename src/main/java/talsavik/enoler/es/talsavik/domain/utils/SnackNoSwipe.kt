/*
 * Snackbar behavior whose canSwipeDismissView returns false, so a swipe never dismisses the bar.
 */
package talsavik.enoler.es.talsavik.domain.utils

import android.view.View

import com.google.android.material.snackbar.BaseTransientBottomBar

class SnackNoSwipe: BaseTransientBottomBar.Behavior() {
    override fun canSwipeDismissView(child: View): Boolean {
        return false
    }
}
