package pelmerel.android.feature.esicknote;

/**
 * Color resource ids used in this package.
 */
public final class ColorIds
{
    /**
     * A compile-time constant, inlined into callers, so changing it means recompiling them.
     */
    public static final int primaryColor = 2131099743;

    public static final int secondaryColor = 2131099777;
}
