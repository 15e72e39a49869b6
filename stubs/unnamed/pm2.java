// Stand-in for Compose's (Material's) Typography under its obfuscated name pm2 (j bodyLarge, k bodyMedium),
// with every style at its default.
package unnamed;

public final class pm2 extends Typography {
    public final rg2 j;
    public final rg2 k;

    public pm2() {
        super(null, null, null, null, null, null, null, null, null, null, 0x7ef0);
        this.j = (rg2) bodyLarge;
        this.k = (rg2) bodyMedium;
    }
}
