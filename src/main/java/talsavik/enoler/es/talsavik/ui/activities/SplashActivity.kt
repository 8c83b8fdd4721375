/*
 * Splash screen host on the shared no-header layout. It adds a SplashFragment only when no saved
 * state exists, so recreation keeps the restored fragment rather than stacking another.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.os.Bundle
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.presentation.fragments.SplashFragment

class SplashActivity : BaseSplashActivity(R.layout.activity_default_no_header) {


    private fun showInitialFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, SplashFragment())
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showInitialFragment(savedInstanceState)
    }

}
