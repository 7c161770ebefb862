package pelmerel.android.lib.dialogs;

/**
 * Data-binding variable ids, numbered as one app-wide BR: "_all" is 0, then every variable
 * name of the app in sorted order, so a model and a binding of any package agree on an id.
 */
public final class BR {
    public static final int _all = 0;
    public static final int clickListener = 75;
    public static final int drawableRes = 117;
    public static final int linkifiedTextRes = 239;
    public static final int text = 392;
    public static final int textMarkdown = 396;
    public static final int textRes = 397;
    public static final int title = 413;
    public static final int titleRes = 417;
}
