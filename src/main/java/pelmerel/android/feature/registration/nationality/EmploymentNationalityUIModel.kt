/*
 * Holds one nationality choice for the picker, with its key and trust state, and orders choices by
 * display name using the default locale's Collator.
 */
package pelmerel.android.feature.registration.nationality

import java.text.Collator
import pelmerel.android.model.service.NationalityIdTrustState

data class EmploymentNationalityUIModel(
    val key: String? = null,
    val nationality: String? = null,
    val idTrustSupported: NationalityIdTrustState? = null
) : Comparable<EmploymentNationalityUIModel> {

    override fun compareTo(other: EmploymentNationalityUIModel): Int {
        return Collator.getInstance().compare(nationality, other.nationality)
    }
}
