package pelmerel.android.feature.offerfilter;

/**
 * Layouts of the filter screens, under the names their bindings, models and mapper use.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int bottomSheetSaveSearch = R.layout.bottom_sheet_save_search;
    public static final int dateFilter = R.layout.view_holder_date_filter;
    public static final int filterChip = R.layout.view_holder_filter_chip;
    public static final int filterHeaderSection = R.layout.view_holder_filter_header_section;
    public static final int fragmentOfferFilter = R.layout.fragment_offer_filter;
    public static final int fragmentOfferFilterMap = R.layout.fragment_offer_filter_map;
    public static final int viewHolderCompanyMoreButtonItem = R.layout.view_holder_company_more_button_item;
    public static final int viewHolderGenericChipName = R.layout.view_holder_generic_chip_name;
}
