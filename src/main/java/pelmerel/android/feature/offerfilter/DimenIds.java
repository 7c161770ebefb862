/*
 * Holds two dimension resource ids as constants, both set once when the class initializes.
 */
package pelmerel.android.feature.offerfilter;

public final class DimenIds {
    
    public final static int smallDimen;
    
    public final static int largeDimen;

    static {
        smallDimen = 2131099777;
        largeDimen = 2131100549;
    }
}
