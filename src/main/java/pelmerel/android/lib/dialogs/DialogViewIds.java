/*
 * One int constant naming the success icon view id.
 */
package pelmerel.android.lib.dialogs;

public final class DialogViewIds {
    public static final int successIconView = 2131363588;

}
