/*
 * Defines one shared force_update_button tap event, fixed to ForceUpdatePopupScreen, so callers
 * pass nothing.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.ForceUpdateScreen.ForceUpdatePopupScreen

object ForceUpdateButtonEvent: ElementTappedEvent("force_update_button", ForceUpdatePopupScreen)
