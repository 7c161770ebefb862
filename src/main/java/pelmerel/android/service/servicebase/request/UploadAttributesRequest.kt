/*
 * Request body holding attribute updates; the list defaults to null when omitted.
 */
package pelmerel.android.service.servicebase.request

import pelmerel.android.model.service.attributes.AttributeUpdate

data class UploadAttributesRequest(
    val attributeUpdates: List<AttributeUpdate>? = null,
)
