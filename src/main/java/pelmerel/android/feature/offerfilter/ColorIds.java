/*
 * Holds one color resource id as a constant, fixed when the class initializes.
 */
package pelmerel.android.feature.offerfilter;

public final class ColorIds {
    
    public final static int colorId;

    static {
        colorId = 2131296256;
    }
}
