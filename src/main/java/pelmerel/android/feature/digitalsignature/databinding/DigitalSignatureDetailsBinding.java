/*
 * Base type for the details data binding. It holds the four views that bindings write to and the
 * six bound variables, which a generated subclass fills through its setters and applies when
 * pending bindings run.
 */
package pelmerel.android.feature.digitalsignature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DigitalSignatureDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView badgeView;

  /**
   * Passed together with badgeText to the badge view's text binder.
   */
  protected int badgeColor;

  protected String badgeText;

  protected String descriptionText;

  protected int statusColor;

  protected String statusText;

  protected String titleText;

  protected DigitalSignatureDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionView, TextView statusView, ImageView iconView,
      TextView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.statusView = statusView;
    this.iconView = iconView;
    this.badgeView = badgeView;
  }
}
