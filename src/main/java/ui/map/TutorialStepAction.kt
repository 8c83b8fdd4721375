/*
 * Action that starts the fragment's feedback dialog each time it is invoked.
 */
package ui.map

internal class TutorialStepAction(private val fragment: MapCountriesFragment) : () -> Unit {
    override fun invoke() {
        fragment.triggerFeedbackDialog()
    }
}
