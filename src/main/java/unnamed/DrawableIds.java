/*
 * Holds static integer resource identifiers for three drawables.
 */
package unnamed;

public abstract class DrawableIds {
    public static int ic_stat_media = 2130968604;
    public static int ic_stat_tor = 2130968605;
    public static int ogre_logo = 2130968619;
}
