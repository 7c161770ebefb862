/*
 * Gathers resource ids used by the detail screens as static int fields, so their code can refer to
 * each one by a short name.
 */
package pelmerel.android.feature.detail;

/**
 * Colours of the detail screens, under the names their code reads.
 */
public final class DetailColors {

    /**
     * The private constructor blocks instances; only the static fields can be used.
     */
    private DetailColors() {
    }

    public static final int canceledShiftBackground = R.color.detail_canceled_shift_background;
    public static final int dialogBackground = R.color.detail_dialog_background;
    public static final int offerGoneIcon = R.drawable.detail_ic_offer_gone;
    public static final int selectedBackground = R.color.detail_selected_background;
    public static final int shiftBackground = R.color.detail_shift_background;
    public static final int unselectedBackground = R.color.detail_unselected_background;
}
