package pelmerel.android.feature.intro;

/**
 * The container of the intro activity layout, taken from R.
 */
public final class IntroContainerIds {
    public static final int fragmentContainer = R.id.intro_fragment_container;
}
