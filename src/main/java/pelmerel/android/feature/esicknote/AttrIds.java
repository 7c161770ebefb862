package pelmerel.android.feature.esicknote;

/**
 * Attribute resource id used in this package.
 */
public final class AttrIds
{
    /**
     * A compile-time constant, inlined into callers, so changing it means recompiling them.
     */
    public static final int layoutId = 2130969402;

    /**
     * The date picker's calendar theme attribute, as the electronic note's picker reads it.
     */
    public static final int materialCalendarTheme = R.attr.materialCalendarTheme;
}
