/*
 * Holds the salary screen's data and derives display flags from it. The view model sets the raw
 * fields. workedHours, hasBankDetails, hasMonths and noMonths are computed when the object is
 * built, so every copy recomputes them.
 */
package pelmerel.android.feature.profilemenu.performance.salary

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.feature.profilemenu.performance.utils.roundToOneDecimal
import pelmerel.android.model.service.PaySlipInfo
import pelmerel.android.model.service.YearlyEarnings

data class SalaryViewState(
    val paySlipInfoTask: Async<PaySlipInfo> = Loading(),
    val statusRequest: Async<List<Any>> = Uninitialized,
    val yearlyEarnings: YearlyEarnings = YearlyEarnings(),
    val paySlipInfo: PaySlipInfo = PaySlipInfo(),
    val userUuid: String = ""
) : MavericksState {

    /**
     * Converts minutes to hours, then rounds the result to one decimal place.
     */
    val workedHours = (yearlyEarnings.minutes / 60).roundToOneDecimal()

    /**
     * All four payslip fields must be non-empty strings. Any single empty field makes this false.
     */
    val hasBankDetails = paySlipInfo.companyNo.count() > 0 &&
            paySlipInfo.sbsCustomerNumber.count() > 0 &&
            paySlipInfo.loginName.count() > 0 &&
            paySlipInfo.ikey.count() > 0

    val hasMonths = yearlyEarnings.months.isNotEmpty()

    val noMonths = !hasMonths
}
