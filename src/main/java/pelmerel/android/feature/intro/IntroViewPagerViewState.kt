/*
 * Mavericks state holding the selected locale code, null until set.
 */
package pelmerel.android.feature.intro

import com.airbnb.mvrx.MavericksState

data class IntroViewPagerViewState(
    val selectedLanguage: String? = null
) : MavericksState
