/*
 * Builds the MapCountriesViewModel on each call. It casts the owner supplier's result to get a
 * view model store and picks the creation extras. It then passes these to xj.a_2.b, together with
 * the qualifier, the value of uj.a_2.a for the fragment and the parameters supplier.
 */
package ui.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel.MapCountriesViewModel

class MapViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: jk.a_2,
    private val owner: () -> Any?,
    private val extras: (() -> CreationExtras?)?,
    private val parameters: () -> Any?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner must be a ViewModelStoreOwner; a null or any other value makes this cast
        // throw.
        val viewModelStore = (owner() as ViewModelStoreOwner).viewModelStore
        // Falls back to the fragment's default extras when none are supplied
        val instance = extras?.invoke() ?: fragment.defaultViewModelCreationExtras
        return xj.a_2.b<MapCountriesViewModel>(
            MapCountriesViewModel::class,
            viewModelStore,
            null,
            instance,
            qualifier,
            uj.a_2.a(fragment),
            parameters
        )
    }
}
