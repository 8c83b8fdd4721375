/*
 * Hosts UserProfileFragment with an up arrow that goes back. The fragment is added only on a fresh
 * start, because after recreation the fragment manager restores it. The companion field holds an
 * action bar and is cleared on destroy only while it still refers to this instance's bar.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import ui.map.UserProfileFragment
import talsavik.enoler.es.talsavik.R

class UserProfileActivity : AppCompatActivity(R.layout.activity_default_no_header) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentFragment(savedInstanceState)
        enableHomeUp()
    }

    override fun onDestroy() {
        // The identity check keeps a newer instance's bar when an older instance is destroyed
        // after it.
        if (UserProfileActivity.actionBar === supportActionBar) {
            UserProfileActivity.actionBar = null
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                super.onBackPressed()
            }
        }
        // Returns true for every item, so no selection falls through to default handling.
        return true
    }

    private fun enableHomeUp() {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            // The shared field keeps the action bar of the most recently created instance until it is destroyed.
            UserProfileActivity.actionBar = it
        }
    }

    private fun addContentFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            val fragment = UserProfileFragment()

            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }
    }

    companion object {
        private var actionBar: androidx.appcompat.app.ActionBar? = null
    }
}
