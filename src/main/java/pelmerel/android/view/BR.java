package pelmerel.android.view;

/**
 * Data-binding variable ids, numbered as one app-wide BR: "_all" is 0, then every variable
 * name of the app in sorted order, so a model and a binding of any package agree on an id.
 */
public final class BR {
    public static final int _all = 0;
    public static final int adapter = 14;
    public static final int afterTextChanged = 17;
    public static final int backgroundDrawable = 28;
    public static final int bannerWithActionRes = 38;
    public static final int city = 73;
    public static final int clickListener = 75;
    public static final int closeButtonClickListener = 76;
    public static final int disabled = 112;
    public static final int district = 114;
    public static final int dropdowntouchlistener = 118;
    public static final int errorState = 127;
    public static final int heightRes = 173;
    public static final int heightVal = 174;
    public static final int hideArrow = 177;
    public static final int hintText = 185;
    public static final int iconRes = 193;
    public static final int iconTintColorRes = 197;
    public static final int longClickListener = 247;
    public static final int showBannerActionArrowRight = 337;
    public static final int showBannerActionClose = 338;
    public static final int subText = 369;
    public static final int subTextRes = 370;
    public static final int subTitle = 371;
    public static final int subTitleRes = 372;
    public static final int text = 392;
    public static final int textRes = 397;
    public static final int title = 413;
    public static final int titleRes = 417;
    public static final int value = 434;
    public static final int valueRes = 437;
}
