// Stand-in for Compose's Modifier type under its obfuscated name s91 (d = then).
package unnamed;

public interface s91 {
    s91 d(Modifier other);
}
