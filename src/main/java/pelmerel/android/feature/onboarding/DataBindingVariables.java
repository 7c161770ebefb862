package pelmerel.android.feature.onboarding;

/**
 * The data-binding variable ids the bindings read, the same numbers as pelmerel.android.feature.onboarding.BR.
 */
public final class DataBindingVariables {

    private DataBindingVariables() {
    }

    public static final int clickListener = BR.clickListener;
    public static final int iconRes = BR.iconRes;
    public static final int spannableText = BR.spannableText;
    public static final int text = BR.text;
    public static final int textRes = BR.textRes;
}
