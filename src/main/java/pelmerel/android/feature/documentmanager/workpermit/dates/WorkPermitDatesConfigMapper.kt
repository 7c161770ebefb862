/*
 * Maps a work permit type to its dates-screen config and fails fast when a type has none.
 */
package pelmerel.android.feature.documentmanager.workpermit.dates

import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitType

object WorkPermitDatesConfigMapper {

    /**
     * The else branch catches null and any unlisted type, and error throws IllegalStateException
     * with the given message.
     */
    private fun WorkPermitType?.toConfig() =
        when (this) {
            WorkPermitType.EAT -> WorkPermitDatesConfig.EatDatesConfig
            WorkPermitType.STICKER_IN_PASSPORT -> WorkPermitDatesConfig.StickerInPassportDatesConfig
            WorkPermitType.FIKTIONSBESCHEINIGUNG -> WorkPermitDatesConfig.FiktionsbescheinigungDatesConfig
            WorkPermitType.NONE -> WorkPermitDatesConfig.NoneDatesConfig
            else -> error("A configuration for this work permit type must be added!")
        }

    /**
     * A null type throws here rather than falling back to NoneDatesConfig.
     */
    fun configFor(workPermitType: WorkPermitType?) = workPermitType.toConfig()
}
