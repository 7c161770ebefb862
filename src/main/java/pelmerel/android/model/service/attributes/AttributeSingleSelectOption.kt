/*
 * Holds one option as a key, a display title and an integer value.
 */
package pelmerel.android.model.service.attributes

data class AttributeSingleSelectOption(
    val key: String,
    val title: String,
    val value: Int
)
