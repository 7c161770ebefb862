/*
 * Declares the views of a profile form: an avatar image and ten text views, each set once in the
 * constructor. It also has protected fields for three click listeners and four strings.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileMenuFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView firstNameView;

  @NonNull
  public final TextView lastNameView;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView saveView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView footerView;

  /**
   * The listeners and strings start null, and no code in this class assigns them.
   */
  protected View.OnClickListener deleteClickListener;

  protected View.OnClickListener editClickListener;

  protected String email;

  protected String firstName;

  protected String lastName;

  protected String phone;

  protected View.OnClickListener saveClickListener;

  /**
   * The eleven views are stored exactly as passed, and the binding component, root and local field
   * count go to ViewDataBinding unchanged.
   */
  protected ProfileMenuFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView firstNameView, TextView lastNameView, TextView emailView,
      TextView phoneView, TextView saveView, TextView editView, TextView deleteView,
      TextView statusView, TextView hintView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.firstNameView = firstNameView;
    this.lastNameView = lastNameView;
    this.emailView = emailView;
    this.phoneView = phoneView;
    this.saveView = saveView;
    this.editView = editView;
    this.deleteView = deleteView;
    this.statusView = statusView;
    this.hintView = hintView;
    this.footerView = footerView;
  }
}
