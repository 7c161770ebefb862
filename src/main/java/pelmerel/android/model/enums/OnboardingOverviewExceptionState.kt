/*
 * Exception states paired with lowercase text that fromJson parses.
 */
package pelmerel.android.model.enums

enum class OnboardingOverviewExceptionState(
    val text: String
) {
    NONE("none"), LONG_TERM("long-term"), DOCUMENTS("documents");

    companion object {
        /**
         * Matching ignores case, so "DOCUMENTS" gives DOCUMENTS, while unmatched text such as
         * "longterm" falls back to NONE.
         */
        fun fromJson(json: String): OnboardingOverviewExceptionState = OnboardingOverviewExceptionState.values().find {
            it.text.equals(json, true)
        } ?: OnboardingOverviewExceptionState.NONE
    }
}
