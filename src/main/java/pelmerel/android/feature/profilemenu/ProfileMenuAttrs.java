/*
 * Holds four int attribute ids for the menu arrow, icon, title and badge; nothing here reads them.
 */
package pelmerel.android.feature.profilemenu;

public final class ProfileMenuAttrs {

    public static final int menuArrowAttr = 2130772035;
    public static final int menuIconAttr = 2130772036;
    public static final int menuTitleAttr = 2130772037;
    public static final int menuBadgeAttr = 2130772038;
}
