/*
 * Int aliases for two generated resource ids, an array resource and a layout, exposed under
 * shorter names.
 */
package pelmerel.android.feature.profilemenu;

public final class ProfileMenuLayoutIds {
    public static final int referralFriendSteps = R.array.profilemenu_referral_friend_steps;

    public static final int savedSearchItem = R.layout.profilemenu_saved_search_item;
}
