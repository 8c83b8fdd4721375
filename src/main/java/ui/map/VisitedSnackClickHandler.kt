/*
 * Adapter that passes the button, text view, location and button state unchanged to the fragment's
 * onClickVisitedSnack, so that handler can be given where a four-argument function is expected.
 */
package ui.map

import android.widget.TextView
import com.varunest.sparkbutton.SparkButton
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location

internal class VisitedSnackClickHandler(private val fragment: MapCountriesFragment) :
    Function4<SparkButton, TextView, Location, Boolean, Unit> {
    override fun invoke(
        button: SparkButton,
        textView: TextView,
        location: Location,
        buttonState: Boolean,
    ) {
        fragment.onClickVisitedSnack(button, textView, location, buttonState)
    }
}
