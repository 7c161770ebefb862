/*
 * Request body for changing email; the address may be null.
 */
package pelmerel.android.service.servicebase.request

class UpdateMailRequest(
    var email: String?
)
