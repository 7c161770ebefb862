/*
 * Names color ids from R.color for the view kit's background, icon tint, text and input states.
 */
package pelmerel.android.view;

/**
 * Colours of the view kit, under the names its bindings and views use.
 */
public final class ColorIds {
    public static final int background = R.color.view_background;
    /**
     * defaultIconTint and icon_tint_default read one color.
     */
    public static final int defaultIconTint = R.color.view_icon_tint_default;
    public static final int icon_tint_default = R.color.view_icon_tint_default;
    /**
     * defaultTextColor and regular also read one color.
     */
    public static final int defaultTextColor = R.color.view_text_default;
    public static final int regular = R.color.view_text_default;
    public static final int muted = R.color.view_text_muted;
    public static final int highlighted = R.color.view_text_highlighted;
    public static final int link = R.color.view_text_link;
    public static final int focused = R.color.view_input_focused;
    public static final int unfocused = R.color.view_input_unfocused;
    /**
     * labelError and textError both read view_input_error.
     */
    public static final int labelError = R.color.view_input_error;
    public static final int textError = R.color.view_input_error;
}
