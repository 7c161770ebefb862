/*
 * Declares the views of the save-search bottom sheet as public final fields and offers static
 * inflate methods for it. The constructor only stores references passed in by a subclass.
 * Inflation goes through ViewDataBinding.inflateInternal, which returns the concrete binding that
 * the module's mapper builds for this layout.
 */
package pelmerel.android.feature.offerfilter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pelmerel.android.feature.offerfilter.R;

public abstract class BottomSheetSaveSearchBinding extends ViewDataBinding {
  public final MaterialButton cancelButton;

  public final MaterialButton applyButton;

  public final TextInputEditText searchInput;

  public final ConstraintLayout rootLayout;

  public final TextInputLayout searchLayout;

  public final SwitchCompat notifySwitch;

  public final TextView titleText;

  public final ImageView iconImage;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and the view arguments are stored as
   * given, with no null checks.
   */
  protected BottomSheetSaveSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialButton applyButton, TextInputEditText searchInput,
      ConstraintLayout rootLayout, TextInputLayout searchLayout, SwitchCompat notifySwitch,
      TextView titleText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.applyButton = applyButton;
    this.searchInput = searchInput;
    this.rootLayout = rootLayout;
    this.searchLayout = searchLayout;
    this.notifySwitch = notifySwitch;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless one has been set.
   */
  public static BottomSheetSaveSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSaveSearchBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // There is no parent and attachToParent is false, so the caller must add the returned root to
    // a view hierarchy itself.
    return (BottomSheetSaveSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_save_search, null, false, bindingComponent);
  }
}
