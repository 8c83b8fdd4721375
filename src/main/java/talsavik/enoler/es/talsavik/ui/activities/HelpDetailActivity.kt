/*
 * Shows a help detail screen whose fragment comes from a view model, chosen by a tag in the
 * launching intent. The activity adds every fragment the view model emits to the detail container,
 * and the toolbar home button behaves as back.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.viewmodel.HelpDetailViewModel

class HelpDetailActivity : BaseDetailActivity(R.layout.activity_help_detail) {

    private val viewModel: HelpDetailViewModel by viewModels()

    private fun observeFragment() {
        this.viewModel.getFragment().observe(this) {
            this.supportFragmentManager
                    .beginTransaction()
                    .add(R.id.activityDetail, it)
                    .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra makes requireNotNull throw on first creation; after recreation the value
        // is read but unused.
        val fragmentTag = this.intent.getStringExtra("talsavik.enoler.es.talsavik.TAG_AYUDA")
        if (savedInstanceState == null) {
            viewModel.loadFragment(requireNotNull(fragmentTag))
            // Observing only on first creation leaves the restored fragment in place after
            // recreation instead of adding a duplicate.
            this.observeFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == android.R.id.home) {
            super.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object

}
