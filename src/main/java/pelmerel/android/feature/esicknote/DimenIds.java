package pelmerel.android.feature.esicknote;

/**
 * Dimension resource ids used in this package.
 */
public final class DimenIds
{
    /**
     * A compile-time constant, inlined into callers, so changing it means recompiling them.
     */
    public static final int marginSmall = R.dimen.esn_margin_small;

    public static final int marginLarge = R.dimen.esn_margin_large;
}
