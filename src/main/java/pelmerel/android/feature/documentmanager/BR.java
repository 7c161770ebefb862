/*
 * Each constant is a literal int read as a binding variable id. BindingIds takes six of its
 * aliases from here, so changing a value here moves them too.
 */
package pelmerel.android.feature.documentmanager;

/**
 * Data-binding variable ids of the document manager, numbered as the app-wide BR; names no other part binds take ids from 1710 up.
 */
public final class BR {

    private BR() {
    }

    /**
     * Id 0 is the data-binding wildcard: notifying it refreshes every variable of a binding.
     */
    public static final int _all = 0;
    public static final int buttonClickListener = 45;
    public static final int clickListener = 75;
    public static final int colorRes = 79;
    public static final int description = 102;
    public static final int descriptionRes = 105;
    public static final int enabled = 119;
    public static final int iconColor = 191;
    public static final int label = 226;
    /**
     * 226 matches label in the digital signature variables, as the shared numbering requires.
     */
    public static final int progressValue = 1715;
    public static final int rejectionReason = 1716;
    public static final int rejectionReasonRes = 1717;
    public static final int selected = 320;
    public static final int statusText = 1721;
    public static final int statusTextRes = 1722;
    public static final int text = 392;
    public static final int textRes = 397;
    public static final int title = 413;
    public static final int titleRes = 417;
    public static final int uploadButtonTextRes = 1725;
    public static final int uploadClickListener = 1726;
}
