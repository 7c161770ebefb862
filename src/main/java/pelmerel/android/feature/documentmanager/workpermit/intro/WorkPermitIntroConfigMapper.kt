/*
 * Maps a work permit type to its intro screen configuration, with one fixed object for each listed
 * type.
 */
package pelmerel.android.feature.documentmanager.workpermit.intro

import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitType

object WorkPermitIntroConfigMapper {

    /**
     * Accepts null, but null or any value not listed below throws IllegalStateException rather
     * than falling back to None.
     */
    fun configFor(type: WorkPermitType?) = type.toConfig()

    private fun WorkPermitType?.toConfig(): WorkPermitIntroConfig {
        return when (this) {
            WorkPermitType.EAT -> WorkPermitIntroConfig.Eat
            WorkPermitType.STICKER_IN_PASSPORT -> WorkPermitIntroConfig.StickerInPassport
            WorkPermitType.FIKTIONSBESCHEINIGUNG -> WorkPermitIntroConfig.Fiktionsbescheinigung
            WorkPermitType.ZUSATZBLATT -> WorkPermitIntroConfig.Zusatzblatt
            WorkPermitType.NONE -> WorkPermitIntroConfig.None
            else -> error("A configuration for this work permit type must be added!")
        }
    }
}
