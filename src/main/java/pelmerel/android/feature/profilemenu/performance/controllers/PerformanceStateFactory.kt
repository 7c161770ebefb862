/*
 * Turns a WorkingDays record into the empty-state content for the performance screen.
 * buildStateFor checks the private predicates in a fixed order and builds the first match through
 * createState, which resolves string resources with the context. Each count check subtracts a day
 * total, yearly or agreement, from 70. Dates travel as yyyy-MM-dd strings that monthsBetween
 * parses back.
 */
package pelmerel.android.feature.profilemenu.performance.controllers

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Locale
import pelmerel.android.feature.profilemenu.R as DrawableR
import pelmerel.android.feature.profilemenu.R as StringsR
import pelmerel.android.model.service.WorkingDays

/**
 * Defaults give the plain no-info case with the button hidden and help shown; callers override
 * only what differs.
 */
private fun createState(
    context: Context,
    workingDaysText : String = "",
    @StringRes titleRes: Int = StringsR.string.no_info_title,
    @DrawableRes imageRes: Int = DrawableR.drawable.shiftie_no_info,
    hideGoToJobFeedButton: Boolean = true,
    showHelpView: Boolean = true,
    @StringRes descriptionRes: Int = StringsR.string.no_more_shifts_for_now
): PerformanceEmptyState {

    return PerformanceEmptyState(
        titleRes = context.getString(titleRes),
        descriptionRes = context.getString(descriptionRes),
        imageRes = imageRes,
        workingDaysText = workingDaysText,
        hideGoToJobFeedButton = hideGoToJobFeedButton,
        showHelpView = showHelpView
    )
}

/**
 * Returns null without a context; otherwise the first true branch wins, so reordering the branches
 * changes results.
 */
fun WorkingDays.buildStateFor(context: Context?): PerformanceEmptyState? {
    var state : PerformanceEmptyState? = null
    context?.let {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Without an agreement the count is zero and the end date is now, so the month check
        // yields zero.
        val workingDaysInAgreement = generalAgreement?.daysWorked ?: 0
        val endDate = dateFormat.format(generalAgreement?.endDate ?: Calendar.getInstance().time)
        val currentDate = dateFormat.format(Calendar.getInstance().time)

        state = when {
            isWorkingDayQuotaReached(daysWorkedInYear) -> {
                createState(context)
            }
            isGeneralAgreementQuotaReached(workingDaysInAgreement) -> {
                createState(context, descriptionRes = StringsR.string.general_agreement_ended)
            }
            // For example, end month 3 and current month 4 give 1, so this branch is taken.
            isAtLeastOneMonthApart(currentDate, endDate) -> {
                createState(context, titleRes = StringsR.string.empty_state_title,
                    imageRes = DrawableR.drawable.shiftie_shift_remaining,
                    descriptionRes = StringsR.string.empty_state_description)
            }
            hasFewDaysLeftInYear(daysWorkedInYear, workingDaysInAgreement) -> {
                // With 52 days worked this year the text gets "18" and the current year.
                val workingDaysText = context.getString(StringsR.string.empty_state_working_days, (70 - daysWorkedInYear).toString(), Calendar.getInstance().get(Calendar.YEAR).toString())
                createState(context, workingDaysText = workingDaysText, showHelpView = false)
            }
            isBehindGeneralAgreement(daysWorkedInYear, workingDaysInAgreement) -> {
                val workingDaysText = context.getString(StringsR.string.empty_state_working_days, (70 - daysWorkedInYear).toString(), Calendar.getInstance().get(Calendar.YEAR).toString())
                createState(context, workingDaysText = workingDaysText, showHelpView = false)
            }
            else -> {
                // Here the remaining count comes from agreement days instead of yearly days.
                val workingDaysText = context.getString(StringsR.string.empty_state_working_days, (70 - workingDaysInAgreement).toString(), Calendar.getInstance().get(Calendar.YEAR).toString())
                createState(context, workingDaysText = workingDaysText, hideGoToJobFeedButton = true, showHelpView = false)
            }
        }
    }
    return state
}

fun Int.isPositive() = this >= 0 && this > 0

private fun isWorkingDayQuotaReached(daysWorkedInYear : Int) = 70 - daysWorkedInYear <= 0

private fun isAtLeastOneMonthApart(currentDate : String, endDate : String) =  monthsBetween(currentDate, endDate).isPositive() && monthsBetween(currentDate, endDate) >= 1

/**
 * With 10 days left, 65 worked this year and 20 in the agreement, 10 < 5 fails, so the result is
 * false.
 */
private fun hasFewDaysLeftInYear(daysWorkedInYear : Int, daysWorkedInAgreement: Int) =
    daysLeftInYear() < (70 - daysWorkedInYear) && daysLeftInYear() < daysWorkedInAgreement

/**
 * For example, 50 this year and 60 in the agreement leave 20 and 10; 20 < 10 is false.
 */
private fun isBehindGeneralAgreement(daysWorkedInYear : Int, daysWorkedInAgreement: Int): Boolean {
    val daysLeftInYear = 70 - daysWorkedInYear
    val daysLeftInAgreement = 70 - daysWorkedInAgreement
    return daysLeftInYear < daysLeftInAgreement
}

private fun isGeneralAgreementQuotaReached(daysWorkedInAgreement : Int) = 70 - daysWorkedInAgreement == 0

/**
 * Both dates move to day 1 so only calendar months count; the result is positive when currentDate
 * is in a later month than endDate.
 */
private fun monthsBetween(currentDate : String, endDate : String) = ChronoUnit.MONTHS.between(
    LocalDate.parse(endDate).withDayOfMonth(1),
    LocalDate.parse(currentDate).withDayOfMonth(1)
).toInt()

/**
 * Counted from midnight to midnight, so the year's last day gives 0.
 */
private fun daysLeftInYear() = Duration.between(LocalDate.now().atStartOfDay(),
    LocalDate.now().with(TemporalAdjusters.lastDayOfYear()).atStartOfDay()).toDays().toInt()
