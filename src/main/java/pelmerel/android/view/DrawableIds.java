/*
 * Names drawable ids from R.drawable for the view kit's cards, options, inputs and result images.
 */
package pelmerel.android.view;

/**
 * Drawables of the view kit, under the names its bindings and helpers use.
 */
public final class DrawableIds {
    public static final int messageText = R.drawable.view_ic_clear;
    public static final int retryButton = R.drawable.view_ic_password_hidden;
    public static final int animationView = R.drawable.view_ic_password_shown;
    /**
     * The checked and unchecked card drawables, followed by the selected and unselected option
     * backgrounds.
     */
    public static final int cardChecked = R.drawable.view_card_checked;
    public static final int cardUnchecked = R.drawable.view_card_unchecked;
    public static final int selectedBackground = R.drawable.view_option_selected;
    public static final int unselectedBackground = R.drawable.view_option_unselected;
    /**
     * Three input backgrounds: focused, unfocused and error.
     */
    public static final int focusedBackground = R.drawable.view_input_focused;
    public static final int unfocusedBackground = R.drawable.view_input_unfocused;
    public static final int errorBackground = R.drawable.view_input_error;
    /**
     * The images for a success result and an error result.
     */
    public static final int successImage = R.drawable.view_image_success;
    public static final int errorImage = R.drawable.view_image_error;
}
