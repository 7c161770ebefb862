/*
 * Bundles, for each work permit document kind, the string and drawable resource ids that the photo
 * sample screen shows: title, subtitle, a do and a do-not caption with matching images, and the
 * next button label. Each kind is a singleton object, so configs compare by identity, and the
 * fragment relies on that when it checks for None before reading any id.
 */
package pelmerel.android.feature.documentmanager.workpermit.photosample

import pelmerel.android.feature.documentmanager.DocumentManagerDrawables
import pelmerel.android.feature.documentmanager.StringResourceIds

/**
 * Every field is an Android resource id, and because the class is sealed, the set of kinds is
 * fixed to the objects declared below.
 */
internal sealed class WorkPermitPhotoSampleConfig(
    val titleRes: Int,
    val subtitleRes: Int,
    val photoSampleDoTextRes: Int,
    val photoSampleDoNotTextRes: Int,
    val photoSampleImageDoRes: Int,
    val photoSampleImageDoNotRes: Int,
    val buttonNextRes: Int
) {
    /**
     * Each of the four document objects pairs its own caption strings with its own do and do-not
     * drawables, so adding a kind means supplying all seven ids.
     */
    object Eat : WorkPermitPhotoSampleConfig(
        titleRes = StringResourceIds.eatTitle,
        subtitleRes = StringResourceIds.eatSubtitle,
        photoSampleDoTextRes = StringResourceIds.eatPhotoSampleDoText,
        photoSampleDoNotTextRes = StringResourceIds.eatPhotoSampleDoNotText,
        photoSampleImageDoRes = DocumentManagerDrawables.eatDo,
        photoSampleImageDoNotRes = DocumentManagerDrawables.eatDoNot,
        buttonNextRes = StringResourceIds.eatButtonNext
    )

    object StickerInPassport : WorkPermitPhotoSampleConfig(
        titleRes = StringResourceIds.stickerTitle,
        subtitleRes = StringResourceIds.stickerSubtitle,
        photoSampleDoTextRes = StringResourceIds.stickerPhotoSampleDoText,
        photoSampleDoNotTextRes = StringResourceIds.stickerPhotoSampleDoNotText,
        photoSampleImageDoRes = DocumentManagerDrawables.stickerDo,
        photoSampleImageDoNotRes = DocumentManagerDrawables.stickerDoNot,
        buttonNextRes = StringResourceIds.stickerButtonNext
    )

    object Fiktionsbescheinigung : WorkPermitPhotoSampleConfig(
        titleRes = StringResourceIds.fiktionsbescheinigungTitle,
        subtitleRes = StringResourceIds.fiktionsbescheinigungSubtitle,
        photoSampleDoTextRes = StringResourceIds.fiktionsbescheinigungPhotoSampleDoText,
        photoSampleDoNotTextRes = StringResourceIds.fiktionsbescheinigungPhotoSampleDoNotText,
        photoSampleImageDoRes = DocumentManagerDrawables.fiktionsbescheinigungDo,
        photoSampleImageDoNotRes = DocumentManagerDrawables.fiktionsbescheinigungDoNot,
        buttonNextRes = StringResourceIds.fiktionsbescheinigungButtonNext
    )

    object Zusatzblatt : WorkPermitPhotoSampleConfig(
        titleRes = StringResourceIds.zusatzblattTitle,
        subtitleRes = StringResourceIds.zusatzblattSubtitle,
        photoSampleDoTextRes = StringResourceIds.zusatzblattPhotoSampleDoText,
        photoSampleDoNotTextRes = StringResourceIds.zusatzblattPhotoSampleDoNotText,
        photoSampleImageDoRes = DocumentManagerDrawables.zusatzblattDo,
        photoSampleImageDoNotRes = DocumentManagerDrawables.zusatzblattDoNot,
        buttonNextRes = StringResourceIds.zusatzblattButtonNext
    )

    /**
     * Sets every id to 0, which Android treats as no resource, so these values must never be
     * loaded; the fragment restarts the flow when it sees this object instead of filling the
     * layout.
     */
    object None : WorkPermitPhotoSampleConfig(
        titleRes = 0, subtitleRes = 0, photoSampleDoNotTextRes = 0,
        photoSampleDoTextRes = 0, photoSampleImageDoRes = 0, photoSampleImageDoNotRes = 0,
        buttonNextRes = 0
    )

    /**
     * Declares no members; it only gives a receiver on which extensions of the config's companion
     * can be written.
     */
    companion object
}
