package pelmerel.android.feature.esicknote;

/**
 * Attribute resource id used in this package.
 */
public final class LayoutIds
{
    /**
     * The date picker's calendar theme attribute, as the electronic note's picker reads it.
     */
    public static final int layoutId = R.attr.materialCalendarTheme;
}
