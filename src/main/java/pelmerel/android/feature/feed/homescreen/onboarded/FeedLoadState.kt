/*
 * Lists the load phases of the onboarded feed; the feed controller renders content only for
 * MATCHING and LOADED_DATA.
 */
package pelmerel.android.feature.feed.homescreen.onboarded

enum class FeedLoadState {
    INITIAL,
    LOADING,
    MATCHING,
    EMPTY,
    LOADED_DATA
}
