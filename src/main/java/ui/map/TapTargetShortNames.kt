package ui.map

import com.getkeepsafe.taptargetview.TapTarget

// TapTarget's builder methods under the short names that the tutorials in ui.map call
// (StatsFragment, FriendsFragment, UserProfileFragment, SearchViewTutorialDelay).

fun TapTarget.b(cancelable: Boolean): TapTarget = cancelable(cancelable)

fun TapTarget.k(color: Int): TapTarget = outerCircleColor(color)

fun TapTarget.s(transparent: Boolean): TapTarget = transparentTarget(transparent)

fun TapTarget.p(tint: Boolean): TapTarget = tintTarget(tint)

fun TapTarget.h(shadow: Boolean): TapTarget = drawShadow(shadow)

fun TapTarget.m(color: Int): TapTarget = textColor(color)
