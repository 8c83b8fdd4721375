/*
 * Builds the two cities tutorial slides from string, drawable and color resources and publishes
 * them as one LiveData list. A caller runs buildSlides and then observes getSlides.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.paolorotolo.appintro.AppIntro2Fragment
import com.github.paolorotolo.appintro.AppIntroFragment
import talsavik.enoler.es.talsavik.R

class TutorialCitiesActivityViewModel(context: Context) : ViewModel() {

    /**
     * This is used for resource lookups, and the view model keeps whatever Context it is given for
     * its whole lifetime.
     */
    private val appContext = context

    private val slides = MutableLiveData<List<AppIntroFragment>>()

    fun buildSlides() {

        val slide1 = AppIntro2Fragment.newInstance(
            appContext.getString(R.string.tutorial_cities_title_slide_1),
            appContext.getString(R.string.tutorial_cities_subtitle_slide_1),
            R.drawable.tc1,
            ContextCompat.getColor(appContext, R.color.blue))

        val slide2 = AppIntro2Fragment.newInstance(
            appContext.getString(R.string.tutorial_cities_title_slide_2),
            appContext.getString(R.string.tutorial_cities_subtitule_slide_2),
            R.drawable.tc2,
            ContextCompat.getColor(appContext, R.color.blue))

        // Setting value directly requires the main thread, and observers see no list until this
        // line runs.
        slides.value = arrayListOf(slide1, slide2)


    }

    fun getSlides(): MutableLiveData<List<AppIntroFragment>> {
        return slides
    }
}
