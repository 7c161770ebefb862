package pelmerel.android.feature.registration.talenttype

import com.airbnb.epoxy.TypedEpoxyController
import pelmerel.android.feature.registration.R
import pelmerel.android.model.service.TalentType
import pelmerel.android.view.SingleOptionBindingModel

class TalentTypeController(
    private val eventCallback: (TalentTypeSelectionViewEvent) -> Unit
): TypedEpoxyController<TalentTypeViewState>() {

    /**
     * Rebuilds both options on each state change. The option matching the current selection is
     * marked disabled; with no selection yet, both are enabled.
     */
    override fun buildModels(state: TalentTypeViewState) {
        add(SingleOptionBindingModel().apply {
            // Fixed ids let Epoxy match each row across rebuilds. Changing them makes Epoxy treat
            // the rows as new items.
            id("talent-type-student")

            disabled(state.talentType == TalentType.STUDENT)

            textRes(R.string.student_title)
            drawableRes(R.string.student_drawable)
            iconRes(R.string.student_icon)

            clickListener {
                eventCallback(TalentTypeSelectionViewEvent.TalentTypeSelected(TalentType.STUDENT))
            }
        })

        add(SingleOptionBindingModel().apply {
            id("talent-type-side-jobber")

            disabled(state.talentType == TalentType.SIDE_JOBBER)

            textRes(R.string.side_jobber_title)
            drawableRes(R.string.side_jobber_drawable)
            iconRes(R.string.side_jobber_icon)

            clickListener {
                eventCallback(TalentTypeSelectionViewEvent.TalentTypeSelected(TalentType.SIDE_JOBBER))
            }
        })
    }
}
