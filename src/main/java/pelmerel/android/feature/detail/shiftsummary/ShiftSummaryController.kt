/*
 * Turns a ShiftSummaryState into Epoxy rows: a location header, a divider, then one shift row or a
 * counted, collapsible shift list, then spacers and an optional cancellation warning. buildModels
 * calls the helpers in display order. Expanding or collapsing happens only when the owner, told
 * through onToggleAction, supplies a new state with showOnlyFirstShift flipped, and all clicks
 * leave through the constructor callbacks.
 */
package pelmerel.android.feature.detail.shiftsummary

import android.content.Context
import pelmerel.android.androidcommon.util.formatDateWithPattern
import pelmerel.android.androidcommon.util.formatTime
import pelmerel.android.androidcommon.util.getCountdownText
import pelmerel.android.androidcommon.util.getTimeOfDayText
import pelmerel.android.feature.detail.CancellationWarningBindingModel
import pelmerel.android.feature.detail.DetailDimens
import pelmerel.android.feature.detail.ExpandCollapseModel
import pelmerel.android.feature.detail.R
import pelmerel.android.feature.detail.ShiftsLocationLayoutBindingModel
import pelmerel.android.feature.detail.SingleShiftDateTimeBindingModel
import pelmerel.android.feature.detail.SingleShiftDateTimeTitleBindingModel
import pelmerel.android.model.service.Location
import pelmerel.android.model.service.Shift
import pelmerel.android.view.DividerItemBindingModel
import pelmerel.android.view.SpaceDividerBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController
import pelmerel.android.view.textutils.underlineText

/**
 * Callbacks default to no-ops, so callers pass only the handlers they need.
 */
class ShiftSummaryController(
    context: Context,
    private val onToggleAction: () -> Unit = { /* no-op */ },
    private val onLocationClicked: (Location) -> Unit = { },
    private val onCancellationPolicyClick: () -> Unit = { },
) : ContextAwareTypedEpoxyController<ShiftSummaryState>(context) {

    private fun addCancellationWarningBox() {
        CancellationWarningBindingModel().apply {
            id("cancellation-warning")
            titleRes(R.string.no_shift_cancellation_window)
            actionTextRes(R.string.learn_more)
            styledText(underlineText(context.getString(R.string.job_application_summary_binding_policy)))
            // The action link hands off to onCancellationPolicyClick, so the host decides what
            // opening the policy means.
            actionClickListener { onCancellationPolicyClick.invoke() }
        }.addTo(this)
    }

    private fun addShiftsLocationLayout(state: ShiftSummaryState) {
        val location = state.location
        // "district, city", or whichever of the two is present
        val districtAndCityString = location.let { loc ->
            StringBuilder().apply {
                // Joins the parts: district X and city Y give "X, Y", only Y gives "Y", only X
                // gives "X", and neither gives an empty string.
                loc.district?.let { district ->
                    append(district)
                    loc.city?.let { city -> append(", $city") }
                } ?: loc.city?.let { append(it) }
            }.toString()
        }

        ShiftsLocationLayoutBindingModel().apply {
            id("shifts-location-layout")
            setDistrictAndCityString(districtAndCityString)
            setLocationSearchString(state.location?.locationSearchString.orEmpty())
            setOpenLocationListener {
                state.location?.let(onLocationClicked)
            }
        }.addTo(this)
    }

    // Called only with two or more shifts, so the count of other shifts below is at least one.
    private fun renderMultipleShifts(state: ShiftSummaryState) {
        SpaceDividerBindingModel().apply {
            id("shift-summary-spacing1")
            setHeightRes(DetailDimens.spacingSmall)
        }.addTo(this)

        SingleShiftDateTimeTitleBindingModel().apply {
            id("shift-summary-date-time-title")
            shiftsCount(context.getString(R.string.shift_summary_number_of_shifts, state.shifts.size))
        }.addTo(this)

        SpaceDividerBindingModel().apply {
            id("shift-summary-spacing2")
            setHeightRes(DetailDimens.spacingLarge)
        }.addTo(this)

        // Collapsed shows only the first shift; orEmpty guards the null from an empty list, which
        // buildModels never sends here.
        val shifts = if (state.showOnlyFirstShift) {
            state.shifts.firstOrNull()?.let {
                listOf(it)
            }
        } else {
            state.shifts
        }

        shifts.orEmpty().forEach {
            renderSingleShift(it)
        }

        SpaceDividerBindingModel().apply {
            id("shift-summary-spacing3")
            setHeightRes(DetailDimens.spacingLarge)
        }.addTo(this)
        // Renders in both states and receives the collapse flag; a click only calls
        // onToggleAction, so nothing changes until the owner sets new data.
        ExpandCollapseModel().apply {
            id("shift-summary-expand-collapse")
            setShowOtherShiftsCount(state.showOnlyFirstShift)
            // Counts the shifts beyond the first: four shifts give 3.
            setShiftsCountText(context.getString(R.string.shift_summary_expand_text, state.shifts.size - 1))
            setOnClickListener { _, _, _, _ -> onToggleAction.invoke() }
        }.addTo(this)
    }

    // showIcon is true only on the single-shift path in buildModels; list rows keep the default
    // false.
    private fun renderSingleShift(shift: Shift, showIcon: Boolean = false) {
        SingleShiftDateTimeBindingModel().apply {
            // Epoxy matches models between builds by id, so each shift needs a distinct
            // jobShiftUuid.
            id(shift.jobShiftUuid)
            setShiftDate(shift.beginDate.formatDateWithPattern("EEE dd MMM."))
            setShiftDateCountdown(shift.beginDate.getCountdownText(context))
            setShiftTime(context.getString(R.string.shift_time_format, shift.beginDate.formatTime(true), shift.endDate.formatTime(true)))
            setTimeOfTheDay(shift.beginDate.getTimeOfDayText(context))
            setShowIcon(showIcon)
        }.addTo(this)
    }

    override fun buildModels(state: ShiftSummaryState) {
        addShiftsLocationLayout(state)
        DividerItemBindingModel().apply {
            id("location-divider")
        }.addTo(this)

        SpaceDividerBindingModel().apply {
            id("location-space-divider")
            // With several shifts the gap is large, and renderMultipleShifts adds a small spacer
            // of its own before the title; a single shift gets only the small gap.
            setHeightRes(if (state.shifts.size > 1) DetailDimens.spacingLarge else DetailDimens.spacingSmall)
        }.addTo(this)

        if (state.shifts.size > 1) {
            renderMultipleShifts(state)
        } else {
            // Zero shifts add no shift row; the rest of the layout still builds.
            state.shifts.firstOrNull()?.let {
                renderSingleShift(it, showIcon = true)
            }
        }

        SpaceDividerBindingModel().apply {
            id("shifts-space-divider")
            setHeightRes(DetailDimens.spacingLarge)
        }.addTo(this)

        DividerItemBindingModel().apply {
            id("cancellation-divider")
        }.addTo(this)

        SpaceDividerBindingModel().apply {
            id("cancellation-space-divider")
            setHeightRes(DetailDimens.spacingLarge)
        }.addTo(this)

        // The warning box comes last and appears only when the flag is set; the dialog hides its
        // own policy link in exactly that case.
        if (state.hasMilderMessageCancellationBox) addCancellationWarningBox()
    }
}
