/*
 * Declares chained setters for a menu header row's id and text resource.
 */
package pelmerel.android.feature.profilemenu;

public interface ProfileMenuHeaderItemBuilder {

  ProfileMenuHeaderItemBuilder id(CharSequence key);

  ProfileMenuHeaderItemBuilder setTextRes(int textRes);
}
