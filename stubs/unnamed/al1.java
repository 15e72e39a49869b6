// Stand-in for Compose's CompositionLocalMap type under the name al1 the code uses.
package unnamed;

public interface al1 {
}
