/*
 * Supplier that runs one of four actions chosen by kind. It can submit the text state to the
 * browser session and clear a flag, forward to TorActivity's menu selection or address submission,
 * or, by default, push Gecko proxy preferences that route traffic through a local SOCKS5 proxy on
 * the TorProxy's port. The three object fields change meaning per kind, so each constructor must
 * place its arguments where the matching case casts them.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.alvorix.browserapp.tor.TorActivity;

import org.mozilla.geckoview.GeckoPreferenceController;

public final class ProxyPrefsTask implements ValueSupplier {
    public final byte kind;
    public final Object owner;
    public final Object result;
    public final Object latch;

    /**
     * Fixes kind 3, which falls to the default branch. The reference and the latch are later
     * handed to both PrefCallback instances.
     */
    public ProxyPrefsTask(TorProxy proxyConfig, AtomicReference result, CountDownLatch latch) {
        this.kind = (byte) 3;
        this.owner = proxyConfig;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 0:
                BrowserSessionModel browserSessionModel = (BrowserSessionModel) owner;
                MutableState textState = (MutableState) result;
                MutableState flagState = (MutableState) latch;
                // The current text is submitted first, and only then is the flag state set to
                // false.
                browserSessionModel.submitInput((String) textState.getValue());
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                return TorActivity.selectMenuItem((Function1) owner, (MenuEntry) latch, (MutableState) result);
            case 2:
                return TorActivity.submitAddressText((Function1) owner, (MutableState) result, (MutableState) latch);
            default:
                GeckoPreferenceController.SetGeckoPreference[] prefs = new GeckoPreferenceController.SetGeckoPreference[7];
                TorProxy proxyConfig = (TorProxy) owner;
                AtomicReference answer = (AtomicReference) result;
                CountDownLatch done = (CountDownLatch) latch;
                proxyConfig.getClass();
                // Proxy type 1 selects manual proxy settings. The SOCKS host is the loopback
                // address and the port comes from the TorProxy.
                prefs[0] = GeckoPreferenceController.SetGeckoPreference.setIntPref("network.proxy.type", 1, 0);
                prefs[1] = GeckoPreferenceController.SetGeckoPreference.setStringPref("network.proxy.socks", "127.0.0.1", 0);
                prefs[2] = GeckoPreferenceController.SetGeckoPreference.setIntPref("network.proxy.socks_port", proxyConfig.port, 0);
                prefs[3] = GeckoPreferenceController.SetGeckoPreference.setIntPref("network.proxy.socks_version", 5, 0);
                // Remote DNS sends name lookups through the proxy. An empty no-proxies list
                // exempts no host, and trr.mode 5 turns DNS over HTTPS off.
                prefs[4] = GeckoPreferenceController.SetGeckoPreference.setBoolPref("network.proxy.socks_remote_dns", Boolean.TRUE, 0);
                prefs[5] = GeckoPreferenceController.SetGeckoPreference.setStringPref("network.proxy.no_proxies_on", "", 0);
                prefs[6] = GeckoPreferenceController.SetGeckoPreference.setIntPref("network.trr.mode", 5, 0);
                // Both callbacks share the same AtomicReference and CountDownLatch, differing only
                // by kind 1 and 2. The value returned is whatever accept returns.
                return GeckoPreferenceController.setGeckoPrefs(ListFactory.listOf(prefs))
                        .accept(new PrefCallback(answer, done, (byte) 1), new PrefCallback(answer, done, (byte) 2));
        }
    }

    /**
     * entry goes into latch and the state into result, matching the casts in case 1.
     */
    public ProxyPrefsTask(Function1 scope, MenuEntry entry, MutableState expanded) {
        this.kind = (byte) 1;
        this.owner = scope;
        this.latch = entry;
        this.result = expanded;
    }

    /**
     * Used where result and latch are both MutableState, as in kinds 0 and 2. Kind 0 submits
     * result's text and then clears latch.
     */
    public ProxyPrefsTask(Object owner, MutableState result, MutableState latch, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.result = result;
        this.latch = latch;
    }
}
