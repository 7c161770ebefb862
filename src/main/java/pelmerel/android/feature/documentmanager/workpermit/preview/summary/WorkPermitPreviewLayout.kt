/*
 * Groups the four string resources a preview screen shows into a sealed set of fixed layouts: the
 * title, the front-photo label, the back-photo label and the next-button text. A caller picks one
 * object and reads its ids.
 */
package pelmerel.android.feature.documentmanager.workpermit.preview.summary

import androidx.annotation.StringRes
import pelmerel.android.feature.documentmanager.R

sealed class WorkPermitPreviewLayout(
    @StringRes val titleRes: Int,
    @StringRes val frontPhotoRes: Int,
    @StringRes val backPhotoRes: Int,
    @StringRes val buttonNextRes: Int
) {
    /**
     * Uses the sticker description and the passport front-page and last-page strings.
     */
    object SingleSidedLayout : WorkPermitPreviewLayout(
        R.string.work_permit_review_description_sticker,
        R.string.work_permit_review_passport_front_page,
        R.string.work_permit_review_passport_last_page,
        R.string.work_permit_review_passport_next
    )

    object DoubleSidedLayout : WorkPermitPreviewLayout(
        R.string.work_permit_review_description,
        R.string.work_permit_review_front_page,
        R.string.work_permit_review_back_page,
        R.string.work_permit_review_next
    )

    object ExtraPageLayout : WorkPermitPreviewLayout(
        R.string.work_permit_extra_page_attached,
        R.string.work_permit_attached_documents_page,
        R.string.work_permit_attached_documents_back,
        R.string.work_permit_extra_page_attached_next
    )

    /**
     * Passes 0 for every id, which is Android's null resource id, so resolving any of them with
     * getString would throw.
     */
    object EmptyLayout : WorkPermitPreviewLayout(0, 0, 0, 0)

    /**
     * This empty companion lets other code declare extension members that are called on
     * WorkPermitPreviewLayout itself.
     */
    companion object
}
