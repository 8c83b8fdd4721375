package androidx.appcompat.widget

// AppCompat's ActionMenuView (the toolbar's menu) under the short name the countries map names it by.
typealias p_2 = ActionMenuView
