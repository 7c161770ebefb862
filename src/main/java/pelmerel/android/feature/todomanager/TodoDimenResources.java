/*
 * Holds three dimension resource ids from R.dimen, two margins and one space, as static constants.
 */
package pelmerel.android.feature.todomanager;

/**
 * Dimension resource ids.
 */
public final class TodoDimenResources {
    public static final int firstDimenRes = R.dimen.esn_margin_small;
    public static final int secondDimenRes = R.dimen.esn_margin_large;
    public static final int thirdDimenRes = R.dimen.todomanager_space_large;
}
