// Stand-in for Compose's Composer under the name zw the code also uses.
package unnamed;

public interface zw extends Composer {
}
