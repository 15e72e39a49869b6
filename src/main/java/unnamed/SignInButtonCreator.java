package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder proxy of the sign-in button creator: asks the remote side for a button view. */
public class SignInButtonCreator implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public SignInButtonCreator(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /** Sends context and config (call 2) and returns the binder of the button the other side made. */
    public Object newSignInButton(RemoteObjectWrapper context, SignInButtonConfig config) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(this.descriptor);
            data.writeStrongBinder(context);
            data.writeInt(config.version);
            data.writeInt(config.buttonSize);
            data.writeInt(config.colorScheme);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readStrongBinder();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
