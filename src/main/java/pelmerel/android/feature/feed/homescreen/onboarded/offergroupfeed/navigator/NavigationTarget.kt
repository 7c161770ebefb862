/*
 * Where the group navigator sends the user next; NONE navigates nowhere.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.navigator

enum class NavigationTarget {
    DETAIL,
    FEED,
    NONE
}
