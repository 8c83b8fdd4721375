/*
 * Hosts a read-only map fragment in a layout without a header. The latest action bar is kept in a
 * static so the title can be changed from outside, and it is cleared only by the activity that set
 * it. Back first dismisses a showing snackbar.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import ui.map.MapReadOnlyFragment
import talsavik.enoler.es.talsavik.R

class MapReadOnlyActivity : AppCompatActivity(R.layout.activity_default_no_header) {

    companion object {
        /**
         * Set in setupActionBar and cleared in onDestroy only while it is still this activity's
         * bar.
         */
        private var actionBarRef: ActionBar? = null
        fun setTitle(title: String) { actionBarRef?.title = title }

        /** The fragment shows the map's title through start. */
        fun start(title: String) = setTitle(title)
    }

    private fun setupFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, MapReadOnlyFragment()).commit()
        }
    }

    private fun getFragment(): MapReadOnlyFragment? {
        return supportFragmentManager.findFragmentById(R.id.container) as MapReadOnlyFragment?
    }

    private fun setupActionBar() {
        supportActionBar?.let { it.setDisplayHomeAsUpEnabled(true); actionBarRef = it }
    }

    override fun onBackPressed() {
        // A showing snackbar consumes the back press; otherwise, or if anything throws, the
        // default back runs.
        try { if (getFragment()?.snackbar?.isShown == true) { getFragment()?.snackbar?.dismiss(); return }; super.onBackPressed() }
        catch (ex: Exception) { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFragment(savedInstanceState)
        setupActionBar()
    }

    override fun onDestroy() {
        if (actionBarRef === supportActionBar) actionBarRef = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item, not only Up, returns true, so no other menu item reaches default handling.
        if (item.itemId == android.R.id.home) super.onBackPressed()
        return true
    }
}
