/*
 * Maps a possibly null work permit type to its photo sample config, with configFor as the one
 * entry point into a private extension.
 */
package pelmerel.android.feature.documentmanager.workpermit.photosample

import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitType

internal fun configFor(type: WorkPermitType?): WorkPermitPhotoSampleConfig {
    return type.resolveConfig()
}

/**
 * NONE maps to the None config rather than throwing, while null or any type not listed here
 * reaches the else branch and throws IllegalStateException.
 */
private fun WorkPermitType?.resolveConfig(): WorkPermitPhotoSampleConfig {
    return when (this) {
        WorkPermitType.EAT -> WorkPermitPhotoSampleConfig.Eat
        WorkPermitType.STICKER_IN_PASSPORT -> WorkPermitPhotoSampleConfig.StickerInPassport
        WorkPermitType.FIKTIONSBESCHEINIGUNG -> WorkPermitPhotoSampleConfig.Fiktionsbescheinigung
        WorkPermitType.ZUSATZBLATT -> WorkPermitPhotoSampleConfig.Zusatzblatt
        WorkPermitType.NONE -> WorkPermitPhotoSampleConfig.None
        else -> throw IllegalStateException("A configuration for this work permit type must be added!")
    }
}
