/*
 * Pairs an attribute string with an integer value; neither field may be null.
 */
package pelmerel.android.model.service.attributes

data class AttributeUpdate(
    val attribute: String,
    val value: Int
)
