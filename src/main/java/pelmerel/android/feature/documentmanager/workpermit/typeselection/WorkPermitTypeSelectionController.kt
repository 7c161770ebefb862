/*
 * Builds the list on the work permit type selection screen. It has four type rows in a fixed order
 * and then a help-center row, and each row's click is forwarded to the EventListener as an event.
 * Only the NONE row reads state, and only to pick its title. The controller keeps no state of its
 * own, so reacting to each event is left to the listener.
 */
package pelmerel.android.feature.documentmanager.workpermit.typeselection

import com.airbnb.epoxy.TypedEpoxyController
import pelmerel.android.feature.documentmanager.R
import pelmerel.android.feature.documentmanager.workPermitTypeBindingModel
import pelmerel.android.feature.documentmanager.workPermitTypeHelpCenterBindingModel
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitType

/**
 * Every row reports to this one listener, so it can tell selections apart only by the
 * WorkPermitType in the event.
 */
class WorkPermitTypeSelectionController(
    private val eventCallback: EventListener
) : TypedEpoxyController<WorkPermitTypeSelectionViewState>() {

    /**
     * Epoxy calls this for each new state to rebuild the models. The string ids must stay unique
     * and stable across builds so that Epoxy can diff the rows.
     */
    override fun buildModels(state: WorkPermitTypeSelectionViewState) {

        workPermitTypeBindingModel {
            id("id-work_permit_type_selection_eat")
            titleRes(R.string.work_permit_selection_screen_button_eat_card)
            iconRes(R.drawable.doc_eat_card_front)
            clickListener {
                eventCallback.onEvent(
                    WorkPermitTypeSelectionEvent.WorkPermitTypeSelected(
                        WorkPermitType.EAT
                    )
                )
            }
        }

        workPermitTypeBindingModel {
            id("id-work_permit_type_selection_fiktionsbescheinigung")
            titleRes(R.string.work_permit_selection_screen_button_fiktionsbescheinigung)
            iconRes(R.drawable.doc_fiktionsbescheinigung)
            clickListener {
                eventCallback.onEvent(
                    WorkPermitTypeSelectionEvent.WorkPermitTypeSelected(
                        WorkPermitType.FIKTIONSBESCHEINIGUNG
                    )
                )
            }
        }

        workPermitTypeBindingModel {
            id("id-work_permit_type_selection_sticker_in_passport")
            titleRes(R.string.work_permit_selection_screen_button_sticker_in_passport)
            iconRes(R.drawable.doc_visum_aufenthaltstitel)
            clickListener {
                eventCallback.onEvent(
                    WorkPermitTypeSelectionEvent.WorkPermitTypeSelected(
                        WorkPermitType.STICKER_IN_PASSPORT
                    )
                )
            }
        }

        workPermitTypeBindingModel {
            id("id-work_permit_type_selection_none")
            // The NONE row sets no icon. When showUkrainianWorkPermitMessage is true, the same row
            // shows the Ukrainian work permit title but still selects WorkPermitType.NONE.
            if (state.showUkrainianWorkPermitMessage) {
                titleRes(R.string.work_permit_selection_screen_button_ukrainian_work_permit)
            } else {
                titleRes(R.string.work_permit_selection_screen_button_none)
            }
            clickListener {
                eventCallback.onEvent(
                    WorkPermitTypeSelectionEvent.WorkPermitTypeSelected(
                        WorkPermitType.NONE
                    )
                )
            }
        }

        workPermitTypeHelpCenterBindingModel {
            id("id-work_permit_type_selection_help_center")
            // This event carries no type, so the listener handles it separately from the selection
            // events.
            clickListener {
                eventCallback.onEvent(WorkPermitTypeSelectionEvent.HelpCenterRequested)
            }
        }
    }

    interface EventListener {
        fun onEvent(event: WorkPermitTypeSelectionEvent)
    }
}
