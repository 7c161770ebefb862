/*
 * Holds the five fixed messages for the onboarding overview screen. Each one pairs a bold and a
 * normal text resource with a color for the bold part. The instances are built once in the
 * companion object and handed out through getters, so every call returns the same object.
 */
package pelmerel.android.feature.onboarding.overview

import pelmerel.android.feature.onboarding.OnboardingStrings
import pelmerel.android.feature.onboarding.OnboardingColors

/**
 * A class to define representation of a message displayed on Onboarding Overview screen.
 */
data class OverviewMessage(
    val boldTextRes: Int,
    val normalTextRes: Int,
    val boldTextColor: Int
) {
    companion object {
        /**
         * Profile and identity share the primary bold color, documents and video share the
         * secondary one, and signature has a color of its own.
         */
        private val profileMessage = OverviewMessage(
            OnboardingStrings.overview_message_profile_bold,
            OnboardingStrings.overview_message_profile_normal,
            OnboardingColors.overview_message_bold_primary
        )

        private val documentsMessage = OverviewMessage(
            OnboardingStrings.overview_message_documents_bold,
            OnboardingStrings.overview_message_documents_normal,
            OnboardingColors.overview_message_bold_secondary
        )

        private val videoMessage = OverviewMessage(
            OnboardingStrings.overview_message_video_bold,
            OnboardingStrings.overview_message_video_normal,
            OnboardingColors.overview_message_bold_secondary
        )

        private val identityMessage = OverviewMessage(
            OnboardingStrings.overview_message_identity_bold,
            OnboardingStrings.overview_message_identity_normal,
            OnboardingColors.overview_message_bold_primary
        )

        private val signatureMessage = OverviewMessage(
            OnboardingStrings.overview_message_signature_bold,
            OnboardingStrings.overview_message_signature_normal,
            OnboardingColors.overview_message_bold_signature
        )

        /**
         * Each getter returns the shared instance; because this is a data class, equals compares
         * the three resource ids.
         */
        fun getProfileMessage() = profileMessage
        fun getDocumentsMessage() = documentsMessage
        fun getVideoMessage() = videoMessage
        fun getIdentityMessage() = identityMessage
        fun getSignatureMessage() = signatureMessage
    }
}
