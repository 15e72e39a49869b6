/*
 * Immutable record of an authentication prompt for one tab, holding its title, message, URI and
 * suggested username, with value-based equals, hashCode and toString over all five fields. equals
 * and hashCode use the same five fields, so two challenges that are equal also hash the same.
 * hashCode calls hashCode directly on tabId and suggestedUsername, so those two must be non-null
 * when a hash is taken.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AuthChallenge {
    public final String tabId;
    public final String title;
    public final String message;
    public final String uri;
    public final String suggestedUsername;

    public AuthChallenge(String tabId, String title, String message, String uri, String suggestedUsername) {
        this.tabId = tabId;
        this.title = title;
        this.message = message;
        this.uri = uri;
        this.suggestedUsername = suggestedUsername;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AuthChallenge)) {
            return false;
        } else {
            AuthChallenge challenge = (AuthChallenge) other;
            // Fields are checked in declaration order and the first mismatch returns false;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals.
            if (!Intrinsics.areEqual(this.tabId, challenge.tabId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, challenge.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, challenge.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uri, challenge.uri)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.suggestedUsername, challenge.suggestedUsername);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is built in the usual 31-multiplier style, starting from tabId's hash times 31
        // and folding in title, message and uri in turn through HashUtils.combine;
        // suggestedUsername's hash is then added without a further multiply.
        int result = HashUtils.combine(HashUtils.combine(HashUtils.combine(this.tabId.hashCode() * 31, 31, this.title), 31, this.message), 31, this.uri);
        return this.suggestedUsername.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text is built in three helper calls that must run in this order, so fields appear in
        // declaration order, for example AuthChallenge(tabId=..., title=..., message=..., uri=...,
        // suggestedUsername=...).
        StringBuilder sb = Formatter.startBuilder("AuthChallenge(tabId=", tabId, ", title=", title, ", message=");
        HashUtils.appendFields(sb, message, ", uri=", uri, ", suggestedUsername=");
        return Formatter.finish(sb, suggestedUsername, ")");
    }
}
