// Stand-in for Compose's type of Composer.Empty under the name kz1 the code uses.
package unnamed;

public interface kz1 {
}
