/*
 * Breaks ties of a wrapped comparator by friendship type, null types first.
 */
package app.viewmodel

import talsavik.enoler.es.talsavik.shared.domain.models.Friend

class FriendshipTypeFallbackComparator(private val comparator: Comparator<Friend>) : Comparator<Friend> {
    override fun compare(o1: Friend?, o2: Friend?): Int {
        // Only a zero result reaches the friendship type comparison.
        return comparator.compare(o1, o2)
            .takeIf { it != 0 }
            ?: compareValues(o1?.friendshipType, o2?.friendshipType)
    }

}
