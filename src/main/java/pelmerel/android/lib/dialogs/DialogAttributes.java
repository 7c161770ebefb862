/*
 * One int constant naming the dialog style attribute.
 */
package pelmerel.android.lib.dialogs;

public final class DialogAttributes {
    public static final int dialogStyle = 2130969402;

}
