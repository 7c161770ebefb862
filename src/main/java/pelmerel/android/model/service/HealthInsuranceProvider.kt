/*
 * Holds a health insurer's name and code; toString shows only the name.
 */
package pelmerel.android.model.service

data class HealthInsuranceProvider(
    val name: String,

    val code: Int
) {
    override fun toString(): String {
        return name
    }
}
