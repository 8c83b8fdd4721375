package app.changelog

import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import talsavik.enoler.es.talsavik.R

// The image loaders and runOnGlobalLayout of ViewExtensionsKt.java as the Kotlin extensions that the Kotlin files import
// (that Java file stays out of the build). Each request is enqueued and can be cancelled through the
// returned Disposable.

/** Coil treats Int data as a drawable resource id. */
fun ImageView.loadImage(resId: Int, errorRes: Int = R.drawable.ic_launcher_legacy): Disposable =
    Coil.imageLoader(context).enqueue(
        ImageRequest.Builder(context).data(resId).target(this).error(errorRes).build()
    )

/** Same as the resource overload, but the data is the URL string, loaded over the network. */
fun ImageView.loadImage(url: String, errorRes: Int = R.drawable.ic_launcher_legacy): Disposable =
    Coil.imageLoader(context).enqueue(
        ImageRequest.Builder(context).data(url).target(this).error(errorRes).build()
    )

/** No crossfade and no error image. */
fun ImageView.loadImageNoCrossfade(resId: Int): Disposable =
    Coil.imageLoader(context).enqueue(
        ImageRequest.Builder(context).data(resId).target(this).crossfade(false).build()
    )

/** Runs [action] on the next global layout pass only, then stops listening. */
fun RecyclerView.runOnGlobalLayout(action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            action()
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}
