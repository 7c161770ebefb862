/*
 * Work-permit kinds for the metadata's documentType, which defaults to NONE.
 */
package pelmerel.android.feature.documentmanager.workpermit.interactor

import androidx.annotation.Keep

@Keep
enum class WorkPermitType {
    EAT,
    FIKTIONSBESCHEINIGUNG,
    STICKER_IN_PASSPORT,
    ZUSATZBLATT,
    NONE
}
