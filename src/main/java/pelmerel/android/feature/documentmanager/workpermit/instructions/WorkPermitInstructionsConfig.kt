/*
 * Holds the fixed screen resources for each work permit type: a title, a subtitle, a next-button
 * label and one string-array resource for each file type. The mapper picks one of these singletons
 * from the interactor's document type, the view model stores it in its state, and the fragment
 * reads its resource ids into the views. NoneConfig is a marker rather than real content, and the
 * fragment checks for it by identity before resolving any resource.
 */
package pelmerel.android.feature.documentmanager.workpermit.instructions

import pelmerel.android.feature.documentmanager.R
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType

/**
 * The constructor parameters are plain parameters, not properties, and are copied into the public
 * vals at the end of the class body.
 */
sealed class WorkPermitInstructionsConfig(
    titleRes: Int,
    subtitleRes: Int,
    infoResList: Map<WorkPermitFileType, Int>,
    buttonNextRes: Int
) {
    /**
     * Every config with content lists both GALLERY_PHOTO and PDF, so a lookup by either of those
     * file types finds an array resource.
     */
    object EatConfig : WorkPermitInstructionsConfig(
        titleRes = R.string.work_permit_instructions_eat_title,
        subtitleRes = R.string.work_permit_instructions_eat_subtitle,
        infoResList = mapOf(
            WorkPermitFileType.GALLERY_PHOTO to R.array.work_permit_instructions_eat_gallery_photo,
            WorkPermitFileType.PDF to R.array.work_permit_instructions_eat_pdf
        ),
        buttonNextRes = R.string.work_permit_instructions_eat_button_next,
    )

    object StickerInPassportConfig : WorkPermitInstructionsConfig(
        titleRes = R.string.work_permit_instructions_sticker_title,
        subtitleRes = R.string.work_permit_instructions_sticker_subtitle,
        infoResList = mapOf(
            WorkPermitFileType.GALLERY_PHOTO to R.array.work_permit_instructions_sticker_gallery_photo,
            WorkPermitFileType.PDF to R.array.work_permit_instructions_sticker_pdf
        ),
        buttonNextRes = R.string.work_permit_instructions_sticker_button_next,
    )

    object FiktionsbescheinigungConfig : WorkPermitInstructionsConfig(
        titleRes = R.string.work_permit_instructions_fiktion_title,
        subtitleRes = R.string.work_permit_instructions_fiktion_subtitle,
        infoResList = mapOf(
            WorkPermitFileType.GALLERY_PHOTO to R.array.work_permit_instructions_fiktion_gallery_photo,
            WorkPermitFileType.PDF to R.array.work_permit_instructions_fiktion_pdf,
        ),
        buttonNextRes = R.string.work_permit_instructions_fiktion_button_next,
    )

    object ZusatzblattConfig : WorkPermitInstructionsConfig(
        titleRes = R.string.work_permit_instructions_zusatz_title,
        subtitleRes = R.string.work_permit_instructions_zusatz_subtitle,
        infoResList = mapOf(
            WorkPermitFileType.GALLERY_PHOTO to R.array.work_permit_instructions_zusatz_gallery_photo,
            WorkPermitFileType.PDF to R.array.work_permit_instructions_zusatz_pdf,
        ),
        buttonNextRes = R.string.work_permit_instructions_zusatz_button_next,
    )

    /**
     * All of these ids are 0 and the map is empty, so nothing here can be resolved through
     * getString; callers must compare against this object first, as the fragment does before
     * setting any text.
     */
    object NoneConfig : WorkPermitInstructionsConfig(
        titleRes = 0,
        subtitleRes = 0,
        infoResList = emptyMap(),
        buttonNextRes = 0,
    )

    /**
     * These initializers copy the constructor parameters into read-only properties, so every
     * subclass exposes the same four fields.
     */
    val titleRes = titleRes
    val subtitleRes = subtitleRes
    /**
     * Keyed by file type: each value is a string-array resource id, not a string id.
     */
    val infoResList = infoResList
    val buttonNextRes = buttonNextRes

    companion object
}
