// Stand-in for Compose's (Material's) ColorScheme under its obfuscated name st; P caches the default radio
// button colours.
package unnamed;

public final class st {
    public as1 P;
}
