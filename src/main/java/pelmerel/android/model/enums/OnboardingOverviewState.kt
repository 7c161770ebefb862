/*
 * Overview states paired with hyphenated lowercase text that fromJson parses.
 */
package pelmerel.android.model.enums

enum class OnboardingOverviewState(
    val text: String
) {
    SIGNED_UP("signed-up"), IN_REVIEW("in-review"), REJECTED("rejected"), EXPORTED("exported");

    companion object {
        /**
         * Matching ignores case, so "IN-REVIEW" gives IN_REVIEW, while "inreview" or any other
         * unmatched text falls back to SIGNED_UP.
         */
        fun fromJson(json: String): OnboardingOverviewState = OnboardingOverviewState.values().find {
            it.text.equals(json, true)
        } ?: OnboardingOverviewState.SIGNED_UP
    }
}
