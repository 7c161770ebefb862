/*
 * A single fixed string id, the same value as FilePickerStringId.stringId.
 */
package pelmerel.android.resource;

public final class SharedStringId {
    public final static int stringId = 2131099759;
}
