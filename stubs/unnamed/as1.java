// Stand-in for Compose's (Material's) RadioButtonColors under its obfuscated name as1: a selected, b
// unselected, c disabled selected, d disabled unselected.
package unnamed;

public final class as1 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public as1(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
