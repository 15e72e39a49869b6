/*
 * Interface of four methods, each mapping one int to another int.
 */
package unnamed;

public interface c12 {
    int m(int value);

    int o(int value);

    int y(int value);

    int z(int value);
}
