/*
 * Two int constants naming the primary and secondary icon drawables.
 */
package pelmerel.android.fragment;

public final class FragmentDrawables {
    public static final int primaryIcon = 2131232204;
    public static final int secondaryIcon = 2131232205;

}
