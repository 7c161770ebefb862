/*
 * Holds a single alias for the profilemenu_download_share menu resource, read as
 * downloadShareMenu.
 */
package pelmerel.android.feature.profilemenu;

public final class ProfileMenuMenuIds {
  public static final int downloadShareMenu = R.menu.profilemenu_download_share;
}
