/*
 * Declares the chained setters that LocationItemBindingModel implements: three strings, three
 * floats, a click and a long-click listener and a string id. Each setter returns the builder so
 * the calls can be chained.
 */
package pelmerel.android.feature.profilemenu;

/**
 * A builder interface to generate epoxy models
 */
public interface LocationItemModelBuilder {

    LocationItemModelBuilder setName(String name);

    LocationItemModelBuilder setDistance(String distance);

    LocationItemModelBuilder setAddress(String address);

    LocationItemModelBuilder setLatitude(float latitude);

    LocationItemModelBuilder setLongitude(float longitude);

    LocationItemModelBuilder setZoomLevel(float zoomLevel);

    LocationItemModelBuilder setClickListener(android.view.View.OnClickListener clickListener);

    LocationItemModelBuilder setLongClickListener(android.view.View.OnLongClickListener longClickListener);

    LocationItemModelBuilder idString(java.lang.CharSequence id);
}
