/*
 * Step states with text values, transition helpers and case-insensitive parsing.
 */
package pelmerel.android.model.enums

enum class OnboardingOverviewStepsState(
    val text: String
) {
    HIDDEN("hidden"), ACTIVE("active"), PENDING("pending"), COMPLETED("completed"), DISABLED("disabled");

    /**
     * Returns COMPLETED whatever the receiver is, even when it is HIDDEN or DISABLED.
     */
    fun complete() = COMPLETED

    /**
     * HIDDEN stays HIDDEN, and every other state, COMPLETED included, becomes DISABLED.
     */
    fun disabledOrHidden() = if (this != HIDDEN) DISABLED else HIDDEN

    companion object {
        /**
         * Unmatched text falls back to PENDING rather than HIDDEN.
         */
        fun fromJson(json: String): OnboardingOverviewStepsState = OnboardingOverviewStepsState.values().find {
            it.text.equals(json, true)
        } ?: OnboardingOverviewStepsState.PENDING
    }
}
