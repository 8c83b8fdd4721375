/*
 * Supplier that returns the same captured fragment on every call.
 */
package ui.map

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
