/*
 * Layout ids that FilePickerRecyclerBinding and FilePickerRecyclerItemBinding inflate, one each.
 */
package pelmerel.android.lib.filepicker;

public final class FilePickerLayoutIds {
    public final static int recyclerLayoutId = 2131558613;
    public final static int recyclerItemLayoutId = 2131558717;
}
