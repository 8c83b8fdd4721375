package d8

import android.content.Context
import com.google.android.gms.ads.AdView

/** A banner ad view, made for each banner that a screen or list row shows. */
class BannerView(context: Context) : AdView(context)
