// Stand-in for Compose's TextStyle under its obfuscated name rg2 (the stand-in's styles are rg2).
package unnamed;

public final class rg2 extends TextStyle {
    public rg2(float fontSize) {
        super(fontSize);
    }
}
