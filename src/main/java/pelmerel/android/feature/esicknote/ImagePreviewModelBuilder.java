package pelmerel.android.feature.esicknote;

import pelmerel.android.view.ResultCallback;

/**
 * Each setter returns the builder so calls can be chained.
 */
public interface ImagePreviewModelBuilder {

    ImagePreviewModelBuilder setImagePath(String imagePath);

    ImagePreviewModelBuilder setLoadingResult(ResultCallback loadingResult);

    ImagePreviewModelBuilder setStableKey(CharSequence item);

}
