/*
 * Turns a service nationality into the picker's UI model, taking the English name only for English
 * and the plain name for every other language.
 */
package pelmerel.android.feature.registration.nationality

import pelmerel.android.arch.ui.utils.Language
import pelmerel.android.model.service.EmploymentNationality

fun EmploymentNationality.toNationalityItem(language: Language): EmploymentNationalityUIModel {
    val name = when (language) {
        Language.EnglishLanguage -> nationalityEn
        else -> nationality
    }

    return EmploymentNationalityUIModel(
        key,
        name,
        idTrustSupported
    )
}
