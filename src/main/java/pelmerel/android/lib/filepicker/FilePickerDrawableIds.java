/*
 * Fixed drawable id constants. Because they are compile-time constants, their values are copied
 * into any class that reads them.
 */
package pelmerel.android.lib.filepicker;

public final class FilePickerDrawableIds {
    public final static int iconId = 2131232151;
    public final static int backgroundId = 2131232162;
    public final static int thumbnailId = 2131232206;
    public final static int placeholderId = 2131232237;
}
