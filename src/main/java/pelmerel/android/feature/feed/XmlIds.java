package pelmerel.android.feature.feed;

/**
 * A compile-time constant that Java inlines into its callers.
 */
public final class XmlIds {
    public static final int xmlOne = 2130969402;

    // Names the feed code reads, joined to the resources of the same meaning.
    public static final int materialCalendarTheme = R.attr.materialCalendarTheme;
}
