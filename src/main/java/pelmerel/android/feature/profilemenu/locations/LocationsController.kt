/*
 * Builds the Epoxy rows for a LocationsState: a single empty-state row when there are no saved
 * locations, or else one map item per location, each followed by a divider. Rows do not act on
 * taps themselves. They push LocationsEvent values onto eventSubject for whoever subscribes.
 * AddressResolver supplies the radius and address text shown on each item.
 */
package pelmerel.android.feature.profilemenu.locations

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import pelmerel.android.androidcommon.location.AddressResolver
import pelmerel.android.feature.profilemenu.LocationItemBindingModel
import pelmerel.android.feature.profilemenu.LocationsEmptyStateBindingModel
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.view.DividerItemBindingModel

class LocationsController @Inject constructor(
    private val context: Context,
    private val locationDataProvider: AddressResolver
) : TypedEpoxyController<LocationsState>() {

    /**
     * A PublishSubject only delivers to current subscribers, so events emitted before anyone
     * subscribes are lost.
     */
    internal val eventSubject = PublishSubject.create<LocationsEvent>()

    override fun buildModels(data: LocationsState) {
        if (data.locationPreferences.isEmpty()) {
            LocationsEmptyStateBindingModel().apply {
                // A fixed id is enough because this branch adds only one model.
                id("empty state")
            }.also { add(it) }
        } else {
            data.locationPreferences.forEach { location ->
                LocationItemBindingModel().apply {
                    this.id(location.id)
                    this.setName(location.name)
                    this.setDistance(
                        context.getString(
                            ProfileMenuStrings.radiusDistance, locationDataProvider.formatRadius(
                                location.radius
                            )
                        )
                    )
                    this.setLatitude(location.latitude.toFloat())
                    this.setLongitude(location.longitude.toFloat())
                    this.setZoomLevel(12f)
                    this.setAddress(
                        locationDataProvider.formatAddress(
                            location.latitude, location.longitude
                        )
                    )
                    // A tap emits ShowInfo and a long press emits ConfirmDelete, both carrying the
                    // location id. Both calls require that id to be non-null.
                    this.setClickListener { _ -> eventSubject.onNext(LocationsEvent.ShowInfo(location.id!!)) }
                    this.setLongClickListener { _ ->
                        eventSubject.onNext(
                            LocationsEvent.ConfirmDelete(
                                location.id!!
                            )
                        )
                        // Returning true consumes the long press, so the same gesture does not
                        // also fire the click listener.
                        true
                    }
                }.also { add(it) }

                DividerItemBindingModel().apply {
                    // The key is built from the location id, for example "divider-7", so each
                    // divider stays distinct from the others and from the item ids.
                    this.setKey("divider-${location.id}")
                }.also { add(it) }
            }
        }
    }
}
