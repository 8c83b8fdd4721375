package app.changelog

import android.widget.ImageView
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import talsavik.enoler.es.talsavik.R

// The image loaders of ViewExtensionsKt.java as the Kotlin extensions that the Kotlin files import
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
