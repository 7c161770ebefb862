/*
 * Int constants for resource ids. Three are fixed literal values, while three alias generated
 * dimension resources, so their values come from the build's resource table instead of being
 * written out.
 */
package pelmerel.android.feature.profilemenu;

public final class ProfileMenuResourceIds {
    public static final int resourceIdOne = 0x7f07026f;
    public static final int resourceIdThree = 0x7f070452;
    public static final int resourceIdTwo = 0x7f070451;

    // Names the callers use.
    public static final int space_divider_height = R.dimen.profilemenu_space_divider_height;
    public static final int weeks_carousel_padding = R.dimen.profilemenu_weeks_carousel_padding;
    public static final int weeks_carousel_item_spacing = R.dimen.profilemenu_weeks_carousel_item_spacing;
}
