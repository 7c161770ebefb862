package pelmerel.android.feature.intro;

/**
 * Texts of the four intro pages, taken from R: a bold first line and a normal second line each.
 */
public final class IntroTextIds {
    public static final int explanation1Bold = R.string.intro_explanation_1_bold;
    public static final int explanation1Normal = R.string.intro_explanation_1_normal;
    public static final int explanation2Bold = R.string.intro_explanation_2_bold;
    public static final int explanation2Normal = R.string.intro_explanation_2_normal;
    public static final int explanation3Bold = R.string.intro_explanation_3_bold;
    public static final int explanation3Normal = R.string.intro_explanation_3_normal;
    public static final int explanation4Bold = R.string.intro_explanation_4_bold;
    public static final int explanation4Normal = R.string.intro_explanation_4_normal;
}
