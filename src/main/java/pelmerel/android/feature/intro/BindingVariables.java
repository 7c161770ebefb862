/*
 * Integer keys for the data binding variables that ExplanationItemBindingModel sets and
 * DataBinderMapperImpl turns back into names.
 */
package pelmerel.android.feature.intro;

public class BindingVariables {
    public static final int backgroundDrawableId;

    public static final int illustrationResId;

    public static final int spannableStringId;

    static {
        backgroundDrawableId = 20;
        illustrationResId = 118;
        spannableStringId = 199;
    }
}
