package talsavik.enoler.es.talsavik.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import ui.map.FriendsFragment
import talsavik.enoler.es.talsavik.R

class FriendsActivity : AppCompatActivity(R.layout.activity_default_no_header) {

    /**
     * Inflate the fragment in this activity.
     *
     * @param savedInstanceState
     */
    private fun setUpFragment(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores FriendsFragment itself. Adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.container, FriendsFragment()).commit()
        }
    }

    /**
     * Enables the up button and keeps the action bar for later title changes.
     */
    private fun setUpActionBar() {
        supportActionBar?.let { bar ->
            bar.setDisplayHomeAsUpEnabled(true)
            // Stored statically so setTitle can reach the bar from other classes.
            Companion.actionBar = bar
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUpFragment(savedInstanceState)
        setUpActionBar()
    }

    override fun onDestroy() {
        if (Companion.actionBar === supportActionBar) {
            Companion.actionBar = null
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up acts like the system back button instead of navigating to a parent activity.
            super.onBackPressed()
        }
        // Returning true for every item stops fragments from receiving menu clicks.
        return true
    }
    companion object {

        private var actionBar: ActionBar? = null

        /**
         * Helper which can be called from other classes to set the title
         * for the action bar.
         */
        fun setTitle(title: String) {
            // Does nothing until some FriendsActivity has stored its bar.
            actionBar?.let {
                it.title = title
            }
        }

    }
}
