package pelmerel.android.feature.feed;

/**
 * Drawables of the feed (placeholders), and the text colours of the feedback tags.
 */
public final class FeedDrawables {

    private FeedDrawables() {
    }

    public static final int BACKGROUND_CELEBRATE_WITH_CONFETTI = R.drawable.feed_background_celebrate_with_confetti;
    public static final int EARLY_DIAMOND_BACKGROUND_IMG = R.drawable.feed_early_diamond_background_img;
    public static final int backgroundGradientOrange = R.drawable.feed_background_gradient_orange;
    public static final int badge = R.drawable.feed_badge;
    public static final int buttonSelected = R.drawable.feed_button_selected;
    public static final int buttonUnselected = R.drawable.feed_button_unselected;
    public static final int cameraPermissionIcon = R.drawable.feed_camera_permission_icon;
    public static final int emptyBadge = R.drawable.feed_empty_badge;
    public static final int emptyStateIcon = R.drawable.feed_empty_state_icon;
    public static final int loadingAnimation = R.drawable.feed_loading_animation;
    public static final int locationPermissionIcon = R.drawable.feed_location_permission_icon;
    public static final int lockIcon = R.drawable.feed_lock_icon;
    public static final int longTermFeedEmptyIcon = R.drawable.feed_long_term_feed_empty_icon;
    public static final int longTermOfferHeaderBackground = R.drawable.feed_long_term_offer_header_background;
    public static final int negativeSelectedTextRes = R.color.feed_negative_selected_text;
    public static final int negativeSentimentIcon = R.drawable.feed_negative_sentiment_icon;
    public static final int noneRes = R.color.feed_tag_text_none;
    public static final int offerCardBackground = R.drawable.feed_offer_card_background;
    public static final int positiveSelectedTextRes = R.color.feed_positive_selected_text;
    public static final int positiveSentimentIcon = R.drawable.feed_positive_sentiment_icon;
    public static final int ratingIcon0 = R.drawable.feed_rating_icon0;
    public static final int ratingIcon1 = R.drawable.feed_rating_icon1;
    public static final int ratingIcon2 = R.drawable.feed_rating_icon2;
    public static final int ratingIcon3 = R.drawable.feed_rating_icon3;
    public static final int ratingIcon4 = R.drawable.feed_rating_icon4;
    public static final int selectedBackground = R.drawable.feed_selected_background;
    public static final int trainingEmptyIcon = R.drawable.feed_training_empty_icon;
    public static final int unselectedBackground = R.drawable.feed_unselected_background;
}
