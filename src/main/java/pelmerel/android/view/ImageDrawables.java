package pelmerel.android.view;

/**
 * Placeholders shown while a remote image loads or when it has none.
 */
public final class ImageDrawables {
    public static final int loadingImage = R.drawable.view_image_loading;
    public static final int defaultImage = R.drawable.view_image_default;
}
