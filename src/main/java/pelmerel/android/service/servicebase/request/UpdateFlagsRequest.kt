/*
 * Request body carrying the auto-export flag, which defaults to false when omitted.
 */
package pelmerel.android.service.servicebase.request

class UpdateFlagsRequest(
    var autoExport: Boolean = false,
)
