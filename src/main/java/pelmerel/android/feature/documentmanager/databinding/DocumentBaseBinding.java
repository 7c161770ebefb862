/*
 * Holds the views shared by the document action layout, plus two variables, enabled and
 * clickListener. Subclasses write these variables in their setters and read them back in
 * executeBindings. The constructor only stores views that a subclass has already found in the
 * inflated hierarchy.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DocumentBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ConstraintLayout container;

  protected boolean enabled;

  protected View.OnClickListener clickListener;

  protected DocumentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView image, TextView title, TextView subtitle,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
  }
}
