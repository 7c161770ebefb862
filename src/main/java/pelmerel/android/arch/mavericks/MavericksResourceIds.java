/*
 * Exposes the ids of the loading and error views as static ints copied from R.id when the class
 * loads.
 */
package pelmerel.android.arch.mavericks;

public final class MavericksResourceIds {
    public static final int loadingViewId = R.id.mavericks_loading_view_id;
    public static final int errorViewId = R.id.mavericks_error_view_id;
}
