/*
 * Cities tutorial built on an intro slider. Slides use fade transitions, skip is hidden and the
 * progress button is enabled. The slides come from the view model's list, and Done closes the
 * activity.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import talsavik.enoler.es.talsavik.viewmodel.TutorialCitiesActivityViewModel

class TutorialCitiesActivity: CitiesAppIntroBase() {

    private val viewModel: TutorialCitiesActivityViewModel by viewModels()

    private fun observeSlides() {
        viewModel.getSlides().observe(this) { slides ->
            for (slide in slides) {
                // Each emitted list is appended in full, so a later emission adds its slides after
                // the earlier ones.
                addSlide(slide)
            }
        }
    }


    private fun configureSlides() {
        setFadeAnimation()
        showSkipButton(false)

        setProgressButtonEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureSlides()
        observeSlides()
        // Called after observeSlides, so the observer is registered before the view model
        // publishes the list.
        viewModel.buildSlides()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        finish()
    }

}
