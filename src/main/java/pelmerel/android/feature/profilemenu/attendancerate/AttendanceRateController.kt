/*
 * Builds the Epoxy model list for the attendance rate screen from an AttendanceRateViewState.
 * buildModels stops with no models until both the penalty config and the attendance rate are
 * present. It then picks the V3 layout or the older layout from a state flag. Each private builder
 * creates binding models with fixed ids and appends them through add. Their click handlers only
 * forward AttendanceRateEvent values to the action callback. Server dates arrive as yyyy-MM-dd and
 * are reformatted for display, and message strings are run through TextHelper.fromHtml before
 * being shown as spans.
 */
package pelmerel.android.feature.profilemenu.attendancerate

import android.content.Context
import android.text.SpannableString
import androidx.core.content.ContextCompat
import pelmerel.android.androidcommon.util.BoldTextHelper
import pelmerel.android.androidcommon.util.TextHelper
import pelmerel.android.androidcommon.util.reformatDate
import pelmerel.android.feature.profilemenu.AttendanceRateFeedbackCardBindingModel
import pelmerel.android.feature.profilemenu.AttendanceRateFeedbackEmptyCardBindingModel
import pelmerel.android.feature.profilemenu.AttendanceRateInfoCardModel
import pelmerel.android.feature.profilemenu.AttendanceRateInfoEmptyCardModel
import pelmerel.android.feature.profilemenu.AttendanceRateInfoPenaltyModel
import pelmerel.android.feature.profilemenu.AttendanceRateReadMoreBindingModel
import pelmerel.android.feature.profilemenu.AttendanceRateSickLeaveCardModel
import pelmerel.android.feature.profilemenu.AttendanceRateTipsItemBindingModel
import pelmerel.android.feature.profilemenu.AttendanceRateTipsTitleBindingModel
import pelmerel.android.feature.profilemenu.R
import pelmerel.android.feature.profilemenu.attendancerate.model.AttendancePenalty
import pelmerel.android.model.service.AttendanceRate
import pelmerel.android.model.service.AttendanceRateStatus
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

/**
 * The controller handles no events itself; every clickable model reports through action, so screen
 * logic lives with whoever supplies that lambda.
 */
class AttendanceRateController(
    override val context: Context,
    private val action: (AttendanceRateEvent) -> Unit
) :
    ContextAwareTypedEpoxyController<AttendanceRateViewState>(context) {

    /**
     * The order of the builder calls is the order of the cards on screen. V3 shows the feedback
     * header, then the sick-leave notice, then the rules list. The older layout shows a header,
     * the penalty info, the sick-leave notice and the tips.
     */
    override fun buildModels(state: AttendanceRateViewState) {

        // These early returns leave the list empty for this build, so the screen shows nothing
        // until both values are loaded.
        val config = state.config ?: return
        val attendanceRate = state.attendanceRate ?: return

        // The message is built before the branch, but only the penalty card in the older layout
        // displays it.
        val message = prepareMessageWith(
            config,
            attendanceRate = attendanceRate
        )

        val attendanceRateLevel = state.attendanceRateStatus

        if (state.isAttendanceRateV3Enabled) {
            // UNAVAILABLE gets the empty card. Every other status, including LOW, goes to the
            // feedback header, which then picks negative or positive styling.
            when (state.attendanceRateStatus) {
                AttendanceRateStatus.UNAVAILABLE -> buildEmptyAttendanceRateFeedbackHeader(attendanceRate)
                else -> buildAttendanceRateFeedbackHeader(attendanceRate, attendanceRateLevel)
            }
            buildAttendanceRateSickLeaveNotice(state)
            buildAttendanceRateRulesComponent(attendanceRate = attendanceRate)
        } else {
            if (state.displayAttendanceRate) {
                buildAttendanceRateHeader(attendanceRate = attendanceRate)
            } else {
                buildEmptyAttendanceRateHeader(attendanceRate = attendanceRate)
            }

            buildAttendanceRateInfoComponent(config = config, message = message)
            buildAttendanceRateSickLeaveNotice(state)
            buildAttendanceRateTipsComponent(attendanceRate = attendanceRate)
        }
    }

    /**
     * Unlike the older empty header, the description string takes no format arguments, so no shift
     * count is inserted.
     */
    private fun buildEmptyAttendanceRateFeedbackHeader(rate: AttendanceRate) {

        val minimumShiftsText = context.getString(R.string.attendance_rate_v3_minimum_shifts_description)

        AttendanceRateFeedbackEmptyCardBindingModel().apply {
            // Epoxy ids must be unique within one build. Each card here uses a fixed string
            // because it appears at most once.
            idString("attendance-rate-v3-info-empty-card")
            setEvaluationPeriodText(prepareEvaluationPeriodText(rate))
            setDescriptionText(SpannableString.valueOf(TextHelper.fromHtml(minimumShiftsText)))
        }.also(::add)
    }

    private fun buildEmptyAttendanceRateHeader(attendanceRate: AttendanceRate) {

        // The minimum booked shifts are passed as a format argument into the subtitle before the
        // HTML is parsed.
        val minimumShiftsText = context.getString(
            R.string.attendance_rate_info_card_subtitle,
            attendanceRate.minimumBookedShifts
        )

        AttendanceRateInfoEmptyCardModel().apply {
            id("attendance-rate-info-empty-card")
            evaluationPeriodText(prepareEvaluationPeriodText(attendanceRate))
            minimumShiftsText(SpannableString.valueOf(TextHelper.fromHtml(minimumShiftsText)))
            // The event carries the whole AttendanceRate so the receiver can show level details
            // without another lookup.
            infoButtonCallback { action.invoke(AttendanceRateEvent.LevelInfoComponentClick(attendanceRate)) }
        }.also(::add)
    }

    private fun buildAttendanceRateHeader(attendanceRate: AttendanceRate) {

        // Percent and count are joined as text. For example, a cancellation rate of 12 with 3
        // cancelled shifts gives "12%(3)".
        val cancellationRate = attendanceRate.cancellationRate.toString() + "%(" +
                attendanceRate.cancelledShifts + ")"

        val notCancellationRate = attendanceRate.notCancelledRate.toString() + "%(" +
                attendanceRate.notCancelledShifts + ")"

        AttendanceRateInfoCardModel().apply {
            id("attendance-rate-info-card")

            cancellationText(cancellationRate)
            attendanceText(notCancellationRate)
            attendanceRate(attendanceRate.attendanceRate)
            evaluationPeriodText(prepareEvaluationPeriodText(attendanceRate))
            // A null rate counts as 0, so it falls below any positive minimum and gets the
            // negative colour. The comparison is strict: with a minimum of 90, a rate of 85 is
            // negative and a rate of 90 is positive.
            diagramColorRes(if ((attendanceRate.attendanceRate ?: 0) < attendanceRate.minAttendanceRate) R.color.attendance_rate_negative else R.color.attendance_rate_positive)

            setOnClickListener { action.invoke(AttendanceRateEvent.LevelInfoComponentClick(attendanceRate)) }

        }.also(::add)
    }

    /**
     * The config supplies both colours, and the caller passes in the already formatted message.
     */
    private fun buildAttendanceRateInfoComponent(config: AttendancePenalty, message: String) {

        AttendanceRateInfoPenaltyModel().apply {
            id("attendance-rate-info-penalty")
            iconColorRes(config.iconColorRes)
            iconRes(R.drawable.ic_attendance_rate_penalty)
            backgroundColorRes(config.backgroundColorRes)
            spannableText(SpannableString.valueOf(TextHelper.fromHtml(message)))
            // Clicking this card sends the same ReadMoreClick event as the V3 read-more link.
            clickListener { action.invoke(AttendanceRateEvent.ReadMoreClick) }
        }.also(::add)
    }

    private fun buildAttendanceRateFeedbackHeader(attendanceRate: AttendanceRate, attendanceRateLevel: AttendanceRateStatus) {

        // Only LOW counts as negative. Any other status that reaches this method gets the positive
        // colour, title and icon.
        val isNegative = attendanceRateLevel == AttendanceRateStatus.LOW

        val feedbackTextColor = if (isNegative) ContextCompat.getColor(context, R.color.attendance_rate_negative) else ContextCompat.getColor(context, R.color.attendance_rate_positive)
        val feedbackTitleRes = if (isNegative) R.string.attendance_rate_negative_title else R.string.attendance_rate_positive_title
        val infoButtonImageRes = if (isNegative) R.drawable.ic_attendance_rate_negative else R.drawable.ic_attendance_rate_positive

        val text = if (isNegative) {
            // The yyyy-MM-dd date is reformatted to weekday, day and short month. If there is no
            // suspension end date, it becomes an empty string, which is both inserted into the
            // message and used as the text to bold.
            val endDate = attendanceRate.suspensionEndDate?.reformatDate("yyyy-MM-dd", "EEEE, dd MMM") ?: ""
            val expectedMessage = context.getString(R.string.attendance_rate_v3_info_message_negative, endDate)
            // The suspension end date is shown in bold inside the message
            BoldTextHelper.boldSubstring(TextHelper.fromHtml(expectedMessage).toString(), endDate)
        } else {
            // The positive branch takes no date, so the message is static.
            val expectedMessage = context.getString(R.string.attendance_rate_positive_description)
            SpannableString.valueOf(TextHelper.fromHtml(expectedMessage))
        }

        AttendanceRateFeedbackCardBindingModel().apply {

            idString("attendance-rate-feedback-card")
            text(prepareEvaluationPeriodText(attendanceRate))
            titleRes(feedbackTextColor)
            iconRes(feedbackTitleRes)
            infoRes(infoButtonImageRes)
            spannableText(text)
        }.also(::add)
    }

    /**
     * The rules list is fixed content: a title, three rule items and a read-more link, added in
     * that order.
     */
    private fun buildAttendanceRateRulesComponent(attendanceRate: AttendanceRate) {

        AttendanceRateTipsTitleBindingModel().apply {
            id("attendance_rate_working_rules_title")
            textRes(R.string.attendance_rate_working_rules_title)
        }.also(::add)

        AttendanceRateTipsItemBindingModel().apply {
            id("attendance_rate_working_rules_show_up")
            iconRes(R.drawable.ic_attendance_shifts)
            textRes(R.string.attendance_rate_working_rules_show_up)
        }.also(::add)

        AttendanceRateTipsItemBindingModel().apply {
            id("attendance_rate_working_rules_anticipated_cancellation")
            iconRes(R.drawable.ic_cancel_shift)
            textRes(R.string.attendance_rate_working_rules_anticipated_cancellation)
        }.also(::add)

        AttendanceRateTipsItemBindingModel().apply {
            id("attendance_rate_working_rules_sicknote_reminder")
            iconRes(R.drawable.ic_medical_certificate)
            textRes(R.string.attendance_rate_working_rules_sicknote_reminder)
        }.also(::add)

        AttendanceRateReadMoreBindingModel().apply {
            id("attendance_rate_v3_read_more")
            clickListener { action.invoke(AttendanceRateEvent.ReadMoreClick) }
        }.also(::add)
    }

    /**
     * Both layouts use this same notice. Its click sends SickNoteClick.
     */
    private fun buildAttendanceRateSickLeaveNotice(state: AttendanceRateViewState) {
        AttendanceRateSickLeaveCardModel().apply {
            id("attendance-rate-sick-leave-notice")
            setOnClickListener { action.invoke(AttendanceRateEvent.SickNoteClick) }
        }.also(::add)
    }

    private fun buildAttendanceRateTipsComponent(attendanceRate: AttendanceRate) {

        AttendanceRateTipsTitleBindingModel().apply {
            id("attendance-rate-tips-title")
            textRes(R.string.attendance_rate_tips_title)
        }.also(::add)

        AttendanceRateTipsItemBindingModel().apply {
            id("attendance-rate-tips-cancel-shift")
            iconRes(R.drawable.ic_cancel_shift)
            // The notice-day count picks the plural form and is also filled into the text. For
            // example, 1 selects the singular form, while 3 selects the plural form with "3"
            // inserted.
            text(context.resources.getQuantityString(
                R.plurals.attendance_rate_tips_cancel_shift,
                attendanceRate.cancellationNoticeDays,
                attendanceRate.cancellationNoticeDays
            ))
        }.also(::add)

        AttendanceRateTipsItemBindingModel().apply {
            id("attendance-rate-tips-medical-certificate")
            iconRes(R.drawable.ic_medical_certificate)
            textRes(R.string.attendance_rate_tips_medical_certificate)
        }.also(::add)

        AttendanceRateTipsItemBindingModel().apply {
            id("attendance-rate-tips-avoid-cancellation")
            iconRes(R.drawable.ic_avoid_cancellation)
            textRes(R.string.attendance_rate_tips_avoid_cancellation)
        }.also(::add)

        AttendanceRateTipsItemBindingModel().apply {
            id("attendance-rate-tips-complete-more-shifts")
            iconRes(R.drawable.ic_attendance_shifts)
            textRes(R.string.attendance_rate_tips_complete_more_shifts)
        }.also(::add)
    }

    /**
     * Each date is parsed as yyyy-MM-dd and re-rendered as day and short month, so the result is
     * two dd.MMM parts joined by a hyphen.
     */
    private fun prepareEvaluationPeriodText(attendanceRate: AttendanceRate): String {
        val startDateFormatted = attendanceRate.evaluationStartDate
            ?.reformatDate("yyyy-MM-dd", "dd.MMM")

        val endDateFormatted = attendanceRate.evaluationEndDate
            ?.reformatDate("yyyy-MM-dd", "dd.MMM")

        return "$startDateFormatted-$endDateFormatted"
    }

    private fun prepareMessageWith(
        config: AttendancePenalty,
        attendanceRate: AttendanceRate
    ): String {
        // Because this when is used as an expression without else, it must cover every
        // AttendancePenalty case. Adding a new case will not compile until a branch is added here.
        return when (config) {
            // The arguments go in the order minimum rate, minimum rate, evaluation days, and they
            // must match the placeholders in this config's message string.
            AttendancePenalty.PENALTY_OVER_MINIMUM ->
                context.getString(
                    config.messageRes,
                    attendanceRate.minAttendanceRate,
                    attendanceRate.minAttendanceRate,
                    attendanceRate.evaluationDays
                )
            // This branch passes only two arguments, a literal and the evaluation days, so its
            // message string must take two placeholders in that order.
            AttendancePenalty.PENALTY_UNDER_MINIMUM ->
                context.getString(
                    config.messageRes,
                    80,
                    attendanceRate.evaluationDays
                )
            // The arguments match the PENALTY_OVER_MINIMUM branch. Only the config's messageRes
            // differs.
            AttendancePenalty.PENALTY_NO_ATTENDANCE_RATE ->
                context.getString(
                    config.messageRes,
                    attendanceRate.minAttendanceRate,
                    attendanceRate.minAttendanceRate,
                    attendanceRate.evaluationDays
                )
        }
    }
}
