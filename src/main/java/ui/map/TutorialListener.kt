/*
 * Sequence listener that ignores each step and any cancellation. Only when the whole sequence
 * finishes does it pass getTutorialKey to markTutorialShown and then start the marker tutorial.
 */
package ui.map

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence

class TutorialListener(private val fragment: MapCountriesFragment) : TapTargetSequence.Listener {
    override fun onSequenceCanceled(target: TapTarget) = Unit
    override fun onSequenceFinish() {
        fragment.markTutorialShown(fragment.getTutorialKey())
        fragment.triggerMarkerTutorial()
    }

    override fun onSequenceStep(target: TapTarget, cancelWasCalled: Boolean) = Unit
}
