/*
 * Holds one string resource id as a constant, set when the class initializes.
 */
package pelmerel.android.feature.offerfilter;

public final class StringIds {
    
    public final static int stringId;

    static {
        stringId = 2131820552;
    }
}
