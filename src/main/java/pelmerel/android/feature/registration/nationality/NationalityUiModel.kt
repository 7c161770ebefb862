/*
 * Pairs a nationality key and optional display name with its ID-trust state.
 */
package pelmerel.android.feature.registration.nationality

import pelmerel.android.model.service.NationalityIdTrustState

data class NationalityUiModel(
    val key: String,
    val nationality: String?,
    val idTrustState: NationalityIdTrustState,
)
