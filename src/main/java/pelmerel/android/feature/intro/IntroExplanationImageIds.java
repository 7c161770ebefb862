/*
 * Each intro page reads the pair with its own number, illustration N and background N. The values
 * come from R.drawable, so renaming a drawable needs a change here.
 */
package pelmerel.android.feature.intro;

/**
 * Illustrations and card backgrounds of the four intro pages, taken from R.
 */
public final class IntroExplanationImageIds {
    public static final int illustration1 = R.drawable.intro_illustration_1;
    public static final int illustration2 = R.drawable.intro_illustration_2;
    public static final int illustration3 = R.drawable.intro_illustration_3;
    public static final int illustration4 = R.drawable.intro_illustration_4;
    /**
     * The backgrounds follow the same 1 to 4 numbering as the illustrations.
     */
    public static final int background1 = R.drawable.intro_background_1;
    public static final int background2 = R.drawable.intro_background_2;
    public static final int background3 = R.drawable.intro_background_3;
    public static final int background4 = R.drawable.intro_background_4;
}
