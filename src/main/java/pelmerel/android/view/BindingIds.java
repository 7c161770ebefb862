package pelmerel.android.view;

/**
 * Data-binding variable ids, numbered as one app-wide BR: "_all" is 0, then every variable
 * name of the app in sorted order, so a model and a binding of any package agree on an id.
 */
public final class BindingIds {
    public static final int _all = 0;
    public static final int actionClickListener = 10;
    public static final int actionIconRes = 11;
    public static final int actionIconTint = 12;
    public static final int actionVisible = 13;
    public static final int adapter = 14;
    public static final int afterTextChanged = 17;
    public static final int badgeVisible = 37;
    public static final int buttonLabel = 48;
    public static final int caption = 59;
    public static final int captionRes = 61;
    public static final int checked = 72;
    public static final int clickListener = 75;
    public static final int collapsed = 77;
    public static final int color = 78;
    public static final int contentDescriptionRes = 89;
    public static final int count = 91;
    public static final int description = 102;
    public static final int descriptionIconRes = 104;
    public static final int descriptionRes = 105;
    public static final int disabled = 112;
    public static final int enabled = 121;
    public static final int expanded = 130;
    public static final int fieldClickListener = 136;
    public static final int heading = 169;
    public static final int headingRes = 170;
    public static final int hint = 184;
    public static final int icon = 189;
    public static final int iconClickListener = 190;
    public static final int iconRes = 193;
    public static final int iconTint = 196;
    public static final int iconTintColorRes = 197;
    public static final int illustrationRes = 200;
    public static final int imageRes = 204;
    public static final int inputType = 213;
    public static final int label = 226;
    public static final int labelColor = 227;
    public static final int labelRes = 230;
    public static final int leftIconRes = 235;
    public static final int level = 236;
    public static final int listener = 240;
    public static final int longClickListener = 247;
    public static final int maxLength = 249;
    public static final int multipleLines = 258;
    public static final int ordinal = 273;
    public static final int primary = 283;
    public static final int primaryText = 290;
    public static final int rightIconRes = 299;
    public static final int secondary = 311;
    public static final int secondaryRes = 315;
    public static final int secondaryText = 316;
    public static final int selected = 319;
    public static final int setMarginStart = 323;
    public static final int showDivider = 339;
    public static final int state = 349;
    public static final int subtitle = 374;
    public static final int subtitleRes = 376;
    public static final int subtitleVisibility = 380;
    public static final int text = 392;
    public static final int textColor = 393;
    public static final int textColorRes = 394;
    public static final int textRes = 397;
    public static final int tint = 411;
    public static final int title = 413;
    public static final int titleColor = 414;
    public static final int titleRes = 417;
    public static final int titleText = 419;
    public static final int titleVisibility = 423;
    public static final int valueText = 438;
    public static final int valueTextRes = 439;
}
