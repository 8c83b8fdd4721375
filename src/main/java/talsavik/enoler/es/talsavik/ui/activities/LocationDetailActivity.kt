/*
 * Hosts LocationDetailFragment and connects the EasyImage picker to a picture view for uploads.
 * The companion holds the action bar and the picker, so the title can be set and the picker
 * reached without a reference to the activity. When the picker returns files, the first file's
 * path goes to PictureViewActivity under request code 4523, together with the code extra from this
 * activity's intent. The isSuccessful flag from that result goes to
 * LocationDetailFragment.setUploadResult. onDestroy clears the shared bar only when it still
 * belongs to this instance.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import ui.map.LocationDetailFragment
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema

class LocationDetailActivity : AppCompatActivity(R.layout.activity_default_no_header) {

    companion object {
        /**
         * Shared across instances and set in setUpToolbar; while it is null, setTitle changes
         * nothing.
         */
        private var toolbar: ActionBar? = null
        /**
         * Reading this before the first onCreate throws. Each onCreate replaces it with one built
         * on the application context, so it holds no activity.
         */
        lateinit var easyImage: EasyImage

        fun setTitle(title: String) {
            toolbar?.title = title
        }

        /** The place's name as the title (see setTitle). */
        fun setPlaceName(name: String) = setTitle(name)
    }

    private fun setUpToolbar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            toolbar = this
        }
    }

    private fun addAlbumFragment(savedInstanceState: Bundle?) {
        // The fragment is added only on a first create, because after recreation the fragment
        // manager restores the existing one and a replace would start it over.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, LocationDetailFragment())
                .commit()
        }
    }

    /**
     * Sends the picked file path as "url", copies the code extra from the given intent (null if
     * that intent lacks it) and sets isUploading to true.
     */
    private fun buildPictureIntent(uri: String, intent: Intent): Intent =
        Intent(this, PictureViewActivity::class.java).apply {
            putExtra("url", uri)
            putExtra(DatabaseSchema.COL_CODE.value, intent.getStringExtra(DatabaseSchema.COL_CODE.value))
            putExtra("isUploading", true)
        }

    private fun handleUploadResult(data: Intent?) {
        // Reads the flag from the picture view's result and treats a missing flag as false.
        LocationDetailFragment.setUploadResult(data?.getBooleanExtra("isSuccessful", false) == true)
    }

    private fun forwardEasyImageResult(requestCode: Int, resultCode: Int, data: Intent?) {
        easyImage.handleActivityResult(requestCode, resultCode, data, this, object : DefaultCallback() {

            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                error.printStackTrace()
            }

            override fun onCanceled(source: MediaSource) {
                // Cancelled.
            }

            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                openPictureView(imageFiles)
            }

        })
    }

    private fun openPictureView(imagesFiles: Array<MediaFile>) {
        // Only the first picked file is sent on; any others are dropped.
        val uri = imagesFiles[0].file.path
        startActivityForResult(buildPictureIntent(uri, intent), 4523)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The 4523 result is handled here, and every result, including this one, is still passed
        // to EasyImage on the next line.
        if (requestCode == 4523)
            handleUploadResult(data)
        forwardEasyImageResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addAlbumFragment(savedInstanceState)
        easyImage = EasyImage.Builder(applicationContext).build()
        setUpToolbar()
    }

    override fun onDestroy() {
        // The identity check keeps a newer instance's bar, set in its own onCreate, from being
        // cleared when an older instance is destroyed later.
        if (toolbar === supportActionBar) toolbar = null
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_album, menu)
        // The album menu is inflated first, and super's return value decides whether the menu is
        // shown.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow acts like the back action and is reported as handled.
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}

/** The picker the fragments open, as they ask for it (see easyImage). */
fun LocationDetailActivity.Companion.getEasyImage(): EasyImage = easyImage
