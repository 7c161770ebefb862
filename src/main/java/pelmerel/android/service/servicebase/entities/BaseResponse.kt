/*
 * Generic response envelope: a payload plus optional Meta, null when absent.
 */
package pelmerel.android.service.servicebase.entities

data class BaseResponse<T>(val data: T, val meta: Meta? = null)
