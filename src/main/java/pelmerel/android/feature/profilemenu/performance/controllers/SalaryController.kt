/*
 * Builds an Epoxy list for the salary screen from a SalaryViewState. A yearly total card, the
 * month rows and their closing description appear only when hasMonths is set, and a payslip web
 * centre card only when hasBankDetails is set, in the order total card, web card, month rows,
 * description. Link clicks are passed as URLs to the optional ClickUrlListener and do nothing when
 * it is null. One counter, reset at the start of every build, numbers both month row ids and
 * divider keys so they stay distinct.
 */
package pelmerel.android.feature.profilemenu.performance.controllers

import android.content.Context
import java.text.DateFormatSymbols
import java.util.concurrent.atomic.AtomicInteger
import pelmerel.android.feature.profilemenu.EarningMonthlyBindingModel
import pelmerel.android.feature.profilemenu.PerformanceViewDescriptionBindingModel
import pelmerel.android.feature.profilemenu.R as PluralsR
import pelmerel.android.feature.profilemenu.R as StringsR
import pelmerel.android.feature.profilemenu.TotalEarningCardBindingModel
import pelmerel.android.feature.profilemenu.WebCenterCardModel
import pelmerel.android.feature.profilemenu.performance.salary.SalaryViewState
import pelmerel.android.feature.profilemenu.performance.utils.roundToOneDecimal
import pelmerel.android.model.service.hasBonus
import pelmerel.android.view.DividerItemBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController
import pelmerel.android.view.textutils.makeClickableText

class SalaryController(context: Context, private val clickUrlListenerInterface: ClickUrlListener?) : ContextAwareTypedEpoxyController<SalaryViewState>(context) {
    companion object {
        const val DECIMAL_FORMAT_PATTERN = "#.#"
        const val DECIMAL_FORMAT_SEPARATOR = '.'
        const val SPANNABLE_STRING_END_CHARACTER = 49
        const val SPANNABLE_STRING_START_CHARACTER = 37
    }

    interface ClickUrlListener {
        fun onUrlClick(url: String)
    }
    /**
     * Created afresh in buildModels, so addDivider must only run during a build.
     */
    private lateinit var dividerCounter: AtomicInteger
    /**
     * Month names come from DateFormatSymbols of the default locale, made on first use.
     */
    private val dateFormat by lazy {
        DateFormatSymbols()
    }

    /**
     * Each divider takes the next counter value, so after row monthlyEarning1 the divider key is
     * div-2.
     */
    private fun addDivider() =
        add(DividerItemBindingModel().setKey("div-${dividerCounter.addAndGet(1)}"))

    override fun buildModels(data: SalaryViewState) {
        dividerCounter = AtomicInteger(0)
        val earnings = data.yearlyEarnings
        if (data.hasMonths) {
            // The plural form is picked from the whole-number part of the hours, while the full
            // value is formatted into the text.
            val hoursString = context.resources.getQuantityString(PluralsR.plurals.hours_mask, data.workedHours.toInt(), data.workedHours)
            val shiftsString = context.resources.getQuantityString(PluralsR.plurals.shifts_mask, earnings.shifts, earnings.shifts)
            // months.last() throws on an empty list, so this card relies on hasMonths holding only
            // when months is non-empty.
            TotalEarningCardBindingModel()
                .id("earningCard")
                .totalEarnings("${earnings.earnings}€")
                .year("${context.getString(StringsR.string.curent_year)} ${earnings.months.last().year}")
                .totalHours(hoursString)
                .totalShifts(shiftsString)
                .addTo(this)
        }
        if (data.hasBankDetails) {
            val paySlipInfo = data.paySlipInfo
            // Tertiary, primary and secondary clicks open the password reset URL, the login URL
            // and a help URL from resources, in that order.
            WebCenterCardModel()
                .id("webCenterCard")
                .subtitle(paySlipInfo.loginName)
                .value(paySlipInfo.sbsCustomerNumber)
                .label(paySlipInfo.companyNo)
                .title(paySlipInfo.ikey)
                .tertiaryClickListener { _ ->
                    clickUrlListenerInterface?.onUrlClick(paySlipInfo.passwordResetUrl)
                }
                .primaryClickListener { _ ->
                    clickUrlListenerInterface?.onUrlClick(paySlipInfo.loginUrl)
                }
                .secondaryClickListener { _ ->
                    clickUrlListenerInterface?.onUrlClick(context.getString(StringsR.string.salary_payslips_help_url_new))
                }
                .addTo(this)
        }
        if (data.hasMonths) {
            earnings.months.forEach {
                // Month minutes are turned into hours and rounded to one decimal before being
                // shown.
                val monthHours = (it.minutes / 60).roundToOneDecimal()
                val hoursString = context.resources.getQuantityString(PluralsR.plurals.hours_mask, monthHours.toInt(), monthHours)
                val shiftsString = context.resources.getQuantityString(PluralsR.plurals.shifts_mask, it.shifts, it.shifts)
                val bonusValue = "${it.bonus}€ ${context.getString(StringsR.string.bonus)}"
                // Row ids and divider keys share one counter, so two months yield monthlyEarning1,
                // div-2, monthlyEarning3, div-4.
                EarningMonthlyBindingModel()
                    .id("monthlyEarning${dividerCounter.addAndGet(1)}")
                    .setDate("${getMonthName(it.month.toInt())} ${it.year}")
                    .setMonthlyHours(hoursString)
                    .setMonthlyShifts(shiftsString)
                    .setMonthlyEarning("${it.earnings}€")
                    .setBonusValue(bonusValue)
                    .setBonusVisibility(it.hasBonus())
                    .addTo(this)
                // A divider also follows the final month, just before the description.
                addDivider()
            }
            PerformanceViewDescriptionBindingModel()
                .id("viewDescription")
                .descriptionText(
                    context.getString(StringsR.string.view_salary_in_zenfox, data.yearlyEarnings.months.last().year).let { text ->
                        // The whole sentence is the link to the payroll web centre.
                        makeClickableText(
                            context,
                            text,
                            url = context.getString(StringsR.string.performance_url_new),
                            inclusiveString = true,
                            endClickable = text.length,
                            startClickable = 0
                        )
                    }
                )
                .addTo(this)
        }
    }

    /**
     * month is 1-based while the symbols array is 0-based, so month 1 maps to index 0.
     */
    private fun getMonthName(month: Int) = dateFormat.months[month - 1]
}
