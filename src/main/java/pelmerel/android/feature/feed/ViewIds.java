/*
 * Declares two fixed integer constants and no methods or state.
 */
package pelmerel.android.feature.feed;

public final class ViewIds {
    public static final int viewOne = 2131296256;
    
    public static final int viewTwo = 2131296260;
}
