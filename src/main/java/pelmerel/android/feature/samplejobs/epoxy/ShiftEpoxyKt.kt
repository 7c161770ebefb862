/*
 * Adds a shift section to a detail list: a title worded by the shift count, then either one wide
 * shift row or a carousel of shift items. The private helpers pick colors and backgrounds by the
 * cancelled flag and format the text from begin time to end time.
 */
package pelmerel.android.feature.samplejobs.epoxy

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.Carousel
import java.util.Date
import pelmerel.android.androidcommon.util.formatDateWithPattern
import pelmerel.android.androidcommon.util.formatDayMonth
import pelmerel.android.androidcommon.util.formatTime
import pelmerel.android.feature.samplejobs.R
import pelmerel.android.feature.samplejobs.SampleJobDetailShiftItemModel
import pelmerel.android.feature.samplejobs.sampleJobDetailSectionTitle
import pelmerel.android.feature.samplejobs.sampleJobDetailShiftWide
import pelmerel.android.model.service.Shift
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController
import pelmerel.android.view.recyclerview.epoxyitems.jobdetail.shiftCarouselModel

/**
 * Adds shift epoxy models (title + single item or carousel) into this controller.
 *
 * Single Shift:
 *  shifts-title + wide shift item
 *
 * Multiple Shifts:
 *  shifts-title + carousel of shift items
 */
internal fun ContextAwareTypedEpoxyController<*>.addShifts(shifts: List<Shift>?) {
    
    // Null or empty lists add nothing, not even the title.
    if (shifts.isNullOrEmpty()) return

    // One shift uses the singular title, and two or more use the plural one.
    val titleRes = when  {
        shifts.count() == 1 -> R.string.shiftTitleSingle
        else -> R.string.shiftTitleMultiple
    }

    sampleJobDetailSectionTitle {
        id("shifts-title")
        titleRes(titleRes)
    }

    if (shifts.size ==  1) {
        val singleShift = shifts[0]
        sampleJobDetailShiftWide {
            // The id is the shift's string form, as it is for each carousel item.
            id(singleShift.toString())
            val beginDate = singleShift.beginDate
            val endDate = singleShift.endDate
            val shortDateString = beginDate.formatDateWithPattern("EEE")
            val beginDateString = beginDate.formatDayMonth()
            setDay(shortDateString)
            setDate(beginDateString)
            // The qualified context is the controller's, because inside this builder the receiver
            // is the model. The wide row formats its times with isFormatDate false, and the
            // carousel items use true.
            setTimeShiftText(formatShiftTimeRange(this@addShifts.context, beginDate, endDate, isFormatDate = false))
            // For a cancelled shift, both time and date text take colorCancelled. Otherwise the
            // time uses colorStatus and the date uses colorDefault.
            setTimeShiftTextColor(statusColor(this@addShifts.context, singleShift.cancelled))
            setDateShiftTextColor(cancelledTextColor(this@addShifts.context, singleShift.cancelled))
            setShiftBackground(cancelledBackground(this@addShifts.context, singleShift.cancelled))
        }
    } else {
        shiftCarouselModel {
            setId("shifts-carousel")
            val shiftItemModels = shifts.map { shift ->
                val beginDate = shift.beginDate
                val endDate = shift.endDate

                val shortDateString = beginDate.formatDateWithPattern("EEE")
                val beginDateString = beginDate.formatDayMonth()

                SampleJobDetailShiftItemModel()
                    .setIdSequence(shift.toString())
                    .setDay(shortDateString)
                    .setDate(beginDateString)
                    .setTimeShiftText(formatShiftTimeRange(this@addShifts.context, beginDate, endDate, isFormatDate = true))
                    .setTimeShiftTextColor(statusColor(this@addShifts.context, shift.cancelled))
                    .setDateShiftTextColor(cancelledTextColor(this@addShifts.context, shift.cancelled))
                    .setShiftBackground(cancelledBackground(this@addShifts.context, shift.cancelled))
            }

            setModels(shiftItemModels)
            // The first resource is the carousel's padding and the second is the spacing between
            // items.
            setPadding(Carousel.Padding.resource(R.dimen.viewSecond, R.dimen.viewFirst))
        }
    }
}

/**
 * Both layouts use this helper, so a cancelled shift's date looks the same in the wide row and in
 * the carousel.
 */
private fun cancelledTextColor(context: Context, isCanceled: Boolean): Int {
    return when {
        isCanceled -> ContextCompat.getColor(context, R.color.colorCancelled)
        else -> ContextCompat.getColor(context, R.color.colorDefault)
    }
}

/**
 * Cancelled shifts get their own background drawable in both layouts.
 */
private fun cancelledBackground(context: Context, isCanceled: Boolean): Drawable? {
    return when {
        isCanceled -> ContextCompat.getDrawable(context, R.drawable.cancelledShiftBackground)
        else -> ContextCompat.getDrawable(context, R.drawable.shiftBackground)
    }
}

private fun formatShiftTimeRange(
    context: Context,
    beginDate: Date,
    endDate: Date,
    isFormatDate: Boolean
): String {

    // The two times fill the shiftTimeRange placeholders in order, begin first and end second.
    val string = context.getString(
        R.string.shiftTimeRange,
        formatTime(beginDate, isFormatDate),
        formatTime(endDate, isFormatDate)
    )

    return string
}

/**
 * Differs from cancelledTextColor only in the color for shifts that are not cancelled: colorStatus
 * instead of colorDefault.
 */
private fun statusColor(context: Context, isCanceled: Boolean): Int {
    return when {
        isCanceled -> ContextCompat.getColor(context, R.color.colorCancelled)
        else -> ContextCompat.getColor(context, R.color.colorStatus)
    }
}
