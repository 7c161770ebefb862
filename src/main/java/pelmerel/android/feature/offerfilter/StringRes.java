package pelmerel.android.feature.offerfilter;

/**
 * Texts of the filter sections.
 */
public final class StringRes {

    private StringRes() {
    }

    public static final int categoryFilterTitle = R.string.filters_category_title;
    public static final int companyFilterTitle = R.string.filters_company_title;
    public static final int datePickerTitle = R.string.filters_date_picker_title;
    public static final int locationFilterNotSet = R.string.filters_location_not_set;
    public static final int locationFilterTitle = R.string.filters_location_title;
    public static final int locationFilterWithRadius = R.string.filters_location_with_radius;
}
