package pelmerel.android.feature.intro;

/**
 * Compile-time constant, so users copy the value. Changing it needs dependents recompiled.
 */
public final class IntroViewIds {
    public static final int introViewId = 2131296257;
}
