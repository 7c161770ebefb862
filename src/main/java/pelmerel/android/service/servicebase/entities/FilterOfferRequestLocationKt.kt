/*
 * Maps a nullable location filter to a request location by copying latitude, longitude and radius,
 * so a null filter yields null.
 */
@file:JvmName("FilterOfferRequestLocationKt")

package pelmerel.android.service.servicebase.entities

import pelmerel.android.model.service.offerfilter.Filter

fun Filter.LocationFilter?.mapLocationFilterToRequestLocation(): FilterOfferRequestLocation? =
    this?.let { FilterOfferRequestLocation(this.latitude, this.longitude, this.radius) }
