/*
 * Abstract base for an input field binding with an EditText, an icon ImageView and two TextViews,
 * plus protected values for text, label, colors, state, icon, click listener, input type and max
 * length. Subclasses implement the abstract setters. The static bind method resolves a binding for
 * an existing root view against LayoutIds.inputField.
 */
package pelmerel.android.view.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.view.LayoutIds;
import pelmerel.android.view.edittext.EditTextState;

public abstract class InputFieldBinding extends ViewDataBinding {
  protected int labelColor;

  protected String label;

  protected int textColor;

  protected String text;

  protected EditTextState state;

  protected int iconRes;

  protected View.OnClickListener clickListener;

  protected int inputType;

  protected int maxLength;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView icon, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * InputFieldBindingImpl implements each abstract setter by storing the value, marking a dirty
   * bit and requesting a rebind.
   */
  public abstract void setMaxLength(int maxLength);

  public abstract void setState(@Nullable EditTextState state);

  public abstract void setText(@Nullable String text);

  public abstract void setTextColor(int textColor);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setIconRes(int iconRes);

  public abstract void setInputType(int inputType);

  public abstract void setLabelColor(int labelColor);

  public EditTextState getState() {
    return state;
  }

  public int getIconRes() {
    return iconRes;
  }

  @NonNull
  public static InputFieldBinding inflate(@NonNull View root) {
    // Binds an already-inflated root with DataBindingUtil's default component rather than
    // inflating a layout.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputFieldBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast throws ClassCastException if the binding resolved for root and LayoutIds.inputField
    // is not an InputFieldBinding.
    return (InputFieldBinding) ViewDataBinding.bind(component, root, LayoutIds.inputField);
  }
}
