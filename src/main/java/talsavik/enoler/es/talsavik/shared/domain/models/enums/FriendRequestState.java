/*
 * Friend request states, each holding a code and the code of the state that follows it. The static
 * initializer copies every constant into a map keyed by code, and fromCode, whether called on the
 * enum or on Companion, reads that map. Next states are kept as codes, so moving to the next state
 * takes a second fromCode call; for example, REQUESTED's "rejected" resolves to REJECTED.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum FriendRequestState {
    NONE("none", "requested"),
    REQUESTED("requested", "rejected"),
    REJECTED("rejected", "requested"),
    ACTIVE("active", "rejected"),
    RECEIVED("received", null),
    OWN("own", null);

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static final RequestStateCompanion Companion = new RequestStateCompanion(null);

    private static final Map<String, FriendRequestState> map;

    FriendRequestState(String code, String nextState) {
        this.code = code;
        this.nextState = nextState;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }

    public final String getNextState() {
        return nextState;
    }

    public static FriendRequestState fromCode(String code) {
        return Companion.fromCode(code);
    }

    public static final class RequestStateCompanion {
        public RequestStateCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private RequestStateCompanion() {}
        public final FriendRequestState fromCode(String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            // Unknown codes, including case variants such as "Requested", give null. RECEIVED and
            // OWN have a null next state, which the check above rejects if it is passed back in.
            return (FriendRequestState) map.get(code);
        }
    }

    private final String code;
    private final String nextState;

    static {
        FriendRequestState[] states = values();
        // The capacity is at least 16, which with LinkedHashMap's default load factor holds the
        // six codes without resizing.
        int capacity = kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(states.length), 16);
        Map<String, FriendRequestState> result = new LinkedHashMap(capacity);
        for (FriendRequestState state : states) {
            result.put(state.code, state);
        }
        map = result;
    }
}
