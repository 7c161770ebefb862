/*
 * Binds the date filter row: a today chip, a tomorrow chip, a custom date chip that opens a
 * Material date range picker, and a collapse button. Each choice becomes a FilterEvent sent
 * through eventCallback, carrying a DateFilter with ISO formatted start and end strings.
 * Unchecking a chip or clearing the picker sends ClearFilters instead. Checked states are derived
 * on each bind from item.selectedDate, and the picker's dismiss listener resets the custom chip
 * from that same state, so the chips follow the bound view state rather than the last tap.
 */
package pelmerel.android.feature.offerfilter.filters.epoxyviewmodels

import android.content.Context
import android.content.DialogInterface
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import androidx.annotation.AttrRes
import androidx.core.util.Pair
import androidx.fragment.app.FragmentManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.chip.Chip
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import pelmerel.android.androidcommon.util.DateFormats
import pelmerel.android.androidcommon.util.parseTimeMillis
import pelmerel.android.feature.offerfilter.ColorIds
import pelmerel.android.feature.offerfilter.R
import pelmerel.android.feature.offerfilter.StyleIds
import pelmerel.android.feature.offerfilter.filters.FilterEvent
import pelmerel.android.feature.offerfilter.filters.FiltersController
import pelmerel.android.feature.offerfilter.filters.FiltersViewState
import pelmerel.android.feature.offerfilter.filters.epoxyviewholders.DateFilterViewHolder
import pelmerel.android.model.service.offerfilter.DateFilterType
import pelmerel.android.model.service.offerfilter.Filter
import pelmerel.android.view.textutils.setChipFont

@EpoxyModelClass
abstract class DateFilterEpoxyModel : EpoxyModelWithHolder<DateFilterViewHolder>() {
    /**
     * DoNotHash keeps these attributes out of Epoxy's model comparison, so a change to them alone
     * does not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var item: FiltersViewState

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var eventCallback: FiltersController.EventCallback

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var context: Context

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var parentFragmentManager: FragmentManager

    /**
     * Resolved once, on the first picker shown; resolveThemeAttribute throws if the theme lacks
     * the attribute.
     */
    private val dialogTheme: Int by lazy {
        context.resolveThemeAttribute(StyleIds.styleId)
    }

    override fun bind(viewHolder: DateFilterViewHolder) {
        super.bind(viewHolder)
        with(viewHolder) {
            bindCollapseIcon(this)
            bindDateChip(this, DateFilterType.TODAY, chipToday)
            bindDateChip(this, DateFilterType.TOMORROW, chipTomorrow)
            bindCustomDateChip(this)
        }
    }

    private fun bindCustomDateChip(viewHolder: DateFilterViewHolder) {
        with(viewHolder.chipPickDate) {
            // Checked only for a CUSTOM selection; a null selectedDate leaves it unchecked.
            isChecked = item.selectedDate?.dateFilterType == DateFilterType.CUSTOM
            this.setChipFont(ColorIds.colorId)
            this.setOnClickListener {
                onPickDateChipClicked(this@DateFilterEpoxyModel, viewHolder, it)
            }
        }
    }

    private fun onPickDateChipClicked(
        model: DateFilterEpoxyModel,
        viewHolder: DateFilterViewHolder,
        view: View
    ) {
        model.showDateRangePicker(viewHolder)
    }

    private fun bindCollapseIcon(viewHolder: DateFilterViewHolder) {
        viewHolder.collapseIcon.setOnClickListener {
            onCollapseIconClicked(viewHolder, this, it)
        }
    }

    private fun onCollapseIconClicked(
        viewHolder: DateFilterViewHolder,
        model: DateFilterEpoxyModel,
        view: View
    ) = with(viewHolder) {
        // The icon is chosen from model.item.dateCollapsed, the state bound before this tap, while
        // the chip group's visibility is flipped locally from its current value.
        viewHolder.collapseIcon.setImageResource(if (model.item.dateCollapsed)
            R.drawable.ic_filter_expand
        else
            R.drawable.ic_filter_collapse)
        chipGroup.visibility = if (chipGroup.visibility == View.GONE) View.VISIBLE else View.GONE
        // Sends FilterEvent.LocationEvent.LocationPermissionDenied, as given, after the local
        // toggle.
        model.eventCallback.onEvent(FilterEvent.LocationEvent.LocationPermissionDenied)
    }

    private fun bindDateChip(
        viewHolder: DateFilterViewHolder,
        type: DateFilterType,
        chip: Chip
    ) {
        with(chip) {
            // Each fixed chip is checked only when the selected type equals its own, so at most
            // one of today and tomorrow is checked after a bind.
            isChecked = item.selectedDate?.dateFilterType == type
            this.setChipFont(ColorIds.colorId)
            setOnClickListener { onDateChipClicked(this, type, this@DateFilterEpoxyModel, viewHolder, it) }
        }
    }

    private fun onDateChipClicked(
        chip: Chip,
        filterType: DateFilterType,
        model: DateFilterEpoxyModel,
        viewHolder: DateFilterViewHolder,
        view: View
    ) {
        // Reads the chip's checked state as it is when the listener runs: checked dispatches a
        // single day filter, unchecked clears filters.
        if (chip.isChecked) {
            val calendar = Calendar.getInstance().apply {
                // Start and end are the same day string: today for TODAY, or today plus one
                // calendar day for TOMORROW, formatted with isoDateFormat.
                if (filterType == DateFilterType.TOMORROW) {
                    add(Calendar.DAY_OF_YEAR, 1)
                }
            }
            val date = DateFormats.isoDateFormat.format(calendar.time)
            // Only the custom chip's tag is set, to the string "false"; its isChecked value is not
            // changed here.
            markChipUnchecked(viewHolder.chipPickDate)
            dispatchDateFilter(filterType, date, date)
        } else {
            // Sends ClearFilters, not a date-only removal.
            model.eventCallback.onEvent(FilterEvent.ClearFilters)
        }
    }

    /**
     * Turns a stored yyyy-MM-dd start or end string back into milliseconds so the picker can
     * preselect it.
     */
    private fun parseDateMillis(date: String): Long = date.parseTimeMillis("yyyy-MM-dd")

    /**
     * A null type is passed through into the DateFilter as is.
     */
    private fun dispatchDateFilter(type: DateFilterType?, start: String, end: String) {
        eventCallback.onEvent(
            FilterEvent.PickDateSelected(
                Filter.DateFilter(
                    dateFilterType = type,
                    startDate = start,
                    endDate = end
                )
            )
        )
    }

    private fun markChipUnchecked(chip: Chip) = with(chip) {
        tag = false.toString()
    }

    /**
     * The picker allows today through 20 years from now, and the forward validator rejects earlier
     * days. A previous range is preselected only when both its start and end are set.
     */
    private fun showDateRangePicker(viewHolder: DateFilterViewHolder) {
        //Constraints for picker.
        val constraint = CalendarConstraints.Builder()
            .setStart(MaterialDatePicker.todayInUtcMilliseconds())
            .setEnd(Calendar.getInstance().apply { //Max calendar end is 20 years in the future.
                add(Calendar.YEAR, 20)
            }.timeInMillis)
            .setValidator(DateValidatorPointForward.now())
            .build()
        //Picker builder
        val builder = MaterialDatePicker.Builder.dateRangePicker()
            .setCalendarConstraints(constraint)
            .setTitleText(R.string.filters_date_picker_title)
            .setTheme(dialogTheme)
            .apply {
                //If the current filter has a start and end date, preselect them.
                item.selectedDate?.let { currentFilter ->
                    if (currentFilter.startDate != null && currentFilter.endDate != null) {
                        setSelection(
                            Pair(
                                parseDateMillis(currentFilter.startDate!!),
                                parseDateMillis(currentFilter.endDate!!)
                            )
                        )
                    }
                }
            }
        //Build and add listeners
        with(builder.build()) {
            //On user confirms selection.
            addOnPositiveButtonClickListener { dateRange ->
                onPickerConfirmed(viewHolder, this@DateFilterEpoxyModel, dateRange)
            }
            //On user clicks negative button. Remove filter.
            addOnNegativeButtonClickListener {
                onPickerCleared(viewHolder, this@DateFilterEpoxyModel, it)

            }
            //On picker dismissed by any means. (Tap outside, cancel, positive action, delete)
            addOnDismissListener {
                // Runs after a positive or negative click as well, so the custom chip is always
                // reset from the bound state when the picker closes.
                onPickerDismissed(viewHolder, this@DateFilterEpoxyModel, it)
            }
            // Shown with a null tag, so each tap opens a separate picker instance.
            show(parentFragmentManager, null)
        }
    }

    private fun onPickerDismissed(
        viewHolder: DateFilterViewHolder,
        model: DateFilterEpoxyModel,
        it: DialogInterface
    ) = with(viewHolder.chipPickDate) {
        // Undoes the chip's own toggle from the tap unless the bound state is already CUSTOM.
        isChecked = model.item.selectedDate?.dateFilterType == DateFilterType.CUSTOM
    }

    private fun onPickerCleared(
        viewHolder: DateFilterViewHolder,
        model: DateFilterEpoxyModel,
        it: View
    ) = with(viewHolder) {
        // Unchecks every chip in the group before asking for all filters to be cleared.
        chipGroup.clearCheck()
        model.eventCallback.onEvent(FilterEvent.ClearFilters)
    }

    private fun onPickerConfirmed(viewHolder: DateFilterViewHolder, model: DateFilterEpoxyModel, dateRange: Pair<Long, Long>) {
        // The range's first value is the start and its second the end, each formatted as an ISO
        // date string.
        viewHolder.chipPickDate.isChecked = true
        val startDate: String = DateFormats.isoDateFormat.format(dateRange.first)
        val endDate: String = DateFormats.isoDateFormat.format(dateRange.second)
        model.eventCallback.onEvent(FilterEvent.PickDateSelected(Filter.DateFilter(startDate = startDate, endDate = endDate, dateFilterType = DateFilterType.CUSTOM)))
    }

    /**
     * Epoxy builds the holder, and its bindView fills the fields from view_holder_date_filter.
     */
    override fun createNewHolder(parent: ViewParent) = DateFilterViewHolder()

    override fun getDefaultLayout(): Int = R.layout.view_holder_date_filter

    companion object {
        /**
         * Resolves the attribute through the context theme, following references, and returns the
         * resulting data, here used as a style id. If it does not resolve, require throws with the
         * attribute's resource name as the message.
         */
        private fun Context.resolveThemeAttribute(
            @AttrRes attributeResId: Int
        ): Int {
            val typedValue = TypedValue()
            val resolved = theme.resolveAttribute(attributeResId, typedValue, true)
            require(resolved) { resources.getResourceName(attributeResId) }
            return typedValue.data
        }
    }
}
