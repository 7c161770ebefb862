package pelmerel.android.feature.intro;

/**
 * Compile-time constants: other classes copy the values, so a change needs them recompiled.
 */
public final class IntroImageResIds {
    public static final int introIllustrationRes = 2131165807;

    public static final int introBackgroundRes = 2131165812;
}
