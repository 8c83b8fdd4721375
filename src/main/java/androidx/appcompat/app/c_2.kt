package androidx.appcompat.app

/** Short name of AppCompat's AlertDialog as the place detail screen names it. */
typealias c_2 = AlertDialog
