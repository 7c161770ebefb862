/*
 * Pairs a title and a subtitle string resource for each instruction step shown while previewing
 * work permit pages. The steps are fixed singleton objects, and getPreviewSteps picks which of
 * them apply to a given work permit type and in what order. The intro and detail variants of one
 * document share the same title and differ only in their subtitle.
 */
package pelmerel.android.feature.documentmanager.workpermit.preview.image

import androidx.annotation.StringRes
import pelmerel.android.feature.documentmanager.R

sealed class InstructionText(@StringRes val titleRes: Int, @StringRes val subtitleRes: Int) {

    companion object

    object EatIntroInstruction : InstructionText(
        titleRes = R.string.workpermit_document_title_1,
        subtitleRes = R.string.workpermit_document_content_5
    )

    object EatDetailInstruction : InstructionText(
        titleRes = R.string.workpermit_document_title_1,
        subtitleRes = R.string.workpermit_document_content_9
    )

    object FiktionsIntroInstruction : InstructionText(
        titleRes = R.string.workpermit_document_title_12,
        subtitleRes = R.string.workpermit_document_content_15
    )

    object FiktionsDetailInstruction : InstructionText(
        titleRes = R.string.workpermit_document_title_12,
        subtitleRes = R.string.workpermit_document_content_14
    )

    /**
     * Only this step passes 0 as its subtitle, so any code reading subtitleRes must cope with that
     * value.
     */
    object StickerInstruction : InstructionText(
        titleRes = R.string.workpermit_document_shot_details_0,
        subtitleRes = 0
    )

    object ZusatzblattIntroInstruction : InstructionText(
        titleRes = R.string.workpermit_document_title_17,
        subtitleRes = R.string.workpermit_document_content_3
    )

    object ZusatzblattDetailInstruction : InstructionText(
        titleRes = R.string.workpermit_document_title_17,
        subtitleRes = R.string.workpermit_document_content_2
    )
}
