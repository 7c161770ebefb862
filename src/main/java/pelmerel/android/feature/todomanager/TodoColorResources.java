/*
 * Holds the color resource ids for active and inactive text as static constants.
 */
package pelmerel.android.feature.todomanager;

/**
 * Color resource ids.
 */
public final class TodoColorResources {
    public static final int activeTextColor = R.color.accent;
    public static final int inactiveTextColor = R.color.brand_var_opposite;
}
