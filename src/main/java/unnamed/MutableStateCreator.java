/*
 * Rebuilds a ParcelableMutableState from a Parcel by reading the stored value and then an int code
 * that picks one of the three MutationPolicies constants. An unknown code throws instead of
 * choosing a default.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ParcelableMutableState back: the value, then the policy code (0 never-equal, 1
 * structural, 2 referential).
 */
public final class MutableStateCreator implements Parcelable.ClassLoaderCreator<ParcelableMutableState> {
    public final byte kind;

    public MutableStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ParcelableMutableState createFromParcel(Parcel in, ClassLoader loader) {
        // A null loader falls back to this class's own loader, so readValue still has a loader for
        // resolving the value's class.
        Object value = in.readValue(loader == null ? getClass().getClassLoader() : loader);
        // The code is read after the value, so the writer must use the same order.
        int code = in.readInt();
        MutationPolicy policy;
        if (code == 0) {
            policy = MutationPolicies.neverEqualPolicy;
        } else if (code == 1) {
            policy = MutationPolicies.structuralEqualityPolicy;
        } else if (code == 2) {
            policy = MutationPolicies.referentialEqualityPolicy;
        } else {
            // Any code outside 0 to 2, for example 3, fails here instead of restoring a guessed
            // policy.
            throw new IllegalStateException("Unsupported MutableState policy " + code + " was restored");
        }
        return new ParcelableMutableState(value, policy);
    }

    @Override
    public final ParcelableMutableState createFromParcel(Parcel in) {
        // Passes a null loader, so the fallback above applies.
        return createFromParcel(in, null);
    }

    @Override
    public final ParcelableMutableState[] newArray(int size) {
        return new ParcelableMutableState[size];
    }
}
