// Stand-in for Compose's MutableState (also x72, yb1, Observable): the type mutableStateOf gives.
package unnamed;

public interface MutableState2 extends x72, yb1, Observable {
}
