/*
 * Two int constants naming the decline layouts by resource id.
 */
package pelmerel.android.featureflag.offerdecline;

public final class OfferDeclineResources {
    public static final int declineLayout = 2131558545;
    public static final int declineButtonLayout = 2131558773;

}
