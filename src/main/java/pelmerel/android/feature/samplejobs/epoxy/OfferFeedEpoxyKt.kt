/*
 * Builds the epoxy models for the offer feed. addOfferCarousel adds a section title and a
 * horizontal carousel of cards, each built by buildOfferFeedCard from a header with title and
 * prices, a location row and a shift part. The shift part comes from buildOfferCard, which picks a
 * single-shift card or a date-range card by shift count. Each part's click listener calls the same
 * callback with the offer.
 */
package pelmerel.android.feature.samplejobs.epoxy

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import pelmerel.android.androidcommon.util.formatDateWithPattern
import pelmerel.android.common.utils.MoneyFormatter
import pelmerel.android.feature.samplejobs.R
import pelmerel.android.feature.samplejobs.SampleJobOfferCardHeaderBindingModel
import pelmerel.android.feature.samplejobs.SampleJobOfferCardLocationBindingModel
import pelmerel.android.feature.samplejobs.SampleJobOfferCardSingleShiftBindingModel
import pelmerel.android.feature.samplejobs.sampleJobFeedHomeSectionTitle
import pelmerel.android.model.service.Offer
import pelmerel.android.model.service.Shift
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController
import pelmerel.android.view.recyclerview.epoxyitems.offerfeed.OfferFeedShiftsVisibilityModel

/**
 * Requires a non-empty shifts list, since first() throws on an empty one.
 */
internal fun ContextAwareTypedEpoxyController<*>.buildShiftRangeCard(
    offerId: String,
    shifts: List<Shift>,
    onCardButtonClick: () -> Unit,
): EpoxyModel<*> {
    // earliest and latest shift by begin date
    var firstShift = shifts.first()
    var lastShift = shifts.first()
    // One pass finds the shift that begins earliest and the one that begins latest. Strict
    // comparisons keep the earlier list entry on ties.
    for (shift in shifts) {
        if (shift.beginDate.before(firstShift.beginDate)) {
            firstShift = shift
        }
        if (shift.beginDate.after(lastShift.beginDate)) {
            lastShift = shift
        }
    }
    val beginDayString = firstShift.beginDate.formatDateWithPattern("dd.MM")
    // The range ends at the end date of the shift that begins latest. Shifts beginning 01.05 and
    // 07.05, the latter ending 08.05, give 01.05 and 08.05 to shiftDateRange.
    val endDayString = lastShift.endDate.formatDateWithPattern("dd.MM")

    val dayRangeString =
        context.getString(R.string.shiftDateRange, beginDayString, endDayString)

    return SampleJobOfferCardSingleShiftBindingModel()
        .setTime("offer-$offerId=feed-card-shift")
        .setDay(dayRangeString)
        .setClickListener { _ -> onCardButtonClick() }
}

internal fun ContextAwareTypedEpoxyController<*>.addOfferCarousel(
    sectionTitle: String,
    offerList: List<Offer>?,
    onOfferClick: (Offer) -> Unit
    ) {
    // A null list adds neither the title nor the carousel. An empty list still adds both, with a
    // carousel that holds no cards.
    if (offerList == null) return

    sampleJobFeedHomeSectionTitle {
        id("sampleJobFeedHomeSectionTitle$sectionTitle")
        title(sectionTitle)
    }

    val carouselItems = offerList.map { offer ->
        buildOfferFeedCard(offer) { onOfferClick(it) }
    }

    sampleJobOfferCarousel {
        id("sample-job-offer--carousel" + sectionTitle)
        // A value of 1.2 keeps one full card on screen with part of the next one showing.
        numViewsToShowOnScreen(1.2f)
        models(carouselItems)

        // Gives 24dp of padding left and right, 8dp top and bottom, and 16dp between cards.
        padding(Carousel.Padding.dp(24, 8, 24, 8, 16))
    }
}

internal fun ContextAwareTypedEpoxyController<*>.buildOfferCard(
    offer: Offer,
    onCardButtonClick: () -> Unit,
): EpoxyModel<*> {
    // Exactly one shift gives the single-shift card. Any other count, including zero, goes to the
    // range card, which needs at least one shift.
    return if (offer.shifts.size == 1) {
        buildSingleShiftCard(offer.id, offer.shifts.first(), onCardButtonClick)
    } else {
        buildShiftRangeCard(offer.id, offer.shifts, onCardButtonClick)
    }
}

internal fun ContextAwareTypedEpoxyController<*>.buildOfferFeedCard(
    offer: Offer,
    onOfferItemClick: (Offer) -> Unit,
): OfferFeedShiftsVisibilityModel {
    val hourPrice = MoneyFormatter.formatMoney(offer.earningHourly)

    val price = MoneyFormatter.formatMoney(offer.earningTotal ?: "")

    val offerId = offer.id

    // The header and the location row both forward clicks with the offer, so a tap on any part of
    // the card opens the same offer.
    val header = SampleJobOfferCardHeaderBindingModel()
        .setIdCharSequence("sample-job-offer-${offer.id}-feed-card-header")
        .setDeclinable(false)
        .setTitle(offer.title)
        .setTotalPrice(price)
        .setHourPrice(context.getString(R.string.hourlyPrice, hourPrice))
        .setBackgroundDrawableRes(R.drawable.backgroundHeader)
        .setClickListener({ _ -> onOfferItemClick(offer) })

    val location = SampleJobOfferCardLocationBindingModel()
        .id("sample-job-offer-${offer.id}feed-card-location")
        .city(offer.location?.city)
        .district(offer.location?.district)
        .setClickListener({ _ -> onOfferItemClick(offer) })

    val card = buildOfferCard(offer) { onOfferItemClick(offer) }

    return OfferFeedShiftsVisibilityModel(
        id = offerId,
        header = header,
        location = location,
        shifts = card,
        onVisibilityStateChangeCallback = {},
    )
}

internal fun ContextAwareTypedEpoxyController<*>.buildSingleShiftCard(
    offerId: String,
    shift: Shift,
    onCardButtonClick: () -> Unit,
): EpoxyModel<*> {
    val header = SampleJobOfferCardHeaderBindingModel().hide()

    val beginDateString = shift.beginDate.formatDateWithPattern("dd.MM")

    return SampleJobOfferCardSingleShiftBindingModel()
        .setTime("offer-$offerId=feed-card-shift")
        .setDay(beginDateString)
        .setClickListener { _ -> onCardButtonClick() }
}
