/*
 * Builds Epoxy models for offer cards from a list of shifts. One shift gives a card with that
 * shift's day and time range; any other count gives a card with the earliest and latest shift plus
 * a count of the rest. Both entry points only choose between the two builders. The builders use
 * the controller's context to format strings and set a click listener that calls onClick.
 */
package pelmerel.android.feature.feed.epoxy

import com.airbnb.epoxy.EpoxyModel
import pelmerel.android.androidcommon.util.formatDate
import pelmerel.android.androidcommon.util.formatDateWithPattern
import pelmerel.android.androidcommon.util.formatTime
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.OfferCardMultipleShiftBindingModel
import pelmerel.android.feature.feed.OfferCardSingleShiftBindingModel
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.uimodel.OfferInfoUI
import pelmerel.android.model.service.Offer
import pelmerel.android.model.service.Shift
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

fun ContextAwareTypedEpoxyController<*>.createOfferCard(
    offer: Offer,
    onClick: () -> Unit
): EpoxyModel<*> {
    // Any size other than one, zero included, takes the multiple-shift path; shifts must not be
    // empty, because both paths call first() on the list.
    return if (offer.shifts.size == 1) {
        createSingleShiftCard(offer.id, offer.shifts.first(), onClick)
    } else createMultipleShiftCard(offer.id, offer.shifts, onClick)
}

fun ContextAwareTypedEpoxyController<*>.createOfferGroupCard(
    offer: OfferInfoUI,
    onClick: () -> Unit
): EpoxyModel<*> {
    return if (offer.shifts.size == 1) {
        createSingleShiftCard(offer.offerId, offer.shifts.first(), onClick)
    } else createMultipleShiftCard(offer.offerId, offer.shifts, onClick)
}

fun ContextAwareTypedEpoxyController<*>.createSingleShiftCard(
    id: String,
    shift: Shift,
    onClick: () -> Unit
): EpoxyModel<*> {
    OfferCardSingleShiftBindingModel().reset()
    return OfferCardSingleShiftBindingModel().apply {
        val beginDate = shift.beginDate
        val endDate = shift.endDate

        val beginDay =
            context.getString(R.string.offerCardShiftDay, beginDate.formatDateWithPattern("EEE"), beginDate.formatDate())
        val beginTime =
            context.getString(R.string.offerCardShiftTime, beginDate.formatTime(), endDate.formatTime())

        // The -shift and -shifts suffixes keep a single-shift card and a multi-shift card for the
        // same offer id from sharing an Epoxy id.
        id("offer-$id=feed-card-shift")
        day(beginDay)
        time(beginTime)

        clickListener { _ ->
            onClick()
        }
    }
}

fun ContextAwareTypedEpoxyController<*>.createMultipleShiftCard(
    id: String,
    shifts: List<Shift>,
    onClick: () -> Unit
): EpoxyModel<*> = OfferCardMultipleShiftBindingModel().apply {
    // The strict before() and after() checks keep the earlier list element when dates tie. For
    // example, begin dates Tue, Mon, Fri, Wed give Mon as first and Fri as last.
    val firstShift = shifts.fold(shifts.first()) { earliest, next ->
        if (next.beginDate.before(earliest.beginDate)) next else earliest
    }
    val lastShift = shifts.fold(shifts.first()) { last, next ->
        if (next.beginDate.after(last.beginDate)) next else last
    }

    val firstDay = context
        .getString(
            R.string.offerCardShiftDay,
            firstShift.beginDate.formatDateWithPattern("EEE"),
            firstShift.beginDate.formatDate()
        )
    val firstTime = context
        .getString(
            R.string.offerCardShiftTime,
            firstShift.beginDate.formatTime(),
            firstShift.endDate.formatTime()
        )

    val secondDay = context
        .getString(
            R.string.offerCardShiftDay,
            lastShift.beginDate.formatDateWithPattern("EEE"),
            lastShift.beginDate.formatDate()
        )
    val secondTime = context
        .getString(
            R.string.offerCardShiftTime,
            lastShift.beginDate.formatTime(),
            lastShift.endDate.formatTime()
        )

    // This counts the shifts not shown as first or last: with four shifts the plural string gets
    // 2, and with two shifts moreShiftsInfo is null. If every shift has the same begin date, first
    // and last are the same list element.
    val moreShifts = if (shifts.size > 2) {
        val moreShiftsCount = shifts.size - 2
        context.resources.getQuantityString(
            R.plurals.offerCardMoreShifts,
            moreShiftsCount,
            moreShiftsCount
        )
    } else null

    id("offer-$id=feed-card-shifts")
    beginDay(firstDay)
    beginTime(firstTime)
    endDay(secondDay)
    endTime(secondTime)
    moreShiftsInfo(moreShifts)
    clickListener { _ -> onClick() }
}
