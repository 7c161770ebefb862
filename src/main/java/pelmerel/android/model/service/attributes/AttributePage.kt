/*
 * Identifies one page of the attribute flow by position and attribute type.
 */
package pelmerel.android.model.service.attributes

data class AttributePage(
    val index: Int,
    val attributeType: AttributeType,
)
