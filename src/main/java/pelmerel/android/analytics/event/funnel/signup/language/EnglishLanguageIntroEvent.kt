package pelmerel.android.analytics.event.funnel.signup.language

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * Fixed event name; screen and funnel come from the given screen.
 */
class EnglishLanguageIntroEvent(screen: ViewEvent) : ScreenEvent(screen.screenName, "Intro_Language_English_click", screen.funnelName)
