package pelmerel.android.feature.detail;

/**
 * Two fixed int literals one apart. Nothing in this class derives or checks them.
 */
final public class DetailResourceIds {

    public static final int DETAIL_RES_A = 2131820561;
    public static final int DETAIL_RES_B = 2131820562;

}
