/*
 * Holds one int id, set in a static initializer, so it is not inlined as a compile-time constant.
 */
package pelmerel.android.feature.detail;

public final class DetailLayoutIds {
    public static final int layoutId;

    static {
        layoutId = 2131427330;
    }
}
