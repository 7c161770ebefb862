package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base for a row with an avatar, an icon, an action button and two texts. In
 * ViewHolderOfferDetailNotAvailableViewBindingImpl, progress feeds the icon image and each listener also decides whether
 * its view is clickable.
 */
public abstract class ViewHolderOfferDetailNotAvailableViewBinding extends ViewDataBinding {
  public final ImageView avatarView;

  public final MaterialButton actionButton;

  public final ImageView iconView;

  public final TextView titleText;

  public final TextView subtitleText;

  protected int progress;

  protected int pageCount;

  protected String pageLabel;

  protected int rating;

  protected String summary;

  protected int status;

  protected String hint;

  protected View.OnClickListener primaryClickListener;

  protected View.OnClickListener secondaryClickListener;

  protected ViewHolderOfferDetailNotAvailableViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, MaterialButton actionButton, ImageView iconView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
