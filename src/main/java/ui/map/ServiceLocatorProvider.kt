/*
 * Supplier that, on each call, passes the PlatformInfo class, the qualifier and the parameters
 * supplier to e on uj.a_2.a(callbacks) and returns its result.
 */
package ui.map

import android.content.ComponentCallbacks
import app.sync.PlatformInfo

class ServiceLocatorProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: jk.a_2,
    private val parameters: () -> Any?
) : () -> PlatformInfo {
    override fun invoke(): PlatformInfo =
        uj.a_2.a(callbacks).e<PlatformInfo>(PlatformInfo::class, qualifier, parameters)
}
