/*
 * Stats tutorial on an intro slider. The slider is configured first, then it subscribes to the
 * view model's fragment list and requests it. Done runs the base handling, then finishes.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import talsavik.enoler.es.talsavik.viewmodel.TutorialStatsActivityViewModel

class TutorialStatsActivity : StatsAppIntroBase() {

    private val viewModel: TutorialStatsActivityViewModel by viewModels()

    private fun observeSlides() {
        this.viewModel.getSlides().observe(this) { fragments ->
            fragments.forEach {
                // Appends in list order; a repeated emission adds its fragments again after the
                // existing slides.
                this.addSlide(it)
            }
        }
    }

    private fun configureSlides() {
        this.setFadeAnimation()
        this.showSkipButton(false)

        this.setProgressButtonEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.configureSlides()
        this.observeSlides()
        // Comes after observeSlides so the observer is already attached when the fragment list
        // arrives.
        this.viewModel.buildSlides()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        this.finish()
    }

}
