/*
 * Truncates the star value to an Int (3.7 becomes 3), stores it in the shared IntRef and passes it
 * to onRatingSelected.
 */
package ui.map

import kotlin.jvm.internal.Ref

internal class SetSliderValueAction(
    private val sliderValue: Ref.IntRef,
    private val fragment: MapCountriesFragment,
) : Function2<Float, Boolean, Unit> {
    override fun invoke(stars: Float, isInRating: Boolean) {
        val value = stars.toInt()
        sliderValue.element = value
        fragment.onRatingSelected(value)
    }
}
