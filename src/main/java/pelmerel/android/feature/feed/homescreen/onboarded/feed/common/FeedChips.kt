/*
 * Extension helpers that build Epoxy chip models and add them to a
 * ContextAwareTypedEpoxyController. Each helper wraps the given onClick so that the clicked view
 * is ignored.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.common

import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.JobFeedChipModel
import pelmerel.android.feature.feed.JobFeedFilterChipBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

/**
 * Adds a visible chip to the feed.
 */
internal fun <T> ContextAwareTypedEpoxyController<T>.addChip(
    id: String,
    text: String,
    isDateChip: Boolean = false,
    isActive: Boolean = true,
    onClick: () -> Unit
) {
    val chip = JobFeedChipModel()
    chip.id(id)
    chip.text(text)
    chip.isDateChip(isDateChip)
    chip.isActive(isActive)
    chip.clickListener { _ -> onClick() }
    add(chip)
}

/**
 * Adds a visible chip to the feed that describes the selected filter selection.
 */
internal fun <T> ContextAwareTypedEpoxyController<T>.addFilterChip(
    id: String,
    state: ActiveFilterState,
    onClick: () -> Unit
) {
    // When the filters section is hidden, no chip model is added at all.
    if (!state.showFiltersSection) return
    val count = state.activeFilter?.getNumberOfActiveFilters()
    // With no active filter the count is null and the plain filters label is used; a filter with 2
    // active entries gives active_filters_chip_text formatted with 2.
    val text = if (count != null) context.getString(R.string.active_filters_chip_text, count)
    else context.getString(R.string.filters_chip_text)

    val chip = JobFeedFilterChipBindingModel()
    chip.id(id)
    chip.text(text)
    chip.clickListener { _ -> onClick() }
    add(chip)
}
