/*
 * Maps a chosen work permit type to the preview layout that the summary shows. EAT and
 * STICKER_IN_PASSPORT share the single-sided layout, FIKTIONSBESCHEINIGUNG gets the double-sided
 * one, ZUSATZBLATT the extra-page one, and NONE the empty one.
 */
package pelmerel.android.feature.documentmanager.workpermit.preview.summary

import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitType

/**
 * Because of the else branch, the compiler does not flag a new enum value, so a missing mapping
 * surfaces only when this is called.
 */
internal fun configForType(type: WorkPermitType?): WorkPermitPreviewLayout = type.toConfig()

/**
 * Null and any type without its own branch reach the throwing else branch.
 */
private fun WorkPermitType?.toConfig(): WorkPermitPreviewLayout =
    when (this) {
        WorkPermitType.EAT -> WorkPermitPreviewLayout.SingleSidedLayout
        WorkPermitType.STICKER_IN_PASSPORT -> WorkPermitPreviewLayout.SingleSidedLayout
        WorkPermitType.FIKTIONSBESCHEINIGUNG -> WorkPermitPreviewLayout.DoubleSidedLayout
        WorkPermitType.ZUSATZBLATT -> WorkPermitPreviewLayout.ExtraPageLayout
        WorkPermitType.NONE -> WorkPermitPreviewLayout.EmptyLayout
        else -> throw IllegalStateException("A configuration for this work permit type must be added!")
    }
