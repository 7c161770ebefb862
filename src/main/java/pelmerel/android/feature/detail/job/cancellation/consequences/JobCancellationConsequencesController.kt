/*
 * Turns a JobCancellationConsequencesViewState into the Epoxy list for the cancellation
 * consequences screen. The list holds an optional shift-picker carousel for multi-shift jobs,
 * three fixed reason descriptions, a terms switch and a continue button. Each buildModels pass
 * reads only the state it is given. User input never changes that state here: it is forwarded as
 * JobCancellationConsequencesEvent values through EventCallback, and the list changes only when
 * new state arrives through setData. Model ids are fixed strings, or a shift's string form for
 * carousel items, so Epoxy can match items across rebuilds.
 */
package pelmerel.android.feature.detail.job.cancellation.consequences

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.google.android.material.switchmaterial.SwitchMaterial
import pelmerel.android.androidcommon.util.formatDateWithPattern
import pelmerel.android.androidcommon.util.formatDayMonth
import pelmerel.android.androidcommon.util.formatTime
import pelmerel.android.feature.detail.CancellationAcceptButtonModel
import pelmerel.android.feature.detail.CancellationReasonDescriptionBindingModel
import pelmerel.android.feature.detail.CancellationTermsSwitchBindingModel
import pelmerel.android.feature.detail.DetailShiftItemModel
import pelmerel.android.feature.detail.R
import pelmerel.android.feature.detail.SectionHeaderModel
import pelmerel.android.feature.detail.epoxy.getShiftBackgroundColor
import pelmerel.android.feature.detail.epoxy.getShiftIconRes
import pelmerel.android.feature.detail.epoxy.getShiftTextColor
import pelmerel.android.model.service.Shift
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController
import pelmerel.android.view.recyclerview.epoxyitems.jobdetail.ShiftCarouselModel

class JobCancellationConsequencesController(
    override val context: Context,
    private val eventCallback: EventCallback,
) : ContextAwareTypedEpoxyController<JobCancellationConsequencesViewState>(context) {

    /**
     * The controller's only outlet for user actions; the controller keeps no selection or terms
     * state of its own.
     */
    interface EventCallback {
        fun onEvent(event: JobCancellationConsequencesEvent)
    }

    companion object {
        /**
         * Values in dp for Carousel.Padding.dp: 24 on the left and right, and 6 between items.
         */
        const val SHIFT_CAROUSEL_HORIZONTAL_PADDING = 24
        const val SHIFT_CAROUSEL_ITEM_SPACING = 6
    }

    /**
     * Adds a header and a horizontal carousel with one item per shift, in list order. An item is
     * drawn as selected when selectedShifts contains that shift, so this depends on how Shift
     * defines equality.
     */
    private fun addMultiShiftsSection(
        shifts: List<Shift>,
        selectedShifts: Set<Shift>,
    ) {
        val titleModel =
            SectionHeaderModel()
                .id("cancellation-select-shifts-title")
                .titleRes(R.string.ham_cancellation_period_booked_shifts)
        add(titleModel)

        val carouselModel = ShiftCarouselModel()
            .also { it.id("cancellable-shifts-carousel") }
            .setModels(
                shifts.map { shift ->
                    val dateDay = shift.beginDate.formatDateWithPattern("EEE")
                    val dateMonth = shift.beginDate.formatDayMonth()
                    val isSelected = selectedShifts.contains(shift)
                    // Selected shifts show the short multi-shift tag instead of a time range;
                    // unselected ones show their begin and end times formatted with ignoreMinutes
                    // = true.
                    val textShift =
                        if (isSelected) {
                            context.getString(R.string.hsc_detail_short_multi_shift_tag)
                        } else {
                            context.getString(
                                R.string.hsc_detail_shift_time_pattern,
                                shift.beginDate.formatTime(ignoreMinutes = true),
                                shift.endDate.formatTime(ignoreMinutes = true),
                            )
                        }

                    // Using the shift's string form as the id keeps an item's identity across
                    // rebuilds while its text and colors switch with isSelected. A tap only
                    // reports the shift; the toggle happens wherever the event is handled.
                    DetailShiftItemModel()
                        .setIdString(shift.toString())
                        .setDay(dateDay)
                        .setDate(dateMonth)
                        .setTimeShiftText(textShift)
                        .setShiftBackgroundRes(getShiftIconRes(isSelected))
                        .setTimeShiftTextColor(getShiftBackgroundColor(context, isSelected))
                        .setDateShiftTextColor(getShiftTextColor(context, isSelected))
                        .setClickListener { eventCallback.onEvent(JobCancellationConsequencesEvent.ShiftSelectionChanged(shift)) }
                },
            )
        // Applied to the whole carousel: 24 dp on both sides, no vertical padding and 6 dp between
        // items.
        carouselModel.setPadding(
            Carousel.Padding.dp(
                SHIFT_CAROUSEL_HORIZONTAL_PADDING, 0, SHIFT_CAROUSEL_HORIZONTAL_PADDING, 0, SHIFT_CAROUSEL_ITEM_SPACING,
            ),
        )
        add(carouselModel)
    }

    /**
     * Null data adds nothing and leaves the list empty; otherwise models are added in display
     * order.
     */
    override fun buildModels(data: JobCancellationConsequencesViewState?) {
        if (data == null) return

        // Only multi-shift jobs get the shift picker; for other jobs the list starts with the
        // reasons.
        if (data.multiShiftJob) {
            addMultiShiftsSection(data.allShifts, data.selectedCancellableShifts)
        }

        // The reason blocks are static text, added in the order second, sick, then first, as named
        // by their string resources.
        val firstReasonModel =
            CancellationReasonDescriptionBindingModel()
                .id("reason-description-before")
                .titleRes(R.string.hsc_cancellation_reason_2nd_title)
                .descriptionRes(R.string.hsc_cancellation_reason_2nd_description)
        add(firstReasonModel)
        val secondReasonModel =
            CancellationReasonDescriptionBindingModel()
                .id("reason-description-sick")
                .titleRes(R.string.hsc_cancellation_reason_sick_title)
                .descriptionRes(R.string.hsc_cancellation_reason_sick_description)
        add(secondReasonModel)
        val thirdReasonModel =
            CancellationReasonDescriptionBindingModel()
                .id("reason-description-no-time")
                .titleRes(R.string.hsc_cancellation_reason_1st_title)
                .descriptionRes(R.string.hsc_cancellation_reason_1st_description)
        add(thirdReasonModel)

        // The switch shows data.termsAccepted and reports the new checked value when it changes.
        // The cast assumes the listener receives the SwitchMaterial itself.
        val termsSwitchModel =
            CancellationTermsSwitchBindingModel()
                .id("cancellation-terms-switch")
                .checked(data.termsAccepted)
                .switchListener { view -> eventCallback.onEvent(JobCancellationConsequencesEvent.TermAcceptanceStatusChanged((view as SwitchMaterial).isChecked)) }
        add(termsSwitchModel)

        // Visibility follows data.showContinue; a click sends NoAction, which the host treats as
        // the continue action.
        val continueModel =
            CancellationAcceptButtonModel()
                .setId("cancellation-accept-button")
                .setVisible(data.showContinue)
                .setClickListener { eventCallback.onEvent(JobCancellationConsequencesEvent.NoAction) }
        add(continueModel)
    }
}
