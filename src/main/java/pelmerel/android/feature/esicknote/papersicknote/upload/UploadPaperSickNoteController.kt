/*
 * Builds the upload screen's Epoxy list from the sick note state: an intro text, since and until
 * date rows and a secondary text, separated by spacing dividers. Each date row shows its state
 * date through SickNoteDateUtils and, when tapped, hands its DateField to the actions callback
 * supplied by the owner.
 */
package pelmerel.android.feature.esicknote.papersicknote.upload

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import pelmerel.android.feature.esicknote.DateEntrySectionModel
import pelmerel.android.feature.esicknote.DimenIds
import pelmerel.android.feature.esicknote.SickNoteDateUtils
import pelmerel.android.feature.esicknote.SickNoteStringRes
import pelmerel.android.feature.esicknote.simpleText12
import pelmerel.android.feature.esicknote.simpleText14
import pelmerel.android.view.spaceDivider

class UploadPaperSickNoteController(
    private val context: Context,
    private val actions: (PickerField) -> Unit
) : TypedEpoxyController<UploadPaperSickNoteState>() {

    override fun buildModels(state: UploadPaperSickNoteState) {
        // Loaded once per build and shared by both date rows.
        val format = context.getString(SickNoteStringRes.chooseDate)

        spaceDivider {
            // Fixed keys and ids give each row a stable identity, so Epoxy can diff rebuilds
            // instead of recreating rows.
            setKey("upload-paper-sick-note-divider1")
            setHeightRes(DimenIds.marginSmall)
        }

        simpleText14 {
            id("upload-paper-sick-note-main-text")
            textRes(SickNoteStringRes.mainText)
        }

        spaceDivider {
            setKey("upload-paper-sick-note-divider2")
            setHeightRes(DimenIds.marginSmall)
        }

        // These models are created directly rather than through a DSL helper, so add(this) is
        // needed to put them in the list.
        DateEntrySectionModel().apply {
            id("upload-paper-sick-note-since-date")
            titleRes(SickNoteStringRes.sinceDateTitle)
            text(SickNoteDateUtils.formatDateOrPlaceholder(state.sinceDate, 0L, format))
            // The tap itself is not handled here; only the field identifier is sent back.
            action { actions.invoke(DateField.PICK_SINCE_DATE) }

            add(this)
        }

        DateEntrySectionModel().apply {
            id("upload-paper-sick-note-until-date")
            titleRes(SickNoteStringRes.untilDateTitle)
            text(SickNoteDateUtils.formatDateOrPlaceholder(state.untilDate, 0L, format))
            action { actions.invoke(DateField.PICK_UNTIL_DATE) }

            add(this)
        }

        spaceDivider {
            setKey("upload-paper-sick-note-divider3")
            // Uses the larger margin to set the date rows apart from the secondary text.
            setHeightRes(DimenIds.marginLarge)
        }

        simpleText12 {
            id("upload-paper-sick-note-secondary-text")
            textRes(SickNoteStringRes.secondaryText)
        }
    }
}
