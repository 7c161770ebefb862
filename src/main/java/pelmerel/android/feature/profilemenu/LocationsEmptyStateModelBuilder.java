/*
 * Declares the chained id setter that LocationsEmptyStateBindingModel implements.
 */
package pelmerel.android.feature.profilemenu;

public interface LocationsEmptyStateModelBuilder {

    LocationsEmptyStateModelBuilder id(CharSequence id);

}
