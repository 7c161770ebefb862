/*
 * Abstract binding base holding a comment card's title, subtitle and image views plus the text to
 * show; the Impl subclass supplies the views from its mapped slots and writes mText into the title
 * view.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderDetailTalentCommentBinding extends ViewDataBinding {

    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final TextView mSubtitleView;
    @NonNull
    public final ImageView mImageView;

    /**
     * Assigned only through the subclass's setCardText, and null is allowed.
     */
    protected String mText;

    protected ViewHolderDetailTalentCommentBinding(Object bindingComponent, View root, int localFieldCount
        , TextView mTitleView
        , TextView mSubtitleView
        , ImageView mImageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mTitleView = mTitleView;
        this.mSubtitleView = mSubtitleView;
        this.mImageView = mImageView;
    }
}
