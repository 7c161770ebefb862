package pelmerel.android.feature.feed.homescreen.onboarded.feed.common

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import pelmerel.android.androidcommon.util.DateFilters
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.arch.mvrx.MavericksEpoxyFragment
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.FeedFragmentBinding
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.filters.FilterEvent
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.filters.JobFeedFiltersController
import pelmerel.android.model.service.offerfilter.Filter

internal abstract class AbstractJobFeedFragment<ControllerT : EpoxyController> :
    MavericksEpoxyFragment<ControllerT>() {

    /**
     * Registered on the main controller's adapter, but it acts on the secondary list. It reads
     * binding, so it must be unregistered before the binding is cleared.
     */
    inner class ScrollToTopObserver : RecyclerView.AdapterDataObserver() {
        // Range changes starting at position 0 move the secondary list back to its top.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                binding.secondaryRecyclerView.layoutManager?.scrollToPosition(0)
            } else {
                super.onItemRangeInserted(positionStart, itemCount)
            }
        }
    }

    /**
     * Kept so that a new info sheet replaces the previous one instead of stacking on top of it.
     */
    private var infoBottomSheet: InfoBottomSheet? = null

    /**
     * OpenFilters is routed to onFilterCleared, and both chip events carry the affected filter.
     */
    inner class FilterEventHandler : JobFeedFiltersController.EventCallback {
        override fun onEvent(event: FilterEvent) {
            when (event) {
                is FilterEvent.OpenFilters          -> onFilterCleared()
                is FilterEvent.ActivateInactiveChip -> onFilterChanged(event.filter)
                is FilterEvent.PickDays             -> showDatePicker()
                is FilterEvent.RemoveActiveChip     -> onFilterRemoved(event.filter)
            }
        }
    }

    private var _binding: FeedFragmentBinding? = null
    protected val binding get() = _binding!!

    private val filterListener by lazy {
        FilterEventHandler()
    }
    private val filtersController by lazy {
        // Created on first access; requireContext throws if the fragment is not attached at that
        // point.
        JobFeedFiltersController(true, filterListener, requireContext())
    }

    private val scrollObserver by lazy {
        ScrollToTopObserver()
    }

    /**
     * Called with a filter to be set, either from an activated chip or from a picked date range.
     *
     * Also see [filterListener] and [FilterEventHandler.onEvent].
     */
    abstract fun onFilterChanged(filter: Filter)

    /**
     * Called when an active filter chip was removed.
     *
     * Also see [filterListener] and [FilterEventHandler.onEvent].
     */
    abstract fun onFilterRemoved(filter: Filter)

    /**
     * Called on [FilterEvent.OpenFilters].
     *
     * Also see [filterListener] and [FilterEventHandler.onEvent].
     */
    abstract fun onFilterCleared()

    private fun showDatePicker() {
        val maxDate = Calendar.getInstance().also {
            it.add(Calendar.YEAR, 20)
        }.timeInMillis

        // Range bounded by today's date and a date 20 years ahead.
        val constraints = CalendarConstraints.Builder()
            .setStart(MaterialDatePicker.todayInUtcMilliseconds())
            .setEnd(maxDate)
            .setValidator(DateValidatorPointForward.now())
            .build()

        val picker = MaterialDatePicker.Builder
            .dateRangePicker()
            .setCalendarConstraints(constraints)
            .setTitleText(R.string.job_dates_picker_title)
            .setTheme(requireContext().resolveThemeAttribute(R.attr.materialCalendarTheme))
            .build()
        // Only the positive button reports a range; cancelling leaves the filter untouched.
        picker.addOnPositiveButtonClickListener { onDateRangeSelected(it) }
        picker.show(parentFragmentManager, "jobDatesPicker")
    }

    private fun onDateRangeSelected(range: Pair<Long, Long>) {
        // The selected pair of millis becomes a filter and is reported the same way as an
        // activated chip.
        onFilterChanged(DateFilters.toDateFilter(range))
    }

    /**
     * Resolves the theme attribute specified by the given [attributeResId].
     *
     * @receiver The context for which to fetch the theme attribute.
     * @param attributeResId ID of theme attribute.
     *
     * @throws IllegalArgumentException If the attribute was not found.
     *
     * @return The resolved theme attribute data.
     *
     * @see TypedValue.data
     */
    private fun Context.resolveThemeAttribute(@AttrRes attributeResId: Int): Int {
        val typedValue = TypedValue()
        val success = theme.resolveAttribute(attributeResId, typedValue, true)
        // With resolveRefs set to true, references are followed, so data holds the final value
        // passed to the picker as its theme.
        return if (success) typedValue.data else throw IllegalArgumentException(resources.getResourceName(attributeResId))
    }

    /**
     * Shows details on data (regarding locked or recommended jobs) on an informative bottom sheet, depending on the respective data type.
     *
     * Also see [InfoBottomSheet].
     *
     * @param feedDataType [FeedDataType] used for deciding on behavior.
     */
    protected fun showInfoBottomSheet(feedDataType: FeedDataType) {

        // Dismisses the previous sheet first, so that at most one info sheet is tracked at a time.
        infoBottomSheet?.let {
            it.dismiss()
            infoBottomSheet = null
        }

        // For offer types showIfNeeded shows nothing, but the instance is still kept until the
        // next call.
        infoBottomSheet = InfoBottomSheet(feedDataType)
        infoBottomSheet?.showIfNeeded(childFragmentManager, "infoBottomSheetDialog")

    }

    protected fun renderState(state: ActiveFilterState) {

        val hasActiveFilter = state.showFiltersSection

        // The filter row is hidden when there is no active filter, yet the controller still
        // receives the state.
        binding.filtersRecyclerview.setVisibility(hasActiveFilter)
        filtersController.setData(state)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FeedFragmentBinding.inflate(inflater)

        return binding.root

    }

    override fun onDestroyView() {

        // Unregistered before binding is cleared because the observer reads binding.
        controller.adapter.unregisterAdapterDataObserver(scrollObserver)
        // Stops a queued model build from running against a destroyed view.
        filtersController.cancelPendingModelBuild()

        _binding = null
        super.onDestroyView()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The filters controller writes its own state into the same bundle after the fragment's.
        filtersController.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs binding, so this must run after onCreateView.
        binding.filtersRecyclerview.setController(filtersController)

        // Registering the same observer twice throws IllegalStateException, so this call relies on
        // the unregister in onDestroyView.
        controller.adapter.registerAdapterDataObserver(scrollObserver)
    }

    protected fun setConversionPopupVisible(visible: Boolean) {
        binding.conversionMessageLayout.conversionMessagePopup.setVisibility(visible)
    }

}
