package pelmerel.android.feature.feed;

/**
 * Colours and backgrounds the feed picks by state.
 */
public final class FeedAttributes {

    private FeedAttributes() {
    }

    public static final int cardBackground = R.drawable.feed_card_background;
    public static final int chipDefaultBackground = R.color.feed_chip_default_background;
    public static final int chipSelectedBackground = R.color.feed_chip_selected_background;
    public static final int disabledTextColor = R.color.feed_disabled_text_color;
    public static final int enabledTextColor = R.color.feed_enabled_text_color;
    public static final int negativeBackgroundColor = R.color.feed_negative_background_color;
    public static final int positiveBackgroundColor = R.color.feed_positive_background_color;
    public static final int selectedIconTint = R.color.feed_selected_icon_tint;
    public static final int selectedTextColor = R.color.feed_selected_text_color;
    public static final int unselectedTint = R.color.feed_unselected_tint;
}
