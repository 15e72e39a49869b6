/*
 * Boolean setting whose applyTo writes On or Off for the toggle-state descriptor, based on
 * enabled. The constructor gives the initial value and the scope function to a SettingFactory,
 * keeps both, and creates a ToggleListener bound to this property.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToggleProperty extends BaseSetting {
    public Function1 source;
    public final ToggleListener listener;
    public boolean enabled;

    public ToggleProperty(boolean available, SettingsSource settingsSource, boolean hidden, Validator localeRef, Function1 scope) {
        super(settingsSource, null, hidden, null, localeRef, new SettingFactory(scope, available, (byte) 2));
        this.enabled = available;
        this.source = scope;
        this.listener = new ToggleListener(this, (byte) 3);
    }

    @Override 
    public final void applyTo(StateSink edge) {
        edge.set(PropertyDescriptors.toggleState, this.enabled ? ToggleState.On : ToggleState.Off);
    }
}
