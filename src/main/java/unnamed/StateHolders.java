package unnamed;

public abstract class StateHolders {

    /** MutableStateFlow(value). */
    public static ObservableValue create(Object value) {
        return new ObservableValue(value);
    }
}
