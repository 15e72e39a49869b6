/*
 * A parcelable request that wraps a single required token string. Its equality, hashing and parcel
 * form all depend only on that token.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class TokenParcelable extends Request {
    public static final Parcelable.Creator<TokenParcelable> CREATOR =
            new TokenParcelableCreator((byte) 0);

    public final String token;


    public TokenParcelable(String token) {
        // The token is checked before it is stored, so every instance holds a token.
        Validation.requireNonNull(token);
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if(!(obj instanceof TokenParcelable)) {
            return false;
        }
        // Compared by string equality, which matches the Objects.hash in hashCode, so equal
        // requests hash the same.
        return token.equals(((TokenParcelable) obj).token);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(token);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The token is the only field written, as field id 1, between the begin and end of the
        // header.
        int startPos = BaseComponent.beginHeader(dest, 20293);
        BaseComponent.writeString(dest, 1, token);

        BaseComponent.endHeader(dest, startPos);
    }

}
