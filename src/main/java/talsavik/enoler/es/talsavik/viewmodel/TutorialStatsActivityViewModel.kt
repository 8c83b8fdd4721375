/*
 * Builds the three stats tutorial slides from resource strings, drawables and the blue color and
 * exposes them through LiveData. Observers of getSlides get the list only after buildSlides runs.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.paolorotolo.appintro.AppIntro2Fragment
import com.github.paolorotolo.appintro.AppIntroFragment
import talsavik.enoler.es.talsavik.R

class TutorialStatsActivityViewModel(context: Context) : ViewModel() {

    private val appContext = context

    private val slides = MutableLiveData<List<AppIntroFragment>>()

    fun buildSlides() {

        // Each string and color is read from the held Context at build time, so it follows that
        // Context's configuration at that moment.
        val slide1 = AppIntro2Fragment.newInstance(
            appContext.getString(R.string.tutorial_stats_title_slide_1),
            appContext.getString(R.string.tutorial_stats_subtitle_slide_1),
            R.drawable.te1,
            ContextCompat.getColor(appContext, R.color.blue))

        val slide2 = AppIntro2Fragment.newInstance(
            appContext.getString(R.string.tutorial_stats_title_slide_2),
            appContext.getString(R.string.tutorial_stats_subtitle_slide_2),
            R.drawable.te2,
            ContextCompat.getColor(appContext, R.color.blue))

        val slide3 = AppIntro2Fragment.newInstance(
            appContext.getString(R.string.tutorial_stats_title_slide_3),
            appContext.getString(R.string.tutorial_stats_subtitle_slide_3),
            R.drawable.te3,
            ContextCompat.getColor(appContext, R.color.blue))



        // This replaces any earlier list, and setting value directly requires the main thread.
        slides.value = arrayListOf(slide1, slide2, slide3)


    }

    /**
     * The same mutable instance is returned on every call.
     */
    fun getSlides(): MutableLiveData<List<AppIntroFragment>> {
        return slides
    }
}
