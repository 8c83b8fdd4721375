/*
 * After the base c call, passes getTutorialKey to markTutorialShown, points the map at the view
 * model's default country if one exists, and then calls K on the activity's drawer layout with the
 * start gravity.
 */
package ui.map

import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.gms.maps.CameraUpdateFactory
import talsavik.enoler.es.talsavik.R

class DrawerTutorialStep(private val fragment: MapCountriesFragment) : TapTargetView.Listener() {
    override fun c(view: TapTargetView) {
        super.c(view)
        fragment.markTutorialShown(fragment.getTutorialKey())
        val defaultCountry = fragment.viewModel.getDefaultCountry()
        // With no default country the camera is left alone, but the drawer call below still runs.
        if (defaultCountry != null) {
            fragment.moveCameraToCountry(defaultCountry)
            // The zoom comes after moveCameraToCountry, as its own camera update using the view
            // model's zoom level.
            fragment.mMap.b(
                CameraUpdateFactory.zoomTo(
                    fragment.viewModel.getZoomLevel(),
                ),
                1,
                null,
            )
        }
        fragment.requireActivity().findViewById<DrawerLayout>(R.id.drawerLayout).K(Gravity.START)
    }
}
