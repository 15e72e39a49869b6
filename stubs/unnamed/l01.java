// Stand-in for Compose's state a list row's item modifier is given, under the name l01 (fa1.a).
package unnamed;

public interface l01 {
}
