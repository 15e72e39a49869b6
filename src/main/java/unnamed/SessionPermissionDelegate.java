/*
 * Refuses every request: content permissions are answered with VALUE_DENY at once, and Android
 * permission requests are rejected through their callback, so no prompt is ever shown.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoSession.PermissionDelegate.Callback;
import org.mozilla.geckoview.GeckoSession.PermissionDelegate.ContentPermission;

/** The app has no permission prompts: every site and Android permission request is denied. */
public final class SessionPermissionDelegate implements GeckoSession.PermissionDelegate {
    @Override
    public final GeckoResult<Integer> onContentPermissionRequest(GeckoSession session, ContentPermission perm) {
        return GeckoResult.fromValue(ContentPermission.VALUE_DENY);
    }

    @Override
    public final void onAndroidPermissionsRequest(GeckoSession session, String[] permissions, Callback callback) {
        // With a null callback there is nothing to answer, so the request is left alone.
        if (callback != null) {
            callback.reject();
        }
    }
}
