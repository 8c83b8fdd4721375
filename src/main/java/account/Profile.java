package account;

import dev.gitlive.firebase.auth.FirebaseUser;
import dev.gitlive.firebase.auth.UserMetaData;

/**
 * The signed-in account (GitLive's FirebaseUser, the app's Profile) as the profile header reads it:
 * private = anonymous, full name = display name, joined at = the account's creation time.
 */
public final class Profile {
    private final FirebaseUser user;

    public Profile(FirebaseUser user) {
        this.user = user;
    }

    public boolean isPrivate() {
        return user.isAnonymous();
    }

    public String getFullName() {
        return user.getDisplayName();
    }

    /** Null when the account has no creation time. */
    public JoinedAt getJoinedAt() {
        UserMetaData metaData = user.getMetaData();
        Double millis = metaData != null ? metaData.getCreationTime() : null;
        return millis != null ? new JoinedAt(millis) : null;
    }

    public static final class JoinedAt {
        private final Double millis;

        JoinedAt(Double millis) {
            this.millis = millis;
        }

        public Double getMillis() {
            return millis;
        }
    }
}
