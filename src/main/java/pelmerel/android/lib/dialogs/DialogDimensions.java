/*
 * One int constant naming the dialog margin dimension.
 */
package pelmerel.android.lib.dialogs;

public final class DialogDimensions {
    public static final int dialogMargin = 2131165810;

}
