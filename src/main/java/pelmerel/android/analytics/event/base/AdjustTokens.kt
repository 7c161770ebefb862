package pelmerel.android.analytics.event.base

/**
 * Adjust event tokens. Each is issued by the Adjust dashboard of the app's account and is not
 * held in the source: set the real tokens here before a release.
 */
internal object AdjustTokens {
    const val SIGNATURE_PROCESS_STARTED = "YOUR_ADJUST_TOKEN_SIGNATURE_PROCESS_STARTED"
    const val ONBOARDING_DOCUMENTS_SUBMITTED = "YOUR_ADJUST_TOKEN_ONBOARDING_DOCUMENTS_SUBMITTED"
    const val ONBOARDING_EXPORTED = "YOUR_ADJUST_TOKEN_ONBOARDING_EXPORTED"
    const val SIGN_UP_COMPLETED = "YOUR_ADJUST_TOKEN_SIGN_UP_COMPLETED"
    const val ACCOUNT_CREATED = "YOUR_ADJUST_TOKEN_ACCOUNT_CREATED"
    const val ONBOARDED = "YOUR_ADJUST_TOKEN_ONBOARDED"
}
