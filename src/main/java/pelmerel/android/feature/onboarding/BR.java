/*
 * Fixes the int id under which each data-binding variable of the onboarding package is set and
 * read. The ids are compile-time constants, so any code that uses them keeps the number it was
 * compiled with. Inserting a name shifts every later id by one.
 */
package pelmerel.android.feature.onboarding;

/**
 * Data-binding variable ids of this package: "_all" is 0, then every variable name its models and bindings use,
 * in sorted order, so a model and a binding of this package agree on an id.
 */
public final class BR {
    /**
     * Zero stands for all variables at once rather than for one named variable.
     */
    public static final int _all = 0;

    public static final int backgroundColorRes = 1;
    public static final int buttonColor = 2;
    public static final int buttonResId = 3;
    public static final int buttonText = 4;
    /**
     * DataBindingVariables re-exports this id and four others: iconRes 12, spannableText 19, text
     * 33 and textRes 34.
     */
    public static final int clickListener = 5;
    public static final int hideArrow = 6;
    public static final int hideCheckMark = 7;
    public static final int hidePendingStatus = 8;
    public static final int hideStepTime = 9;
    public static final int hintVisible = 10;
    public static final int iconColor = 11;
    public static final int iconRes = 12;
    public static final int label = 13;
    public static final int labelRes = 14;
    public static final int loading = 15;
    public static final int primaryVisible = 16;
    public static final int secondaryVisible = 17;
    public static final int shimmerEnabled = 18;
    public static final int spannableText = 19;
    /**
     * stepNumber, stepTime and stepTitle each get Text, TextColor and TextRes in that order, which
     * fills ids 20 to 28.
     */
    public static final int stepNumberText = 20;
    public static final int stepNumberTextColor = 21;
    public static final int stepNumberTextRes = 22;
    public static final int stepTimeText = 23;
    public static final int stepTimeTextColor = 24;
    public static final int stepTimeTextRes = 25;
    public static final int stepTitleText = 26;
    public static final int stepTitleTextColor = 27;
    public static final int stepTitleTextRes = 28;
    public static final int subtitle = 29;
    public static final int subtitleColor = 30;
    public static final int subtitleResId = 31;
    public static final int tertiaryVisible = 32;
    public static final int text = 33;
    public static final int textRes = 34;
    public static final int textResId = 35;
    public static final int title = 36;
    public static final int titleColor = 37;
    public static final int titleResId = 38;
}
