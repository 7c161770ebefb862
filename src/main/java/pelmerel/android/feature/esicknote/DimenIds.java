package pelmerel.android.feature.esicknote;

/**
 * Dimension resource ids used in this package.
 */
public final class DimenIds
{
    /**
     * A compile-time constant, inlined into callers, so changing it means recompiling them.
     */
    public static final int marginSmall = 2131165803;

    public static final int marginLarge = 2131165809;
}
