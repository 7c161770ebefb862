/*
 * One fixed string id, equal in value to SharedStringId.stringId.
 */
package pelmerel.android.lib.filepicker;

public final class FilePickerStringId {
    public final static int stringId = 2131099759;
}
