/*
 * Declares the fields of the explanation-item data binding: the image and text views, plus three
 * bound values. ViewHolderExplanationItemBindingImpl sets these values and pushes them to the
 * views.
 */
package pelmerel.android.feature.intro.databinding;

import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderExplanationItemBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView textView;

  /**
   * These values reach the views only when the subclass runs its bindings, not when they are
   * assigned.
   */
  protected Spannable mDescription;

  protected int mImageResource;

  protected int mCardBackground;

  protected ViewHolderExplanationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }
}
