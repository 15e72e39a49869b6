/*
 * Holds one shared SettingsConfig built from Tier.DEFAULT and byte 0.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final SettingsConfig defaults = new SettingsConfig(Tier.DEFAULT, (byte) 0);
}
