/*
 * Holds the picker screen's state: the fetch status, the localized list, the current pick, a
 * navigation signal, and an error string resource id that stays 0 until a fetch fails.
 */
package pelmerel.android.feature.registration.nationality

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.EmploymentNationalityList

data class NationalityPickerViewState(
    val nationalityListRequest: Async<EmploymentNationalityList> = Uninitialized,
    val nationalityList: List<EmploymentNationalityUIModel> = emptyList(),
    val selectedNationality: EmploymentNationalityUIModel? = null,
    val navigationEvent: NavigationEvent = NavigationEvent.Idle,
    val errorMessage: Int = 0
) : MvRxState
