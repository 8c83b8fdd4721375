/*
 * Breaks ties of a wrapped comparator by nickname, null nicknames first.
 */
package app.viewmodel

import talsavik.enoler.es.talsavik.shared.domain.models.Friend

class NicknameFallbackComparator(private val comparator: Comparator<Friend>) :
    Comparator<Friend> {
    override fun compare(o1: Friend?, o2: Friend?): Int {
        // Any nonzero result from the wrapped comparator wins outright.
        return comparator.compare(o1, o2).takeIf { it != 0 }
            ?: compareValues(o1?.nickname, o2?.nickname)
    }
}
