/*
 * Several names are aliases that copy another constant rather than carry their own number, so they
 * resolve to the id of the name they point at. Qualified references to constants resolve at
 * compile time, so an alias may point at a field declared further down.
 */
package pelmerel.android.feature.documentmanager;

/**
 * Data-binding variable ids under the names the document manager bindings read (BR numbering; upper-case names stand for the camel-case variable).
 */
public final class BindingIds {

    private BindingIds() {
    }

    public static final int _all = 0;
    public static final int ICON_RES = 193;
    /**
     * Resolves to 119, the id BR gives enabled.
     */
    public static final int SHOW_UPLOAD_NEW_BUTTON = BR.enabled;
    public static final int TEXT = 392;
    public static final int UPLOAD_NEW_CLICK_LISTENER = BR.buttonClickListener;
    public static final int buttonText = 51;
    public static final int clickHandler = 74;
    public static final int clickListener = 75;
    public static final int color = 78;
    public static final int count = BR.colorRes;
    /**
     * deleteClickListener resolves to 1714 through primaryClickHandler.
     */
    public static final int deleteClickListener = BindingIds.primaryClickHandler;
    public static final int description = 102;
    public static final int descriptionRes = 105;
    public static final int expirationInfo = 1711;
    public static final int expirationInfoRes = 1712;
    public static final int hint = 184;
    public static final int iconRes = 193;
    public static final int imageRes = 204;
    /**
     * label resolves to 1721, which is BR's statusText, while labelRes below has its own 230.
     */
    public static final int label = BR.statusText;
    public static final int labelRes = 230;
    public static final int onClick = 1713;
    public static final int primaryClickHandler = 1714;
    /**
     * rejectionReason here is 345 through status, whereas BR.rejectionReason is 1716, so the class
     * an access goes through decides the id.
     */
    public static final int rejectionReason = BindingIds.status;
    public static final int rejectionReasonRes = BindingIds.statusRes;
    public static final int secondaryClickHandler = 1718;
    public static final int status = 345;
    public static final int statusRes = 1720;
    public static final int statusTextRes = BR.statusTextRes;
    public static final int style = 1723;
    public static final int subtitle = 374;
    public static final int subtitleRes = 376;
    public static final int text = 392;
    public static final int textRes = 397;
    public static final int textResId = BR.textRes;
    public static final int title = 413;
    public static final int titleRes = 417;
    /**
     * uploadButtonTextRes is 51 here but 1725 in BR.
     */
    public static final int uploadButtonTextRes = BindingIds.buttonText;
    public static final int uploadClickListener = BindingIds.secondaryClickHandler;
}
