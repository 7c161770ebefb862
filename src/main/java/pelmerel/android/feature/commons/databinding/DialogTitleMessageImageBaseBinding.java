package pelmerel.android.feature.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.commons.CommonsLayoutIds;

/**
 * Base binding for the dialog_title_message_image layout, holding its views.
 */
public abstract class DialogTitleMessageImageBaseBinding extends ViewDataBinding {

  /**
   * Simple constructor to call from child classes.
   */
  protected DialogTitleMessageImageBaseBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      final Button confirmButton,
      final LinearLayout contentLayout,
      final ScrollView scrollContainer,
      final View dividerView,
      final View separatorView,
      final ImageView iconImage,
      final TextView titleText,
      final TextView messageText) {
    // Subclasses pass the local field count. The one shown passes 0, so no observable variables
    // are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.scrollContainer = scrollContainer;
    this.dividerView = dividerView;
    this.separatorView = separatorView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
  }
  /**
   * These view references are fixed after construction. Subclasses fill them from the mapped view
   * array.
   */
  public final Button confirmButton;
  public final LinearLayout contentLayout;
  public final ScrollView scrollContainer;
  public final View dividerView;
  public final View separatorView;
  public final ImageView iconImage;
  public final TextView titleText;
  public final TextView messageText;
  /**
   * Inflates the dialog layout.
   * @param inflater
   * The LayoutInflater used to inflate the layout.
   * @return
   * The inflated Dialog layout.
   */
  public static DialogTitleMessageImageBaseBinding inflate(LayoutInflater inflater) {
    // Routes through the deprecated overload, using the default binding component from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the  layout for the dialog.
   * @param inflater
   * The LayoutInflater used to inflate the layout.
   * @param component
   * The binding components used to access underlying dependencies.
   * @return
   * The inflated dialog layout.
   */
  @Deprecated
  public static DialogTitleMessageImageBaseBinding inflate(LayoutInflater inflater, Object component) {
    // The layout is inflated without a parent, so the caller must add getRoot() itself. The
    // concrete binding is chosen by DataBinderMapperImpl, which requires the root tag to match.
    return ViewDataBinding.<DialogTitleMessageImageBaseBinding>inflateInternal(
            inflater,
            CommonsLayoutIds.layoutDialogTitleMessageImage,
            null,
            false,
            component
    );
  }
}
