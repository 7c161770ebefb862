package pelmerel.android.feature.intro;

/**
 * Dimensions of the intro pager's pages.
 */
public final class IntroDimens {
    public static final int pagePeek = R.dimen.intro_page_peek;

    public static final int pageMargin = R.dimen.intro_page_margin;
}
