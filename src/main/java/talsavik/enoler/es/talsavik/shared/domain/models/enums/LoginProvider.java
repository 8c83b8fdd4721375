/*
 * Login providers, each carrying a code in display casing, such as "Google". The static
 * initializer copies every constant into a map keyed by code, and fromCode, whether called on the
 * enum or on Companion, reads that map. The map is filled when the class initialises, before any
 * caller can reach fromCode.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum LoginProvider {
    NONE("Anonymous"),
    FACEBOOK("Facebook"),
    GOOGLE("Google");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static final LoginProviderCompanion Companion = new LoginProviderCompanion(null);

    private static final Map<String, LoginProvider> map;

    LoginProvider(String code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }

    public static LoginProvider fromCode(String code) {
        return Companion.fromCode(code);
    }

    public static final class LoginProviderCompanion {
        public LoginProviderCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private LoginProviderCompanion() {}

        public final LoginProvider fromCode(String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            // Matching is exact and case-sensitive: fromCode("Google") yields GOOGLE,
            // fromCode("google") yields null, and a null code is rejected by the check above.
            return (LoginProvider) LoginProvider.map.get(code);
        }
    }

    private final String code;

    static {
        LoginProvider[] providers = LoginProvider.values();
        int capacity = kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(providers.length), 16);
        Map<String, LoginProvider> result = new LinkedHashMap<>(capacity);
        for (LoginProvider provider : providers) {
            result.put(provider.code, provider);
        }
        map = result;
    }
}
