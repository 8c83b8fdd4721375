package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import java.util.LinkedHashMap;
import java.util.Map;

import bf.EnumEntries;
import if_.DefaultConstructorMarker;
import if_.Intrinsics;

/**
 * nextState is the code of another state held as a plain String, not an enum; RECEIVED and OWN
 * have none, so getNextState returns null for them.
 */
public enum FriendRequestState {
    NONE("none", "requested"),
    REQUESTED("requested", "rejected"),
    REJECTED("rejected", "requested"),
    ACTIVE("active", "rejected"),
    RECEIVED("received", null),
    OWN("own", null);

    private static final EnumEntries $ENTRIES = bf.b_2.a(values());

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

    public static final class RequestStateCompanion {
        public RequestStateCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private RequestStateCompanion() {}
        /**
         * Returns null for any code not declared here; the match is exact and case-sensitive.
         */
        public final FriendRequestState fromCode(String code) {
            Intrinsics.g(code, "code");
            return (FriendRequestState) map.get(code);
        }
    }

    private final String code;
    private final String nextState;

    static {
        FriendRequestState[] states = values();
        int capacity = of.m_2.d(we.n0_2.e(states.length), 16);
        Map<String, FriendRequestState> result = new LinkedHashMap(capacity);
        // Codes must stay unique: a repeated code would replace the earlier entry, and fromCode
        // would return only the later constant.
        for (FriendRequestState state : states) {
            result.put(state.code, state);
        }
        map = result;
    }
}
