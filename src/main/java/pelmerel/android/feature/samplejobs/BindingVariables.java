/*
 * Re-exports the data-binding variable ids of BR under the same names, for bindings that read ids
 * from this class. Each field is initialized from the BR constant of the same name, so the two
 * classes cannot disagree on a number. BR's _all has no copy here.
 */
package pelmerel.android.feature.samplejobs;

/**
 * The data-binding variable ids the bindings read, the same numbers as pelmerel.android.feature.samplejobs.BR.
 */
public final class BindingVariables {

    /**
     * Private and never called, so the class is never instantiated and only holds constants.
     */
    private BindingVariables() {
    }

    /**
     * Each field is a static final int set from a constant, so Java treats it as a compile-time
     * constant and folds its value into code that reads it; code compiled against an older BR
     * keeps the older number until it is compiled again.
     */
    public static final int background = BR.background;
    public static final int backgroundColor = BR.backgroundColor;
    public static final int backgroundDrawableRes = BR.backgroundDrawableRes;
    public static final int badge = BR.badge;
    public static final int caption = BR.caption;
    public static final int captionColor = BR.captionColor;
    public static final int cardSubtitle = BR.cardSubtitle;
    public static final int cardTitle = BR.cardTitle;
    public static final int city = BR.city;
    public static final int clickListener = BR.clickListener;
    public static final int company = BR.company;
    public static final int date = BR.date;
    public static final int dateShiftTextColor = BR.dateShiftTextColor;
    public static final int day = BR.day;
    public static final int declinable = BR.declinable;
    public static final int declineClickListener = BR.declineClickListener;
    public static final int district = BR.district;
    public static final int enabled = BR.enabled;
    public static final int hourPrice = BR.hourPrice;
    public static final int imageClickListener = BR.imageClickListener;
    public static final int label = BR.label;
    public static final int labelColor = BR.labelColor;
    public static final int location = BR.location;
    public static final int offerSubtitle = BR.offerSubtitle;
    public static final int offerTitle = BR.offerTitle;
    public static final int position = BR.position;
    public static final int rowSubtitle = BR.rowSubtitle;
    public static final int rowTitle = BR.rowTitle;
    public static final int shiftBackground = BR.shiftBackground;
    public static final int subtitle = BR.subtitle;
    public static final int subtitleText = BR.subtitleText;
    public static final int text = BR.text;
    public static final int textColor = BR.textColor;
    /**
     * time is listed after the timeShiftText entries here, unlike in BR, which changes nothing
     * because each value is taken from BR by name.
     */
    public static final int timeShiftText = BR.timeShiftText;
    public static final int timeShiftTextColor = BR.timeShiftTextColor;
    public static final int time = BR.time;
    public static final int title = BR.title;
    public static final int titleColor = BR.titleColor;
    public static final int titleMarkdown = BR.titleMarkdown;
    public static final int titleRes = BR.titleRes;
    public static final int titleText = BR.titleText;
    public static final int totalPrice = BR.totalPrice;
    public static final int valueColor = BR.valueColor;
    public static final int valueText = BR.valueText;
    /**
     * Last of the 44 fields here; BR has 45 named variables, and timeShiftText appears in both, so
     * the only BR constant without a copy is _all.
     */
    public static final int visible = BR.visible;
}
