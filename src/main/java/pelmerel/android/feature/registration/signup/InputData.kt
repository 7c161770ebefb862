/*
 * Pairs a sign-up field with its optional value and validity; null means not yet set.
 */
package pelmerel.android.feature.registration.signup

data class InputData(
    val field: InputField,
    val value: Any? = null,
    val isValid: Boolean? = null,
)
