package pelmerel.android.feature.digitalsignature;

/**
 * Data-binding variable ids of the digital signature layouts, numbered as the app-wide BR; names
 * no other part binds take ids from 1700 up.
 */
public final class DigitalSignatureVariables {

    private DigitalSignatureVariables() {
    }

    public static final int badgeColor = 32;
    public static final int badgeText = 36;
    public static final int descriptionText = 1700;
    public static final int label = 226;
    public static final int resourceId = 1701;
    public static final int statusColor = 351;
    public static final int statusText = 1702;
    public static final int titleText = 419;
}
