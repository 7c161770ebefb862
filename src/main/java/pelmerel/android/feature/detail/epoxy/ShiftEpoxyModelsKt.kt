/*
 * Builds the Epoxy models for a job detail screen: shift headers, lists and carousels, the
 * description, the wage breakdown and the instructions card. Each extension function adds models
 * to the controller in the order it runs, so the order of calls sets the order on screen. Shift
 * rows share formatShiftTimeRange and the color and icon helpers, which pick a canceled or an
 * active look from the shift's cancelled flag. Functions on ContextAwareTypedEpoxyController read
 * strings, dimensions and colors through its context; the plain EpoxyController functions pass
 * resource ids on to their models.
 */
package pelmerel.android.feature.detail.epoxy

import android.content.Context
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.group
import java.util.Date
import java.util.Locale
import pelmerel.android.androidcommon.util.formatDateWithPattern
import pelmerel.android.androidcommon.util.formatDayMonth
import pelmerel.android.androidcommon.util.formatDurationWithName
import pelmerel.android.androidcommon.util.formatTime
import pelmerel.android.common.utils.MoneyFormatter
import pelmerel.android.feature.detail.DetailColors
import pelmerel.android.feature.detail.DetailDimens
import pelmerel.android.feature.detail.DetailLongTermTenderArrowBindingModel
import pelmerel.android.feature.detail.DetailLongTermTenderDummyShiftItemBindingModel
import pelmerel.android.feature.detail.DetailLongTermTenderShiftItemBindingModel
import pelmerel.android.feature.detail.DetailPlurals
import pelmerel.android.feature.detail.DetailSelectableShiftItemBindingModel
import pelmerel.android.feature.detail.DetailSelectableWideShiftItemModel
import pelmerel.android.feature.detail.DetailShiftItemModel
import pelmerel.android.feature.detail.DetailStrings
import pelmerel.android.feature.detail.JobStatusColors
import pelmerel.android.feature.detail.cancelShiftTitleWithButton
import pelmerel.android.feature.detail.cancelationShiftTitle
import pelmerel.android.feature.detail.descriptionText
import pelmerel.android.feature.detail.detailSectionTitle
import pelmerel.android.feature.detail.detailSectionTitleWithButton
import pelmerel.android.feature.detail.detailShiftWideItem
import pelmerel.android.feature.detail.detailSimilarShiftTitle
import pelmerel.android.feature.detail.detailWageItem
import pelmerel.android.feature.detail.instructionsMeetingpointCard
import pelmerel.android.feature.detail.similarShiftsShowAllAndCount
import pelmerel.android.feature.detail.talentComment
import pelmerel.android.model.local.SelectableShift
import pelmerel.android.model.service.JobContact
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.Shift
import pelmerel.android.model.service.common.BaseJobOffer
import pelmerel.android.view.LayoutIds
import pelmerel.android.view.dividerItem
import pelmerel.android.view.increaseClickArea
import pelmerel.android.view.spaceDivider
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController
import pelmerel.android.view.recyclerview.epoxyitems.jobdetail.shiftCarouselModel

/**
 * A canceled shift gets the canceled text and its dates are ignored. Otherwise both dates go
 * through formatTime with the same isFormatDate flag and fill the time-range template. Only the
 * single-shift branch of addShiftsSection passes false.
 */
private fun formatShiftTimeRange(context: Context, isCanceled: Boolean, beginDate: Date, endDate: Date, isFormatDate: Boolean = true): String {
    return if (isCanceled) {
        context.getString(DetailStrings.shiftTextCanceled)
    } else {
        context.getString(
            DetailStrings.shiftTextTimeRange,
            formatTime(beginDate, isFormatDate),
            formatTime(endDate, isFormatDate)
        )
    }
}

/**
 * Canceled shifts get canceledColor from both this and getShiftBackgroundColor, so the two helpers
 * differ only for active shifts. In addShiftsSection this value colors the date text.
 */
fun getShiftTextColor(context: Context, isCanceled: Boolean): Int =
    if (isCanceled) ContextCompat.getColor(context, JobStatusColors.canceledColor) else ContextCompat.getColor(context, JobStatusColors.activeTextColor)

/**
 * addShiftsSection uses this value as the time text color, not as a view background.
 */
fun getShiftBackgroundColor(context: Context, isCanceled: Boolean): Int =
    if (isCanceled) ContextCompat.getColor(context, JobStatusColors.canceledColor) else ContextCompat.getColor(context, JobStatusColors.activeBackgroundColor)

/**
 * Returns a resource id, not a resolved color, so callers pass it to setShiftBackgroundRes.
 */
fun getShiftIconRes(isCanceled: Boolean): Int =
    if (isCanceled) DetailColors.canceledShiftBackground else DetailColors.shiftBackground

/**
 * The pattern gives a two-digit day and month, so 5 March becomes "05.03". The selectable and
 * regular builders use formatDayMonth instead.
 */
private fun Shift.formatShiftDayMonth(): String =
    beginDate.formatDateWithPattern("dd.MM")

/**
 * "EEE" is the short weekday name. Only the long-term tender cards use this helper; the other
 * builders format the same pattern inline.
 */
private fun Shift.formatShiftDayName(): String =
    beginDate.formatDateWithPattern("EEE")

/**
 * A null or empty list adds nothing, not even the title, because takeIf yields null and skips the
 * let block.
 */
fun ContextAwareTypedEpoxyController<*>.addLongTermTenderShifts(shifts: List<Shift>?) {
    shifts?.takeIf { it.isNotEmpty() }?.let {
        detailSectionTitle {
            id("shifts-title")
            titleRes(DetailStrings.longTermShiftsTitle)
        }

        // Collects the carousel's children, which go into shiftCarouselModel instead of being
        // added to the controller directly.
        val boundModels = mutableListOf<EpoxyModel<*>>()

        // first() and last() throw NoSuchElementException on an empty list, so an empty list
        // adds nothing. The carousel always shows the first shift, four stacked
        // placeholders, an arrow, then the last shift.
        val firstShift = it.first()
        // The first card's id is the shift's toString(). The last card's id gets a "-last" suffix,
        // so a one-element list shows that shift twice with two distinct ids.
        boundModels.add(
            DetailLongTermTenderShiftItemBindingModel()
                .setIdKey(firstShift.toString())
                .setDay(firstShift.formatShiftDayName())
                .setDate(firstShift.formatShiftDayMonth())
        )

        // Stacked placeholders between the first and the last shift
        repeat(4) { index ->
            boundModels.add(
                DetailLongTermTenderDummyShiftItemBindingModel()
                    .setIdKey("shifts-long-term-tender-dummy-$index")
                    .setTranslation(context.resources.getDimensionPixelOffset(DetailDimens.margin16dp) * (index + 1))
            )
        }

        // Four placeholders are in the list at this point. Each is translated by margin16dp times
        // (index + 1), so with a 40 px offset they sit at 40, 80, 120 and 160 px.
        boundModels.add(
            DetailLongTermTenderArrowBindingModel()
                .setIdCharSequence("shifts-long-term-tender-arrow")
        )

        val lastShift = it.last()
        boundModels.add(
            DetailLongTermTenderShiftItemBindingModel()
                .setIdKey("$lastShift-last")
                .setDay(lastShift.formatShiftDayName())
                .setDate(lastShift.formatShiftDayMonth())
        )

        // The carousel id is fixed, so this function should add its models only once per build.
        shiftCarouselModel {
            setId("long-term-shifts-carousel")
            setModels(boundModels)
            setPadding(Carousel.Padding.resource(DetailDimens.carouselStart, DetailDimens.carouselEnd))
        }
    }
}

/**
 * Returns the model without adding it, so the caller places it, as addSimilarShiftsCarousel does
 * inside a carousel. The id comes from uiShift.hashCode(). isSelected drives both the background
 * resource and the selected flag. The click listener hands back the SelectableShift captured at
 * build time.
 */
fun ContextAwareTypedEpoxyController<*>.buildSelectableShiftModel(
    uiShift: SelectableShift,
    onShiftTapped: (SelectableShift) -> Unit = {},
    isGridView: Boolean = false
): DetailSelectableShiftItemBindingModel {
    val shift = uiShift.shift

    val beginDate = shift.beginDate
    val endDate = shift.endDate

    val day = beginDate.formatDateWithPattern("EEE")
    val date = beginDate.formatDayMonth()

    return DetailSelectableShiftItemBindingModel()
        .ids(uiShift.hashCode())
        .setBackgroundRes(if (uiShift.isSelected) DetailColors.selectedBackground else DetailColors.unselectedBackground)
        .setDay(day)
        .setDate(date)
        .setSelectable(true)
        .setIsSelected(uiShift.isSelected)
        .setIsGridView(isGridView)
        .setClickListener { onShiftTapped(uiShift) }
        .setTimeShiftText(formatShiftTimeRange(context, shift.cancelled, beginDate, endDate))
}

/**
 * Unlike buildSelectableShiftModel, this ignores isSelected: it always uses the selected
 * background, is not selectable, has no click listener and takes its id from shift.toString().
 */
fun ContextAwareTypedEpoxyController<*>.buildWideSelectableShiftModel(
    mainOfferShift: SelectableShift,
    isGridView: Boolean = false
): EpoxyModel<*> {
    val shift = mainOfferShift.shift

    val beginDate = shift.beginDate
    val endDate = shift.endDate

    val day = mainOfferShift.shift.beginDate.formatDateWithPattern("EEE")
    val date = mainOfferShift.shift.beginDate.formatDayMonth()

    return DetailSelectableWideShiftItemModel()
        .setIdString(shift.toString())
        .setSelectable(false)
        .setBackgroundRes(DetailColors.selectedBackground)
        .setDay(day)
        .setDate(date)
        .setIsGridView(isGridView)
        .setTimeShiftText(
            formatShiftTimeRange(context, shift.cancelled, beginDate, endDate)
        )
}

/**
 * Adds a title, the wide model for the main shift, then a spacer, in that order.
 */
fun ContextAwareTypedEpoxyController<*>.addSimilarShiftsSection(mainOfferShift: SelectableShift) {
    detailSectionTitle {
        id("similar-shifts-title")
        titleRes(DetailStrings.shiftsTitle)
    }

    add(buildWideSelectableShiftModel(mainOfferShift))

    spaceDivider {
        setKey("main-shift-space")
        setHeightRes(DetailDimens.margin16dp)
    }
}

/**
 * The two branches differ only in the title model. A cancel-style title is used when any shift is
 * canceled.
 */
private fun ContextAwareTypedEpoxyController<*>.addCalendarButtonModel(
    hasCancelled: Boolean,
    buttonDisabled: Boolean,
    titleRes: Int,
    buttonTextRes: Int,
    onCalendarButtonClick: () -> Unit
) {
    if (hasCancelled) {
        cancelShiftTitleWithButton {
            id("shifts-title")
            titleRes(titleRes)
            buttonTextRes(buttonTextRes)
            buttonDisabled(buttonDisabled)
            // The listener checks buttonDisabled itself, so a click on a disabled button never
            // reaches onCalendarButtonClick, whatever the view does with the flag.
            clickListener { v ->
                if (!buttonDisabled) {
                    onCalendarButtonClick()
                }
            }
        }
    } else {
        detailSectionTitleWithButton {
            identifier("shifts-title")
            titleRes(titleRes)
            buttonTextRes(buttonTextRes)
            buttonDisabled(buttonDisabled)
            clickListener { v ->
                if (!buttonDisabled) {
                    onCalendarButtonClick()
                }
            }
        }
    }
}

/**
 * Both branches use the id "shifts-title". Only one model is added per call, so the ids do not
 * collide within this call.
 */
private fun ContextAwareTypedEpoxyController<*>.addShiftsHeader(
    hasCancelled: Boolean,
    titleRes: Int
) {
    if (hasCancelled) {
        cancelationShiftTitle {
            id("shifts-title")
            titleRes(titleRes)
        }
    } else {
        detailSectionTitle {
            id("shifts-title")
            titleRes(titleRes)
        }
    }
}

/**
 * A non-null comment is added above the section title.
 */
fun EpoxyController.addDescriptionSection(
    description: String?,
    isTitleMarkdown: Boolean = true,
    comment: String? = null
) {
    if (comment != null) {
        talentComment {
            setId("description-comment")
            setText(comment)
        }
    }

    detailSectionTitle {
        id("description-title")
        titleRes(DetailStrings.descriptionTitle)
    }

    descriptionText {
        id("description-text")
        // Only null falls back to descriptionEmpty; an empty string is passed through and shows as
        // empty text.
        if (description != null) {
            setTitle(description)
        } else {
            setTitleRes(DetailStrings.descriptionEmpty)
        }
        setTitleMarkdown(isTitleMarkdown)
    }
}

/**
 * Adds the same comment model with the same id that addDescriptionSection adds for a non-null
 * comment, without the title or text.
 */
fun EpoxyController.addDescriptionComment(
    description: String?
) {
    if (description != null) {
        talentComment {
            setId("description-comment")
            setText(description)
        }
    }
}

/**
 * Returns without adding anything for a null or empty list. Otherwise it adds exactly one header,
 * then either a carousel or a single wide item.
 */
fun ContextAwareTypedEpoxyController<*>.addShiftsSection(
    shifts: List<SelectableShift>?,
    showCalendarButton: Boolean = false,
    calendarButtonDisabled: Boolean = false,
    onCalendarButtonClick: () -> Unit = {}
) {
    if (shifts.isNullOrEmpty()) {
        return
    }

    // One shift gives the singular title and a wide item. Two or more give the plural title and a
    // carousel.
    val titleRes = if (shifts.size > 1) {
        DetailStrings.shiftsTitle
    } else {
        DetailStrings.shiftTitle
    }

    // One canceled shift is enough to switch the header to its canceled variant.
    val hasCancelled = shifts.any { it.shift.cancelled }
    if (showCalendarButton) {
        addCalendarButtonModel(
            hasCancelled = hasCancelled,
            buttonDisabled = calendarButtonDisabled,
            titleRes = titleRes,
            buttonTextRes = if (calendarButtonDisabled) {
                DetailStrings.calendarButtonDisabledText
            } else {
                DetailStrings.calendarButtonText
            },
            onCalendarButtonClick = onCalendarButtonClick
        )
    } else {
        addShiftsHeader(hasCancelled, titleRes)
    }

    // Each carousel item takes its id from uiShift.toString().
    if (shifts.size > 1) {
        shiftCarouselModel {
            setId("shifts-carousel")
            setModels(
                shifts.map { uiShift ->
                    val shift = uiShift.shift

                    val beginDate = shift.beginDate
                    val endDate = shift.endDate

                    val day = beginDate.formatDateWithPattern("EEE")
                    val date = beginDate.formatDayMonth()

                    DetailShiftItemModel()
                        .setIdString(uiShift.toString())
                        .setDay(day)
                        .setDate(date)
                        .setTimeShiftText(
                            formatShiftTimeRange(context, shift.cancelled, beginDate, endDate)
                        )
                        .setTimeShiftTextColor(getShiftBackgroundColor(context, shift.cancelled))
                        .setDateShiftTextColor(getShiftTextColor(context, shift.cancelled))
                        .setShiftBackgroundRes(getShiftIconRes(shift.cancelled))
                }
            )

            setPadding(Carousel.Padding.resource(DetailDimens.carouselStart, DetailDimens.carouselEnd))
        }
    } else {
        // This path passes isFormatDate = false to formatShiftTimeRange, while the carousel items
        // use the default true.
        val shift = shifts.first().shift

        val beginDate = shift.beginDate
        val endDate = shift.endDate

        val day = beginDate.formatDateWithPattern("EEE")
        val date = beginDate.formatDayMonth()

        detailShiftWideItem {
            id(shift.toString())
            setDay(day)
            setDate(date)
            setTimeShiftText(formatShiftTimeRange(context, shift.cancelled, beginDate, endDate, false))
            setTimeShiftTextColor(getShiftBackgroundColor(context, shift.cancelled))
            setDateShiftTextColor(getShiftTextColor(context, shift.cancelled))
            setShiftBackgroundRes(getShiftIconRes(shift.cancelled))
        }
    }
}

/**
 * The main-shift section is added whenever shift is non-null, even when the similar list is null
 * or empty.
 */
fun ContextAwareTypedEpoxyController<*>.addSimilarShiftsCarousel(
    shift: SelectableShift?,
    shifts: List<SelectableShift>?,
    onShiftTapped: (SelectableShift) -> Unit,
    onShowAllShiftsTapped: () -> Unit
) {
    shift?.let {
        addSimilarShiftsSection(it)
    }

    if (shifts.isNullOrEmpty()) {
        return
    }

    // Up to three similar shifts are shown. With five, three appear in the carousel and the count
    // text covers the other two.
    val limit = 3

    val shiftsToShowModel = shifts.take(limit)
    if (shiftsToShowModel.isEmpty()) {
        return
    }

    group {
        id("similar-shifts-model-group")
        // The group wraps the title, the carousel and the optional show-all row in one layout.
        layout(LayoutIds.similarShiftsGroup)

        detailSimilarShiftTitle {
            id("title-text")
            // The qualified this is needed because inside the builder lambdas the receiver is the
            // model, not the controller.
            setTitle(this@addSimilarShiftsCarousel.context.getString(DetailStrings.similarShiftsTitle))
        }

        shiftCarouselModel {
            setId("similar-shifts-carousel")
            setModels(
                shiftsToShowModel.map {
                    // Every item shares the same onShiftTapped callback, which receives the tapped
                    // SelectableShift.
                    this@addSimilarShiftsCarousel.buildSelectableShiftModel(it, onShiftTapped)
                }
            )
            setPadding(
                Carousel.Padding.resource(
                    DetailDimens.margin16dp,
                    DetailDimens.similarCarouselEnd
                )
            )
            // Clears the carousel's item animator on every bind, so changes to its items show
            // without RecyclerView change animations.
            setOnBoundListener { _, carousel, _ -> carousel.setItemAnimator(null) }
        }

        // The count row appears only when shifts were cut off, and the plural text uses the hidden
        // count as both quantity and argument.
        if (shifts.size > limit) {
            val hiddenShiftsCount = shifts.size - limit
            val shiftsCountText = this@addSimilarShiftsCarousel.context.resources.getQuantityString(
                DetailPlurals.similarShiftsCount,
                hiddenShiftsCount,
                hiddenShiftsCount
            )
            similarShiftsShowAllAndCount {
                id("show-all-component")
                setShiftsCountText(shiftsCountText)
                setOnClickListener { _ -> onShowAllShiftsTapped() }
                // Enlarges the root's touch area by touchAreaSize on each bind.
                setOnModelBoundListener { _, view, _ ->
                    view.dataBinding.root.increaseClickArea(DetailDimens.touchAreaSize)
                }
            }
        }
    }
}

/**
 * Adds nothing for a null offer or a TRAINING job. Otherwise it adds a title, one row per pricing
 * table, a divider, a total row and a spacer.
 */
fun EpoxyController.addWageSection(offer: BaseJobOffer?) {
    if (offer == null) {
        return
    }

    if (offer.jobType == JobType.TRAINING) {
        return
    }

    detailSectionTitle {
        id("wage-title")
        titleRes(DetailStrings.wageTitle)
    }

    offer.pricingTables.forEachIndexed { index, pricingTable ->
        val shiftsText: String
        val earnings: String
        val earningsPerHour: String
        // An unpaid row shows only text, and both value columns are empty strings. With times 2,
        // minutes 30 and name "Break" the text is "2 x 30 min Break".
        if (pricingTable.unpaid) {
            shiftsText = String.format(
                Locale.getDefault(),
                "%d x %d min %s",
                pricingTable.times,
                pricingTable.minutes,
                pricingTable.name
            )
            earnings = ""
            earningsPerHour = ""
        } else {
            // Minutes are split into hours and the remainder: 150 gives 2 and 30. A paid table
            // must have name, earningTotal and earningHourly set, because the !! operators throw
            // otherwise.
            shiftsText = formatDurationWithName(
                pricingTable.minutes / 60,
                pricingTable.minutes % 60,
                pricingTable.name!!
            )
            earnings = MoneyFormatter.formatMoney(pricingTable.earningTotal!!)
            // With the locale's format the per-hour text reads "(<amount>/h)".
            earningsPerHour = String.format(
                Locale.getDefault(),
                "(%s/h)",
                MoneyFormatter.formatMoney(pricingTable.earningHourly!!)
            )
        }

        detailWageItem {
            // The index keeps row ids unique even when two tables share a name.
            setId("wage-basis-$index")
            setTitle(shiftsText)
            setValue(earnings)
            setValuePerHour(earningsPerHour)
        }
    }

    dividerItem {
        setKey("wage-divider")
    }

    detailWageItem {
        setId("wage-total")
        setTitleRes(DetailStrings.wageTotal)
        // A null offer total passes an empty string to formatMoney instead of skipping the row.
        setValue(MoneyFormatter.formatMoney(offer.earningTotal ?: ""))
    }

    spaceDivider {
        setKey("wage-space")
        setHeightRes(DetailDimens.margin16dp)
    }
}

/**
 * A null label shows the instructionsEmpty text; enabled and contact are passed to the card
 * unchanged.
 */
fun EpoxyController.addInstructionsCard(
    label: String?,
    enabled: Boolean = true,
    contact: JobContact? = null
) {
    instructionsMeetingpointCard {
        setId("instructions-card")

        if (label != null) {
            setLabel(label)
        } else {
            setTextRes(DetailStrings.instructionsEmpty)
        }

        setEnabled(enabled)
        setContact(contact)
    }
}
