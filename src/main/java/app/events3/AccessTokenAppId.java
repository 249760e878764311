/*
 * Identifies an event bucket by an optional user id and a required application id, and works as a
 * map key because equals and hashCode compare values. Serialization goes through the nested proxy.
 * writeReplace swaps in an AccessTokenAppIdProxy, and its readResolve rebuilds the outer object
 * through the constructor, so the null-or-empty normalisation runs again on deserialization.
 */
package app.events3;

import com.facebook.internal.Utility;
import com.facebook.internal.Validate;

import java.io.Serializable;

public final class AccessTokenAppId implements Serializable {
    private static final long serialVersionUID = 1;
    public final String userId;
    public final String applicationId;

    public AccessTokenAppId(final String userId, final String applicationId) {
        Validate.notNull(applicationId, "applicationId");
        // An empty user id becomes null, so ids built with "" and with null compare equal and hash
        // alike.
        this.userId = Utility.isNullOrEmpty(userId) ? null : userId;
        this.applicationId = applicationId;
    }

    private final Object writeReplace() {
        return new AccessTokenAppIdProxy(this.userId, this.applicationId);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof AccessTokenAppId) {
            final AccessTokenAppId accessTokenAppId = (AccessTokenAppId) o;
            if (Utility.areObjectsEqual(accessTokenAppId.userId, this.userId) && Utility.areObjectsEqual(accessTokenAppId.applicationId, this.applicationId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final String userId = this.userId;
        // A null user id contributes 0, so the hash is then just the application id's hash.
        return ((userId == null) ? 0 : userId.hashCode()) ^ this.applicationId.hashCode();
    }

    public static final class AccessTokenAppIdProxy implements Serializable {
        private static final long serialVersionUID = -2488473066578201069L;
        public final String userId;
        public final String applicationId;

        public AccessTokenAppIdProxy(final String userId, final String applicationId) {
            Validate.notNull(applicationId, "appId");
            this.userId = userId;
            this.applicationId = applicationId;
        }

        private final Object readResolve() {
            return new AccessTokenAppId(this.userId, this.applicationId);
        }
    }
}
