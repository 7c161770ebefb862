/*
 * Maps a possibly null work permit type to its instructions config and throws
 * IllegalStateException for any case not listed.
 */
package pelmerel.android.feature.documentmanager.workpermit.instructions

import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitType

internal fun WorkPermitType?.getConfig() = toConfig(this)

/**
 * A null type, or any type not listed below, reaches the else branch, so the view model
 * constructor that calls getConfig() fails instead of showing a screen.
 */
private fun toConfig(type: WorkPermitType?) = when (type) {
    WorkPermitType.EAT -> WorkPermitInstructionsConfig.EatConfig
    WorkPermitType.STICKER_IN_PASSPORT -> WorkPermitInstructionsConfig.StickerInPassportConfig
    WorkPermitType.FIKTIONSBESCHEINIGUNG -> WorkPermitInstructionsConfig.FiktionsbescheinigungConfig
    WorkPermitType.ZUSATZBLATT -> WorkPermitInstructionsConfig.ZusatzblattConfig
    WorkPermitType.NONE -> WorkPermitInstructionsConfig.NoneConfig
    else -> error("A configuration for this work permit type must be added!")
}
