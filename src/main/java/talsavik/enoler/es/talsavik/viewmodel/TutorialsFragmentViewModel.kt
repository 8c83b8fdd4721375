/*
 * Supplies the tutorials screen with a list of three section titles and maps a chosen position to
 * the tutorial activity to launch. loadTitles fills titles and clears the busy and failed flags in
 * one main-thread pass. createIntent does not depend on that state.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.ui.activities.TutorialCitiesActivity
import talsavik.enoler.es.talsavik.ui.activities.TutorialCountriesActivity
import talsavik.enoler.es.talsavik.ui.activities.TutorialStatsActivity

class TutorialsFragmentViewModel(context: Context) : ViewModel() {

    private val appContext = context

    private val titles = MutableLiveData<List<String>>()
    private val busy = MutableLiveData<Boolean>()
    private val failed = MutableLiveData<Boolean>()

    fun loadTitles() {


            val t = listOf(
                appContext.getString(R.string.paises),
                appContext.getString(R.string.ciudades),
                appContext.getString(R.string.estadisticas))


            // The flags are cleared before titles is set, so an observer reacting to titles
            // already sees busy and failed as false.
            busy.value = false
            failed.value = false
            titles.value = t

    }

    /**
     * Positions 0 to 2 each open one tutorial activity, and any other value throws: for example, 3
     * raises an Exception.
     */
    fun createIntent(position: Int) = when (position) {
        0 -> Intent(appContext, TutorialCountriesActivity::class.java)
        1 -> Intent(appContext, TutorialCitiesActivity::class.java)
        2 -> Intent(appContext, TutorialStatsActivity::class.java)
        else -> throw Exception("Not allowed value")
    }

    fun getFailed(): MutableLiveData<Boolean> {
        return failed
    }

    fun getBusy(): MutableLiveData<Boolean> {
        return busy
    }

    fun getTitles(): MutableLiveData<List<String>> {
        return titles
    }


}
