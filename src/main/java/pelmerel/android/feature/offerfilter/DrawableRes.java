package pelmerel.android.feature.offerfilter;

/**
 * Icons of the filter section headers.
 */
public final class DrawableRes {

    private DrawableRes() {
    }

    public static final int collapsedStateIcon = R.drawable.ic_filter_expand;
    public static final int expandedStateIcon = R.drawable.ic_filter_collapse;
    public static final int headerIconCollapsed = R.drawable.ic_filter_expand;
    public static final int headerIconExpanded = R.drawable.ic_filter_collapse;
}
