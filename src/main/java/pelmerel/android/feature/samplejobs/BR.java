/*
 * Maps each data-binding variable name of this package to an int id. The constants are plain
 * compile-time values with no behavior: _all is 0 and the named variables run from 1 to 45 with no
 * gaps, in ASCII order of their names. Code that sets a variable on a binding passes one of these
 * ids.
 */
package pelmerel.android.feature.samplejobs;

/**
 * Data-binding variable ids of this package: "_all" is 0, then every variable name its models and bindings use,
 * in sorted order, so a model and a binding of this package agree on an id.
 */
public final class BR {
    /**
     * Zero is kept apart from every named variable, so it never collides with a real name's id.
     */
    public static final int _all = 0;

    /**
     * Numbers follow position in the sorted list, so inserting a name between two others renumbers
     * every later one; refer to the constant, never its number.
     */
    public static final int background = 1;
    public static final int backgroundColor = 2;
    public static final int backgroundDrawableRes = 3;
    public static final int badge = 4;
    public static final int caption = 5;
    public static final int captionColor = 6;
    public static final int cardSubtitle = 7;
    public static final int cardTitle = 8;
    public static final int city = 9;
    public static final int clickListener = 10;
    public static final int company = 11;
    public static final int date = 12;
    public static final int dateShiftTextColor = 13;
    public static final int day = 14;
    public static final int declinable = 15;
    public static final int declineClickListener = 16;
    public static final int district = 17;
    public static final int enabled = 18;
    public static final int hourPrice = 19;
    public static final int imageClickListener = 20;
    public static final int label = 21;
    public static final int labelColor = 22;
    public static final int location = 23;
    public static final int offerSubtitle = 24;
    public static final int offerTitle = 25;
    public static final int position = 26;
    public static final int rowSubtitle = 27;
    public static final int rowTitle = 28;
    public static final int shiftBackground = 29;
    public static final int subtitle = 30;
    public static final int subtitleText = 31;
    public static final int text = 32;
    public static final int textColor = 33;
    /**
     * Sorted by character code, so time comes before timeShiftText and timeShiftTextColor.
     */
    public static final int time = 34;
    public static final int timeShiftText = 35;
    public static final int timeShiftTextColor = 36;
    public static final int title = 37;
    public static final int titleColor = 38;
    public static final int titleMarkdown = 39;
    public static final int titleRes = 40;
    public static final int titleText = 41;
    public static final int totalPrice = 42;
    public static final int valueColor = 43;
    public static final int valueText = 44;
    /**
     * Highest id: 45 named variables follow _all, 46 constants in all.
     */
    public static final int visible = 45;
}
