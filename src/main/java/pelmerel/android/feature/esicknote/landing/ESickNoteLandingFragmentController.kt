/*
 * Turns the landing view state into two list rows, one per sick note type, whose look shows
 * whether that type is the selected flow. Tapping a row calls the actions callback with that row's
 * type. The controller stores no selection of its own; it rebuilds from each state it receives.
 */
package pelmerel.android.feature.esicknote.landing

import com.airbnb.epoxy.TypedEpoxyController
import pelmerel.android.feature.esicknote.ColorIds
import pelmerel.android.feature.esicknote.LandingItemBindingModel
import pelmerel.android.feature.esicknote.SickNoteDrawableRes
import pelmerel.android.feature.esicknote.SickNoteStringRes

class ESickNoteLandingFragmentController(
    private val actions: (SickNoteUploadType) -> Unit
) : TypedEpoxyController<ESickNoteLandingViewState>() {

    /**
     * Returns the selected background for the chosen row and the unselected one otherwise.
     */
    private fun backgroundForLandingItem(selected: Boolean) = if (selected) {
        SickNoteDrawableRes.selectedBackground
    } else {
        SickNoteDrawableRes.unselectedBackground
    }

    /**
     * The chosen row gets the secondary color and every other row gets the primary color.
     */
    private fun radioButtonColor(selected: Boolean) = if (selected) {
        ColorIds.secondaryColor
    } else ColorIds.primaryColor

    override fun buildModels(data: ESickNoteLandingViewState) {
        add(LandingItemBindingModel().apply {
            // Epoxy matches rows across rebuilds by these fixed ids, so each id must stay
            // distinct.
            id("paper_sick_leave_notice")
            iconRes(SickNoteDrawableRes.paperIcon)
            colorRes(SickNoteStringRes.paperLabel)
            // True only when this row's type is selected, so at most one of the two rows gets it.
            // With NONE, neither row does.
            loading(data.selectedFlow == SickNoteUploadType.UPLOAD_PAPER_SICK_NOTE)
            labelRes(radioButtonColor(data.selectedFlow == SickNoteUploadType.UPLOAD_PAPER_SICK_NOTE))
            textRes(backgroundForLandingItem(data.selectedFlow == SickNoteUploadType.UPLOAD_PAPER_SICK_NOTE))
            action { _ ->
                actions(SickNoteUploadType.UPLOAD_PAPER_SICK_NOTE)
            }
        })

        add(LandingItemBindingModel().apply {
            id("electronic_sick_leave_notice")
            iconRes(SickNoteDrawableRes.electronicIcon)
            colorRes(SickNoteStringRes.electronicLabel)
            labelRes(radioButtonColor(data.selectedFlow == SickNoteUploadType.UPLOAD_ELECTRONIC_SICK_NOTE))
            textRes(backgroundForLandingItem(data.selectedFlow == SickNoteUploadType.UPLOAD_ELECTRONIC_SICK_NOTE))
            loading(data.selectedFlow == SickNoteUploadType.UPLOAD_ELECTRONIC_SICK_NOTE)
            action { _ ->
                actions(SickNoteUploadType.UPLOAD_ELECTRONIC_SICK_NOTE)
            }
        })
    }
}
