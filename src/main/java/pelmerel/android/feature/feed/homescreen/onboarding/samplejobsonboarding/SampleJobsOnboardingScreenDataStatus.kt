/*
 * Lists the load phases the fragment uses to decide between showing the spinner and rendering.
 */
package pelmerel.android.feature.feed.homescreen.onboarding.samplejobsonboarding

enum class SampleJobsOnboardingScreenDataStatus {
    LOADING,
    NO_JOBS_SELECTED_CITY,
    LOADED_DATA
}
