/*
 * Declares an Application subclass that adds no lifecycle behaviour beyond the framework default.
 */
package net.alvorix.browserapp;

import android.app.Application;

public final class BrowserApplication extends Application {
    public static final int $stable = 8;
}
