package pelmerel.android.view;

/**
 * Dimensions of the view kit, under the names its bindings and dialogs use.
 */
public final class Dimens {
    public static final int horizontalPadding = R.dimen.view_horizontal_padding;
    public static final int icon_margin_default = R.dimen.view_icon_margin_default;
    public static final int icon_margin_expanded = R.dimen.view_icon_margin_expanded;
    public static final int paddingWithIcon = R.dimen.view_input_padding_with_icon;
    public static final int paddingWithoutIcon = R.dimen.view_input_padding_without_icon;
}
