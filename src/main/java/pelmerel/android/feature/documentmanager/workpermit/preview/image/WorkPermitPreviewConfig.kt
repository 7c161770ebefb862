/*
 * Maps a work permit type to the ordered instruction steps shown while previewing its pages. The
 * view model uses the length of this list to decide whether another page follows.
 */
package pelmerel.android.feature.documentmanager.workpermit.preview.image

import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitType
import pelmerel.android.feature.documentmanager.workpermit.preview.image.InstructionText.EatDetailInstruction
import pelmerel.android.feature.documentmanager.workpermit.preview.image.InstructionText.EatIntroInstruction
import pelmerel.android.feature.documentmanager.workpermit.preview.image.InstructionText.FiktionsDetailInstruction
import pelmerel.android.feature.documentmanager.workpermit.preview.image.InstructionText.FiktionsIntroInstruction
import pelmerel.android.feature.documentmanager.workpermit.preview.image.InstructionText.StickerInstruction
import pelmerel.android.feature.documentmanager.workpermit.preview.image.InstructionText.ZusatzblattDetailInstruction
import pelmerel.android.feature.documentmanager.workpermit.preview.image.InstructionText.ZusatzblattIntroInstruction

fun getPreviewSteps(forWorkPermitType: WorkPermitType?): List<InstructionText> = forWorkPermitType.getStepsForType()

/**
 * Two-sided documents list the detail step before the intro step, the sticker has a single step,
 * and NONE has none. A null type falls to the else branch, where error throws
 * IllegalStateException, as would any other type without a case here.
 */
private fun WorkPermitType?.getStepsForType(): List<InstructionText> = when (this) {
    WorkPermitType.FIKTIONSBESCHEINIGUNG -> {
        listOf(FiktionsDetailInstruction, FiktionsIntroInstruction)
    }
    WorkPermitType.ZUSATZBLATT -> {
        listOf(ZusatzblattDetailInstruction, ZusatzblattIntroInstruction)
    }
    WorkPermitType.STICKER_IN_PASSPORT -> {
        listOf(StickerInstruction)
    }
    WorkPermitType.EAT -> {
        listOf(EatDetailInstruction, EatIntroInstruction)
    }
    WorkPermitType.NONE -> emptyList()
    else -> {
        error("A configuration for this work permit type must be added!")
    }
}
