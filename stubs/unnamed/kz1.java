// Stand-in for the type of Compose's Composer.Empty under the name kz1 the code uses.
package unnamed;

public interface kz1 {
}
