/*
 * Fixed drawable ids whose three values equal iconId, backgroundId and placeholderId in
 * FilePickerDrawableIds.
 */
package pelmerel.android.resource;

public final class SharedDrawableIds {
    public final static int iconId = 2131232151;
    public final static int backgroundId = 2131232162;
    public final static int placeholderId = 2131232237;
}
