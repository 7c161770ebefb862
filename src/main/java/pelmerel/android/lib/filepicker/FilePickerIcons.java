package pelmerel.android.lib.filepicker;

/**
 * Title and sub-title texts of the image picker's two items.
 */
public final class FilePickerIcons {
    public final static int cameraTitleRes = R.string.file_picker_camera;
    public final static int cameraSubTitleRes = R.string.file_picker_camera_subtitle;
    public final static int gallerySubTitleRes = R.string.file_picker_gallery;
}
