package pelmerel.android.feature.detail;

/**
 * View ids of the detail card, description and header item layouts, read by their bindings.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int cardIcon = R.id.cardIcon;
    public static final int cardValue = R.id.cardValue;
    public static final int cardTitle = R.id.cardTitle;
    public static final int descriptionIcon = R.id.descriptionIcon;
    public static final int headerText = R.id.headerText;
}
