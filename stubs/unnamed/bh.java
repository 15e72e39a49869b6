// Stand-in for the cache of Compose's Icons.Filled.Stop under the obfuscated name bh.q.
package unnamed;

public final class bh {
    public static mq0 q;
}
