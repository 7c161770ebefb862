/*
 * Two int constants naming the dialog icon and background drawables.
 */
package pelmerel.android.lib.dialogs;

public final class DialogDrawables {
    public static final int dialogIcon = 2131231437;
    public static final int dialogBackground = 2131231493;

}
