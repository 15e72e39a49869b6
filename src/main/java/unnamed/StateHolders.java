package unnamed;

public abstract class StateHolders {

    /** MutableStateFlow(value). */
    public static SessionListener create(Object value) {
        return new SessionListener(value);
    }
}
