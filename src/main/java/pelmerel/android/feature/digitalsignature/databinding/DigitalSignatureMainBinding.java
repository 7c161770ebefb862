/*
 * Base type for the main data-binding layout, holding its toolbar, icon, title, subtitle, submit
 * button and root layout. The static bind methods go through the data-binding library, which
 * selects the binding class by the layout id, so the view passed in must come from that layout.
 */
package pelmerel.android.feature.digitalsignature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.digitalsignature.DigitalSignatureLayoutIds;

public abstract class DigitalSignatureMainBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected DigitalSignatureMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, TextView subtitleView, ImageView iconView, TextView titleView,
      MaterialToolbar toolbar, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DigitalSignatureMainBinding bind(@NonNull View view) {
    // Uses the library's default binding component, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DigitalSignatureMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for the main layout id, and the result is cast to this base
    // type.
    return (DigitalSignatureMainBinding)ViewDataBinding.bind(component, view, DigitalSignatureLayoutIds.main);
  }
}
