// Stand-in for GeckoView's AllowOrDeny: the answer to a load request.
package org.mozilla.geckoview;

public enum AllowOrDeny {
    ALLOW, DENY
}
