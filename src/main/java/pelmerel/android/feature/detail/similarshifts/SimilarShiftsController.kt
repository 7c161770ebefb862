/*
 * Builds the Epoxy grid for the similar-shifts sheet from SimilarShiftsViewState: a spacer, the
 * main shift stretched across a full row, another spacer, one group per similar shift, and a
 * bottom spacer. Taps on similar shifts become ShiftSelected events passed to the owner's
 * callback, while the main shift gets no tap handler here.
 */
package pelmerel.android.feature.detail.similarshifts

import android.content.Context

import com.airbnb.epoxy.GroupModel_

import pelmerel.android.feature.detail.DetailDimens
import pelmerel.android.feature.detail.epoxy.buildSelectableShiftModel
import pelmerel.android.feature.detail.epoxy.buildWideSelectableShiftModel
import pelmerel.android.model.local.SelectableShift
import pelmerel.android.view.LayoutIds
import pelmerel.android.view.SpaceDividerBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

internal class SimilarShiftsController(
    context: Context,
    private val eventCallback: (SimilarShiftsViewEvent) -> Unit,
) : ContextAwareTypedEpoxyController<SimilarShiftsViewState>(context) {

    /**
     * Spacers take every span, so in the three-column grid the dialog uses they never share a row
     * with a shift.
     */
    private fun addDivider(key: String, heightRes: Int = DetailDimens.dividerHeight) {
        add(SpaceDividerBindingModel().apply {
            setKey(key)
            setHeightRes(heightRes)
            // divider spans the whole grid row
            setSpanSizeBuilder { totalSpanCount, _, _ -> totalSpanCount }
        })
    }
    
    fun onShiftTapped(shift: SelectableShift) {
        eventCallback(SimilarShiftsViewEvent.ShiftSelected(shift))
    }
    
    override fun buildModels(data: SimilarShiftsViewState) {
        addDivider("header-space")
        
        add(
            buildWideSelectableShiftModel(data.mainShift, isGridView = true)
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
        )
    
        addDivider("main-shift-space")
    
        // Keys carry the list index, so they stay unique even if two shifts compare equal; each
        // group keeps Epoxy's default span of one column.
        data.similarShifts.forEachIndexed { index, it ->
            add(GroupModel_().apply {
                id("similar-shifts-group-$index")
                layout(LayoutIds.similarShiftGroup)
                add(this@SimilarShiftsController.buildSelectableShiftModel(it, this@SimilarShiftsController::onShiftTapped, isGridView = true))
            })
        }
        
        addDivider("padding-bottom-space", DetailDimens.bottomPaddingHeight)
    }
}
