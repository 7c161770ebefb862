/*
 * Gathers dimension resource ids for the detail screens as static int fields, so their code can
 * refer to each one by a short name. The values are dimen ids, not pixels.
 */
package pelmerel.android.feature.detail;

/**
 * Dimensions of the detail screens, under the names their code reads.
 */
public final class DetailDimens {

    /**
     * The private constructor blocks instances; only the static fields can be used.
     */
    private DetailDimens() {
    }

    /**
     * To get pixels for the current screen density, read these through getDimensionPixelSize or
     * getDimension on Resources.
     */
    public static final int bottomPaddingHeight = R.dimen.detail_bottom_padding_height;
    public static final int carouselEnd = R.dimen.detail_carousel_end;
    public static final int carouselStart = R.dimen.detail_carousel_start;
    public static final int checkBoxMarginTop = R.dimen.detail_check_box_margin_top;
    /**
     * The Selected variants, here and in itemWidthSelected, are separate dimens from their plain
     * forms, so changing one leaves the other as it is.
     */
    public static final int checkBoxMarginTopSelected = R.dimen.detail_check_box_margin_top_selected;
    public static final int dividerHeight = R.dimen.detail_divider_height;
    public static final int divider_space_height = R.dimen.detail_divider_space_height;
    public static final int emptySpace = R.dimen.detail_empty_space;
    public static final int footer_space_height = R.dimen.detail_footer_space_height;
    public static final int itemWidth = R.dimen.detail_item_width;
    public static final int itemWidthSelected = R.dimen.detail_item_width_selected;
    public static final int labelsTitleSpace = R.dimen.detail_labels_title_space;
    public static final int labelsTitleSpaceHeight = R.dimen.detail_labels_title_space_height;
    /**
     * margin16dp is only a name: its value comes from detail_margin16dp in the resources, so keep
     * the two in step if either changes.
     */
    public static final int margin16dp = R.dimen.detail_margin16dp;
    public static final int marginCompact = R.dimen.detail_margin_compact;
    public static final int marginDefault = R.dimen.detail_margin_default;
    public static final int similarCarouselEnd = R.dimen.detail_similar_carousel_end;
    public static final int spaceHeight = R.dimen.detail_space_height;
    public static final int spacingLarge = R.dimen.detail_spacing_large;
    public static final int spacingSmall = R.dimen.detail_spacing_small;
    public static final int touchAreaSize = R.dimen.detail_touch_area_size;
}
