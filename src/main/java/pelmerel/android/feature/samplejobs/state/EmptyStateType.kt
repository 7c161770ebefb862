/*
 * Values of the feed state's emptyState, derived in SampleJobFeedViewState.
 */
package pelmerel.android.feature.samplejobs.state

enum class EmptyStateType {
    HIDE_EMPTY_STATE,
    NO_JOBS_SELECTED_CITY
}
