/*
 * Picks which of the two metadata dates setDate updates.
 */
package pelmerel.android.feature.documentmanager.workpermit.interactor

import androidx.annotation.Keep

@Keep
enum class WorkPermitDateType {
    ISSUING_DATE,
    EXPIRY_DATE
}
