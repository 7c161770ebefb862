/*
 * Declares the chainable calls for the location block: an id, the district-and-city label, the
 * search string and the open-location click handler, each returning the builder.
 */
package pelmerel.android.feature.detail;

import android.view.View;

public interface ShiftsLocationLayoutBindingModelBuilder {
    ShiftsLocationLayoutBindingModelBuilder id(CharSequence key);

    ShiftsLocationLayoutBindingModelBuilder setDistrictAndCityString(String districtAndCityString);

    ShiftsLocationLayoutBindingModelBuilder setLocationSearchString(String locationSearchString);

    ShiftsLocationLayoutBindingModelBuilder setOpenLocationListener(View.OnClickListener openLocationListener);
}
