// Stand-in for Compose's Color companion under the name ColorHolder (b Black).
package unnamed;

public class ColorHolder {
    public static final long b = nt.b;
}
