// Stand-in for Compose's ComposerImpl under its obfuscated name fx: the class compositions are made
// of, so that a composer can be cast to either name.
package unnamed;

import android.view.ViewGroup;

public final class fx extends ComposerImpl {
    public fx(ViewGroup host, Object content) {
        super(host, content);
    }
}
