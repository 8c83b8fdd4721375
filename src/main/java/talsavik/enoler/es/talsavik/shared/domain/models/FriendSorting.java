/*
 * Supplies one shared comparator for Friend lists that moves friends whose request state is
 * RECEIVED ahead of those in REQUESTED, and callers fetch it through the static getter to hand to
 * a sort.
 */
package talsavik.enoler.es.talsavik.shared.domain.models;

import java.util.Comparator;

import talsavik.enoler.es.talsavik.shared.domain.models.enums.FriendRequestState;

public abstract class FriendSorting {
    // Received requests are ordered before requested ones; any other pair compares as equal
    private static final Comparator<Friend> friendComparator = (friend1, friend2) -> {
        if (friend1.getFriendshipType() == FriendRequestState.REQUESTED && friend2.getFriendshipType() == FriendRequestState.RECEIVED) {
            return 1;
        } else if (friend1.getFriendshipType() == FriendRequestState.RECEIVED && friend2.getFriendshipType() == FriendRequestState.REQUESTED) {
            return -1;
        } else {
            return 0;
        }
    };

    /**
     * Returns the same instance on every call; the lambda keeps no state, so one object serves all
     * callers.
     */
    public static Comparator<Friend> getFriendComparator() { return friendComparator; }
}
