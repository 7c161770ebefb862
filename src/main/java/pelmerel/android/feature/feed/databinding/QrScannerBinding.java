/*
 * Gives typed access to the thirteen child views of the QR scanner layout and to its
 * ConstraintLayout root. Both inflate overloads build the tree from R.layout.qr_scanner and pass
 * its root to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when every lookup succeeds. The first missing child ends the chain and is reported in a
 * NullPointerException that carries its resource name, so a layout edit that drops an id fails at
 * bind time rather than at first use.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.feed.R;
import pelmerel.android.feature.feed.task.scanner.ZenQRScannerView;

/**
 * View binding for the QR scanner layout.
 */
public final class QrScannerBinding implements ViewBinding {

  public final Button scanButton;

  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so the layout's root
   * must be one.
   */
  private final ConstraintLayout rootView;

  /**
   * Found by id the same way as the platform widgets, so the layout must declare this exact custom
   * type at that id.
   */
  public final ZenQRScannerView scannerView;

  public final ImageView closeImage;

  public final ConstraintLayout bottomLayout;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView messageText;

  public final ImageView iconImage;

  public final ConstraintLayout contentLayout;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView hintText;

  public final ConstraintLayout footerLayout;

  /**
   * This constructor is private and only bind calls it, after every lookup has returned non-null,
   * so each public view field is non-null for the life of the binding.
   */
  private QrScannerBinding(
      final ConstraintLayout rootView,
      final Button scanButton,
      final ZenQRScannerView scannerView,
      final ImageView closeImage,
      final ConstraintLayout bottomLayout,
      final ProgressBar progressBar,
      final TextView titleText,
      final TextView messageText,
      final ImageView iconImage,
      final ConstraintLayout contentLayout,
      final TextView primaryText,
      final TextView secondaryText,
      final TextView hintText,
      final ConstraintLayout footerLayout
  ) {
    this.rootView = rootView;
    this.scanButton = scanButton;
    this.scannerView = scannerView;
    this.closeImage = closeImage;
    this.bottomLayout = bottomLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.messageText = messageText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.hintText = hintText;
    this.footerLayout = footerLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static QrScannerBinding inflate(final LayoutInflater inflater) {
    // With a null parent and no attaching, no container supplies layout params to the root.
    return QrScannerBinding.inflate(inflater, null, false);
  }

  public static QrScannerBinding inflate(
      final LayoutInflater inflater,
      final ViewGroup parent,
      final boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; a given parent only supplies
    // layout params here.
    final View root = inflater.inflate(R.layout.qr_scanner, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return QrScannerBinding.bind(root);
  }

  public static QrScannerBinding bind(final View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is reported: when several views are missing, only the
      // first one in this sequence reaches the exception. For example, if both closeImage and
      // hintText are absent, closeImage is named.
      id = R.id.scanButton;
      final Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.scannerView;
      final ZenQRScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.closeImage;
      final ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      final ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      final TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      final ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.primaryText;
      final TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      final TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.hintText;
      final TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      final ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The views are passed in the constructor's parameter order. Several of them share a type,
      // such as the five TextViews and three ConstraintLayouts, so swapping two of them would
      // still compile.
      return new QrScannerBinding((ConstraintLayout) rootView, scanButton, scannerView, closeImage,
          bottomLayout, progressBar, titleText, messageText, iconImage, contentLayout, primaryText,
          secondaryText, hintText, footerLayout);
    }
    // id still holds the value from the lookup that failed, because each step overwrites it just
    // before its own search.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
