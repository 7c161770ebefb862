/*
 * Exposes one literal int resource value, resId, as a compile-time constant.
 */
package pelmerel.android.feature.feed;

public final class FeedResourceId {

    public static final int resId = 2131623942;
}
