/*
 * Gives typed access to the five required child views of the image dialog layout under a
 * ConstraintLayout root. inflate creates the layout and hands its root to bind. bind looks up each
 * view by id in a fixed order and builds the binding only when all five are found.
 */
package pelmerel.android.feature.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.commons.ViewResources;

public final class ImageDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button confirmButton;

  public final TextView titleText;

  public final TextView messageText;

  public final ImageView iconImage;

  public final TextView footerText;

  private ImageDialogBinding(ConstraintLayout rootView, Button confirmButton, TextView titleText,
      TextView messageText, ImageView iconImage, TextView footerText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.iconImage = iconImage;
    this.footerText = footerText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  public static ImageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and then adding the view still returns the layout root, while a
    // non-null parent supplies layout params. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(pelmerel.android.feature.commons.CommonsLayoutIds.layoutImageDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageDialogBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of the labeled block with id still holding the missing view's
    // id. For example, if the title is absent, id is imageDialogTitle and the exception names that
    // resource.
    missingId: {
      id = ViewResources.imageDialogButton;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewResources.imageDialogTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewResources.imageDialogMessage;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ViewResources.imageDialogIcon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewResources.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new ImageDialogBinding((ConstraintLayout) rootView, confirmButton, titleText,
          messageText, iconImage, footerText);
    }
    // getResourceName gives the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
