/*
 * Schedules a tap-target tutorial on the search view: invoke posts to the main looper with a 500
 * ms delay, then showSearchTutorial highlights the first suggestion icon if it exists. The target
 * cannot be cancelled. Its listener's c override closes the search, moves the camera to the
 * captured country, shows that country's snackbar and starts the snackbar tutorial, in that order.
 */
package ui.map

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.services.MaterialSearchView
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country

internal class SearchViewTutorialDelay(
    private val searchView: MaterialSearchView,
    private val fragment: MapCountriesFragment,
    private val country: Country,
) : Function1<Context, Unit> {
    private fun showSearchTutorial(
        searchView: MaterialSearchView,
        fragment: MapCountriesFragment,
        context: Context,
        origin: Country,
    ) {
        // Index 0 is the first suggestion; if it is null when the delay ends, the tutorial is
        // skipped with no retry.
        val searchImage = searchView.getSuggestionIcon(0)
        if (searchImage != null) {
            TapTargetView.showFor(
                fragment.requireActivity(),
                TapTarget.forView(searchImage, "", context.getString(R.string.tutorial_countries_description_2))
                    .cancelable(false)
                    .transparentTarget(true)
                    .outerCircleColor(R.color.colorPrimaryDark),
                object : TapTargetView.Listener() {
                    override fun c(view: TapTargetView) {
                        super.c(view)
                        searchView.closeSearch()
                        fragment.moveCameraToCountry(origin)
                        fragment.showSnackbar(origin, true)
                        fragment.triggerSnackbarTutorial()
                    }
                },
            )
        }
    }

    override fun invoke(context: Context) {
        // Shows the search tutorial after a short delay on the main thread
        val searchImageHandler = Handler(Looper.getMainLooper())
        // Each invoke makes its own Handler, so every call schedules a separate delayed post.
        searchImageHandler.postDelayed({
            showSearchTutorial(searchView, fragment, context, country)
        }, 500)
    }
}
