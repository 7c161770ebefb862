/*
 * Renders instruction rows for the state's work permit file type. The config maps each type to a
 * string-array resource, and each array entry becomes one row with the shared icon.
 */
package pelmerel.android.feature.documentmanager.workpermit.instructions

import android.content.Context
import pelmerel.android.feature.documentmanager.DocumentManagerDrawables
import pelmerel.android.feature.documentmanager.WorkPermitInstructionsEpoxyModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

class WorkPermitInstructionsController(
    override val context: Context
) : ContextAwareTypedEpoxyController<WorkPermitInstructionsViewState>(context) {

    override fun buildModels(data: WorkPermitInstructionsViewState) {
        val configuredInstructions = data.config.infoResList
        val wpType = data.workPermitFileType
        val items = configuredInstructions[wpType]
        // If the type has no entry in the map, no rows are added and the list stays empty.
        items?.let {
            // Ids come from the array index, so the first entry becomes id-instruction-0.
            context.resources.getTextArray(it).forEachIndexed { index, text ->
                add(
                    WorkPermitInstructionsEpoxyModel()
                        .id("id-instruction-$index")
                        .iconRes(DocumentManagerDrawables.instructionIcon)
                        .text(text)
                )
            }
        }
    }
}
