package pelmerel.android.feature.esicknote.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pelmerel.android.view.ResultCallback;

public abstract class ImageTextBinding extends ViewDataBinding {
  /**
   * mText holds the image URL. The Impl sets it through the imagePath variable.
   */
  protected ResultCallback mState;

  protected String mText;

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
