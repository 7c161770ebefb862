/*
 * Declares four fixed integer constants under short names; the class holds no state or behavior.
 */
package pelmerel.android.feature.feed;

public final class AttrIds {
    public static final int attrOne = 2130772035;
    
    public static final int attrTwo = 2130772036;
    
    public static final int attrThree = 2130772037;
    
    public static final int attrFour = 2130772038;
}
