// Stand-in for Compose's ColumnMeasurePolicy under the name ProvidedValues (ComposeRuntime.a).
package unnamed;

public final class ProvidedValues extends ColumnMeasurePolicy {
    public ProvidedValues(int gravity) {
        super(gravity);
    }
}
