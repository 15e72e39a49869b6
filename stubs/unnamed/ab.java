// Stand-in for Compose's node setter type under the name ab the code uses.
package unnamed;

public interface ab extends Function2 {
}
