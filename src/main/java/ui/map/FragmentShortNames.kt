package ui.map

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

// Fragment and RecyclerView members under the short names that the screens in ui.map call
// (StatsDetailFragment, UserProfileFragment, FriendsFragment).

@Suppress("DEPRECATION")
fun Fragment.S1(hasMenu: Boolean) = setHasOptionsMenu(hasMenu)

fun Fragment.I1(): FragmentActivity = requireActivity()

fun RecyclerView.d0(position: Int): RecyclerView.ViewHolder? = findViewHolderForAdapterPosition(position)

fun RecyclerView.s1(position: Int) = smoothScrollToPosition(position)
