package pelmerel.android.lib.dialogs;

/**
 * Layout resources of the shared dialogs.
 */
public final class DialogLayouts {
    public static final int dialogRecycler = R.layout.dialog_recycler;
}
