/*
 * Hosts the stats detail fragment under an action bar with an up button, and keeps that bar in a
 * companion field so that updateTitle can change the title from outside the activity. The fragment
 * is added only on first creation, because after recreation the fragment manager restores it.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import ui.map.StatsDetailFragment
import talsavik.enoler.es.talsavik.R

class StatsDetailActivity : AppCompatActivity(R.layout.activity_default_no_header) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDetailFragment(savedInstanceState)
        setupActionBar()
    }

    override fun onDestroy() {
        // Cleared only if the field still holds this activity's bar, so a newer instance that
        // replaced it keeps its reference.
        if (Companion.actionBar === supportActionBar) {
            Companion.actionBar = null
        }
        super.onDestroy()
    }

    private fun addDetailFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, StatsDetailFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> super.onBackPressed()
        }
        return true
    }

    private fun setupActionBar() {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            Companion.actionBar = it
        }
    }

    companion object {
        private var actionBar: ActionBar? = null

        fun updateTitle(title: String) {
            actionBar?.title = title
        }
    }

}
