package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import talsavik.enoler.es.talsavik.domain.model.enums.IntentExtraKey
import talsavik.enoler.es.talsavik.ui.activities.PictureViewActivity

/**
 * ViewModel de la pantalla de detalle de una ubicación.
 */
@Suppress("unused")
class LocationDetailActivityViewModel(private val context: Context) : ViewModel() {

    /**
     * Construye el [Intent] necesario para abrir [PictureViewActivity] con la imagen de [url]
     * y el código recibido en [intent], en modo de subida.
     */
    fun createPictureIntent(url: String, intent: Intent): Intent {
        val key = IntentExtraKey.COL_CODE
        // If the incoming intent lacks this extra, code is null and is forwarded as null.
        val code = intent.getStringExtra(key.value)

        return Intent(context, PictureViewActivity::class.java).apply {
            putExtra("url", url)
            putExtra(key.value, code)
            // The picture screen always opens in upload mode.
            putExtra("isUploading", true)
        }
    }

    /** Comprueba si el resultado del intent corresponde a una carga de imagen correcta. */
    fun isUploadSuccessful(intent: Intent): Boolean {
        // A missing extra counts as an unsuccessful upload.
        return intent.getBooleanExtra("isSuccessful", false)
    }

}
