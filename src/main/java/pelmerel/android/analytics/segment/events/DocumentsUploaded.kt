/*
 * Builds an onboarding_docs_uploaded screen event for the Screen passed in.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class DocumentsUploaded(
    private val screen: Screen
): ScreenEvent("onboarding_docs_uploaded", screen)
