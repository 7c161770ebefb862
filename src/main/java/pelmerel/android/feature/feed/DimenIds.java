/*
 * Declares three fixed integer constants; nothing here computes or changes them.
 */
package pelmerel.android.feature.feed;

public final class DimenIds {
    public static final int dimenOne = 2131165268;
    
    public static final int dimenTwo = 2131165269;
    
    public static final int dimenThree = 2131165807;
}
