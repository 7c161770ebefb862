/*
 * Immutable Mavericks state for the name screen: field texts, per-field error flags, Next button
 * visibility and pending destination.
 */
package pelmerel.android.feature.registration.name

import com.airbnb.mvrx.MavericksState

internal data class NameInputViewState(
    val name: String? = null,
    val surname: String? = null,
    val showNameInvalid: Boolean = false,
    val showSurnameInvalid: Boolean = false,
    val showNextButton: Boolean = false,
    val nextScreen: NameInputNextScreen = NameInputNextScreen.NONE
) : MavericksState
