/*
 * Chained setters for an image-preview row model; each returns the builder so calls can be strung
 * together.
 */
package pelmerel.android.feature.esicknote;

import pelmerel.android.view.ResultCallback;

public interface ImagePreviewModelBuilder {

    ImagePreviewModelBuilder imagePath(String imagePath);

    ImagePreviewModelBuilder loadingResult(ResultCallback loadingResult);

    ImagePreviewModelBuilder id(CharSequence item);

}
