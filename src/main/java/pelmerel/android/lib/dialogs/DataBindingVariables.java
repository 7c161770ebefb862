package pelmerel.android.lib.dialogs;

/**
 * Data-binding variable ids, numbered as one app-wide BR: "_all" is 0, then every variable
 * name of the app in sorted order, so a model and a binding of any package agree on an id.
 */
public final class DataBindingVariables {
    public static final int _all = 0;
    public static final int clickListener = 75;
    public static final int text = 392;
    public static final int textRes = 397;
}
