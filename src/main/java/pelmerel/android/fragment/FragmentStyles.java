/*
 * Two int constants naming the primary and secondary style resources.
 */
package pelmerel.android.fragment;

public final class FragmentStyles {
    public static final int primaryStyle = 2131951786;
    public static final int secondaryStyle = 2131951787;

}
