/*
 * A parcelable request that carries a version code, an account, an int of flags and a signed-in
 * account. It writes them as four numbered fields inside one header block, so the layout matches
 * what its creator reads back.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Every field is final and set only by the constructor. The static creator rebuilds instances from
 * a parcel.
 */
public final class AccountSignInRequest extends Request {
    public static final Parcelable.Creator<AccountSignInRequest> CREATOR = new AccountSignInRequestCreator((byte) 19);

    public final int versionCode;

    public final Account account;

    public final int flags;

    public final GoogleSignInAccount signInAccount;

    public AccountSignInRequest(int versionCode, Account account, int flags, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel dest, int parcelFlags) {
        // The position returned here must be handed to endHeader at the end, so that the block's
        // total size can be recorded once all four fields are written.
        int headerStart = BaseComponent.beginHeader(dest, 20293);
        // Int fields are written as a header for field id 1 with a declared size of 4 bytes,
        // followed by the raw int. Field 3 repeats this pattern for the flags.
        BaseComponent.writeHeader(dest, 1, 4);
        dest.writeInt(this.versionCode);
        // Parcelable fields carry their id and the caller's parcel flags, and the helper writes
        // their size itself.
        BaseComponent.writeParcelable(dest, 2, this.account, parcelFlags);
        BaseComponent.writeHeader(dest, 3, 4);
        dest.writeInt(this.flags);
        BaseComponent.writeParcelable(dest, 4, this.signInAccount, parcelFlags);
        BaseComponent.endHeader(dest, headerStart);
    }
}
