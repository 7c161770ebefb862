/*
 * Immutable value holding a person's name, which defaults to empty strings, and optional personal
 * details.
 */
package pelmerel.android.model.service

data class PersonalData(
    val firstName: String = "",
    val lastName: String = "",
    val gender: String? = null,
    val birthday: String? = null,
    val referrerCode: String? = null,
)
