/*
 * Holds one document's expiration card: its type and state, string resource ids for title and
 * description, and formatted expiration text.
 */
package pelmerel.android.feature.documentmanager.feed

import androidx.annotation.StringRes
import pelmerel.android.model.enums.DocumentState
import pelmerel.android.model.enums.DocumentType

data class DocumentExpirationInfo(
    val documentType: DocumentType,
    val documentState: DocumentState,
    @StringRes val title: Int,
    val expirationInfo: String,
    @StringRes val description: Int
)
