/*
 * Shows the settings fragment directly in the window's content view, with an Up arrow in the
 * action bar.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ui.map.SettingsFragment

class SettingsActivity : AppCompatActivity() {

    private fun setupFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // Replacing into android.R.id.content needs no layout of its own. The null check stops
            // a duplicate fragment after recreation.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, SettingsFragment()).commit()
        }
    }

    private fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        setupFragment(savedInstanceState)
    }
}
