/*
 * Holds one image view set at construction, plus a click listener and a url string field. The
 * binding component, root and local field count go straight to ViewDataBinding.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileMenuImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected View.OnClickListener clickListener;

  protected String url;

  protected ProfileMenuImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
