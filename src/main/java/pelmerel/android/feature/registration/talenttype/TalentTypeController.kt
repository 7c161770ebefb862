/*
 * Renders the talent-type choice as two option rows, student and side jobber, from the current
 * view state, and reports taps through the callback given at construction. On each rebuild the row
 * matching the chosen type is marked disabled, so after a tap that row turns disabled and the
 * other stays active.
 */
package pelmerel.android.feature.registration.talenttype

import com.airbnb.epoxy.TypedEpoxyController
import pelmerel.android.feature.registration.R
import pelmerel.android.model.service.TalentType
import pelmerel.android.view.SingleOptionBindingModel

class TalentTypeController(
    private val eventCallback: (TalentTypeSelectionViewEvent) -> Unit
): TypedEpoxyController<TalentTypeViewState>() {

    override fun buildModels(state: TalentTypeViewState) {
        add(SingleOptionBindingModel().apply {
            id("talent-type-student")

            // Compares against the state's talentType, so when it is null neither row is disabled.
            setDisabled(state.talentType == TalentType.STUDENT)

            setTextRes(R.string.student_title)
            setDrawableRes(R.string.student_drawable)
            setIconRes(R.string.student_icon)

            setClickListener {
                eventCallback(TalentTypeSelectionViewEvent.TalentTypeSelected(TalentType.STUDENT))
            }
        })

        add(SingleOptionBindingModel().apply {
            id("talent-type-side-jobber")

            setDisabled(state.talentType == TalentType.SIDE_JOBBER)

            setTextRes(R.string.side_jobber_title)
            setDrawableRes(R.string.side_jobber_drawable)
            setIconRes(R.string.side_jobber_icon)

            setClickListener {
                eventCallback(TalentTypeSelectionViewEvent.TalentTypeSelected(TalentType.SIDE_JOBBER))
            }
        })
    }
}
