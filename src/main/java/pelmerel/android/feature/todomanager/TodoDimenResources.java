package pelmerel.android.feature.todomanager;

/**
 * Dimension resource ids.
 */
public final class TodoDimenResources {
    /**
     * These are compile-time constants, so callers inline them and must be rebuilt whenever they
     * change.
     */
    public static final int firstDimenRes = 2131165803;
    public static final int secondDimenRes = 2131165809;
    public static final int thirdDimenRes = 2131165816;
}
