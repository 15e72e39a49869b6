/*
 * Callback that takes a single value of any type through onValue.
 */
package unnamed;

public interface ValueCallback2 {
    void onValue(Object value);
}
