package pelmerel.android.feature.esicknote;

/**
 * Color resource ids used in this package.
 */
public final class ColorIds
{
    /**
     * A compile-time constant, inlined into callers, so changing it means recompiling them.
     */
    public static final int primaryColor = R.color.esn_radio_unselected;

    public static final int secondaryColor = R.color.esn_radio_selected;
}
