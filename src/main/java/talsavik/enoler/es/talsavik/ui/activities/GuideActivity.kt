/*
 * Hosts the guide screen. It adds a GuideFragment on first creation, and back is overridden to
 * open LoginActivity and finish this activity.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.content.Intent
import android.os.Bundle
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.presentation.fragments.GuideFragment

class GuideActivity: BaseNoHeaderActivity(R.layout.activity_default_no_header)  {

    private fun showInitialFragment(savedInstanceState: Bundle?) {
        // Skipped on recreation because the fragment manager restores the fragment that was
        // already added.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.container, GuideFragment())
                    .commit()
        }
    }

    override fun onBackPressed() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showInitialFragment(savedInstanceState)
    }
}
