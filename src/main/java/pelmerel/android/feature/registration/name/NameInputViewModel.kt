/*
 * Holds the entered names, decides whether they are acceptable and picks the screen that follows.
 * submitNames stores the raw text on every edit and only toggles the Next button.
 * validateAndProceed then checks the stored text. It either raises per-field error flags, or saves
 * the trimmed names through RegistrationSaver and sets nextScreen.
 */
package pelmerel.android.feature.registration.name

import com.airbnb.mvrx.MavericksViewModel
import pelmerel.android.analytics.absmartly.experiments.AbSmartlyExperiments
import pelmerel.android.analytics.absmartly.experiments.ExperimentName
import pelmerel.android.analytics.absmartly.experiments.ExperimentVariant
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.registration.RegistrationSaver
import javax.inject.Inject

internal class NameInputViewModel @Inject constructor(
    private val registrationSaver: RegistrationSaver,
    private val abSmartlyExperiment: AbSmartlyExperiments
) : MavericksViewModel<NameInputViewState>(NameInputViewState()) {
    private fun determineNextScreen(): NameInputNextScreen {
        // The CONTROL variant keeps the referral code step; any other variant goes straight to
        // sign-up.
        return if (abSmartlyExperiment.getVariant(ExperimentName.NEW_TALENT_REFERRAL_FLOW) == ExperimentVariant.CONTROL) {
            NameInputNextScreen.FRIEND_REFERRAL_CODE
        } else {
            NameInputNextScreen.SIGN_UP
        }
    }
    fun submitNames(name: String?, surname: String?) {
        val valid = isNameValid(name) && isNameValid(surname)
        // A new state is built instead of a copy, so error flags and a pending nextScreen go back
        // to their defaults on each edit.
        setState { NameInputViewState(name = name, surname = surname, showNextButton = valid) }
    }

    private fun isNameValid(input: String?): Boolean {
        // Blank input counts as missing: "  " trims to empty and fails, while " Ann " passes.
        return input != null && input.trim().isNotEmpty()
    }

    fun validateAndProceed() = withState { state ->
        val invalidName = !isNameValid(state.name)
        val invalidSurname = !isNameValid(state.surname)
        val valid = !invalidName && !invalidSurname
        if (!valid) {
            setState { copy(showNameInvalid = invalidName, showSurnameInvalid = invalidSurname) }
            return@withState
        }
        val nextScreen = determineNextScreen()
        // The !! cannot throw because both values passed isNameValid above, which rejects null; "
        // Ann " is stored as "Ann".
        registrationSaver.setName(state.name!!.trim())
        registrationSaver.setSurname(state.surname!!.trim())

        setState {
            copy(nextScreen = nextScreen)
        }
    }

    fun clearNextScreen() = setState { copy(nextScreen = NameInputNextScreen.NONE) }

    companion object : PelmerelViewModelFactory<NameInputViewModel, NameInputViewState>(NameInputViewModel::class.java)
}
