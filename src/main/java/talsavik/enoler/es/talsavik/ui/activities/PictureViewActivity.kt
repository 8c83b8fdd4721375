/*
 * Shows a photo detail fragment inside a headerless container layout, with no other logic.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ui.map.PhotoDetailFragment
import talsavik.enoler.es.talsavik.R

class PictureViewActivity : AppCompatActivity(R.layout.activity_default_no_header) {

    private fun setupFragment(savedInstanceState: Bundle?) {
        // The fragment is added only on first creation, because it is restored after recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, PhotoDetailFragment()).commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFragment(savedInstanceState)
    }
}
