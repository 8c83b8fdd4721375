/*
 * Builds five countries tutorial slides and publishes them as one LiveData list. Each slide comes
 * from a title string, a subtitle string, a drawable and the blue color. Observers of getSlides
 * receive nothing until buildSlides runs, and calling it again replaces the list with new fragment
 * instances.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.paolorotolo.appintro.AppIntro2Fragment
import com.github.paolorotolo.appintro.AppIntroFragment
import talsavik.enoler.es.talsavik.R

class TutorialCountriesActivityViewModel(context: Context) : ViewModel() {

    private val appContext = context

    private val slides = MutableLiveData<List<AppIntroFragment>>()

    fun buildSlides() {

        // The arguments are title, description, image resource and background color, and every
        // slide here shares the same blue background.
        val slide1 = AppIntro2Fragment.newInstance(
            appContext.getString(R.string.tutorial_countries_title_slide_1),
            appContext.getString(R.string.tutorial_countries_subtitle_slide_1),
            R.drawable.tp1,
            ContextCompat.getColor(appContext, R.color.blue))

        val slide2 = AppIntro2Fragment.newInstance(
            appContext.getString(R.string.tutorial_countries_title_slide_2),
            appContext.getString(R.string.tutorial_countries_subtitle_slide_2),
            R.drawable.tp2,
            ContextCompat.getColor(appContext, R.color.blue))

        val slide3 = AppIntro2Fragment.newInstance(
            appContext.getString(R.string.tutorial_countries_title_slide_3),
            appContext.getString(R.string.tutorial_countries_subtitle_slide_3),
            R.drawable.tp3,
            ContextCompat.getColor(appContext, R.color.blue))

        val slide4 = AppIntro2Fragment.newInstance(
            appContext.getString(R.string.tutorial_countries_title_slide_4),
            appContext.getString(R.string.tutorial_countries_subtitle_slide_4),
            R.drawable.tp4,
            ContextCompat.getColor(appContext, R.color.blue))

        val slide5 = AppIntro2Fragment.newInstance(
            appContext.getString(R.string.tutorial_countries_title_slide_5),
            appContext.getString(R.string.tutorial_countries_subtitle_slide_5),
            R.drawable.tp5,
            ContextCompat.getColor(appContext, R.color.blue))




        // The slides are stored in order from slide1 to slide5, and setting value directly
        // requires the main thread.
        slides.value = arrayListOf(slide1, slide2, slide3, slide4, slide5)


    }

    /**
     * This returns the mutable holder itself, so callers can also overwrite the slides.
     */
    fun getSlides(): MutableLiveData<List<AppIntroFragment>> {
        return slides
    }
}
