/*
 * Holds a user's profile traits as optional fields; every field defaults to null except
 * signupSource and employmentRegion, which have fixed defaults.
 */
package pelmerel.android.analytics.segment.analytics

/**
 * isNewsLetterSubscribed is typed Any?, while the counts, dates and flags are kept as strings.
 */
data class SegmentTraits(
        val firstName: String? = null,
        val lastName: String? = null,
        val talentType: String? = null,
        val nationality: String? = null,
        val email: String? = null,
        val employmentCity: String? = null,
        val language: String? = null,
        val isNewsLetterSubscribed: Any? = null,
        val referralCode: String? = null,
        val anonymousUUID: String? = null,
        val numberOfShiftsWorked: String? = null,
        val firstShiftDate: String? = null,
        val lastShiftDate: String? = null,
        val isOnboarded: String? = null,
        val isZenEmployee: String? = null,
        val signupSource: String = "ANDROID",
        val employmentRegion: String = "GERMANY"
)
