/*
 * Holds one style resource id as a constant, set when the class initializes.
 */
package pelmerel.android.feature.offerfilter;

public final class StyleIds {
    
    public final static int styleId;

    static {
        styleId = 2130969402;
    }
}
