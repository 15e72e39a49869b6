// Stand-in for Play services' client base class (obfuscated com.google.android.gms.common.internal.a); only the members the app's bundled code uses.
package com.google.android.gms.common.internal;

public abstract class a {
    /** Scopes the client asks for. */
    public Object x;
    /** Holder of the listener told about failed connections; null when there is none. */
    public Listeners o;

    /** Asks the connected service for the remote interface with the given account and scopes. */
    public abstract void g(Object accountAccessor, Object scopes);

    public static class Listeners {
        public Object listener;
    }
}
