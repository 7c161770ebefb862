/*
 * Request body carrying a new mobile number, which cannot be null.
 */
package pelmerel.android.service.servicebase.request

class UpdateMobileRequest(
    var mobileNumber: String
)
