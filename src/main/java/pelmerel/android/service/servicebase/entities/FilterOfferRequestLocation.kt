/*
 * Holds a point as float latitude and longitude with a whole-number radius.
 */
package pelmerel.android.service.servicebase.entities

data class FilterOfferRequestLocation(val latitude: Float, val longitude: Float, val radius: Long)
