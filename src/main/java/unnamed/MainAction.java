/*
 * Three main-screen actions; declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum MainAction {
    OPEN_FAVORITES_IN_SPACE,
    OPEN_SETTINGS_IN_MAIN,
    OPEN_ABOUT_IN_MAIN;
}
