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

import pelmerel.android.feature.feed.FeedLayouts;
import pelmerel.android.feature.feed.FeedResourceIds2;
import pelmerel.android.feature.feed.task.scanner.ZenQRScannerView;

/**
 * View binding for the QR scanner layout.
 */
public final class QrScannerBinding implements ViewBinding {

  public final Button scanButton;

  private final ConstraintLayout rootView;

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

  /**
   * Inflates with no parent, so the root's layout attributes get no parent to produce layout
   * params.
   */
  public static QrScannerBinding inflate(final LayoutInflater inflater) {
    return QrScannerBinding.inflate(inflater, null, false);
  }

  public static QrScannerBinding inflate(
      final LayoutInflater inflater,
      final ViewGroup parent,
      final boolean attachToParent) {
    // Always inflates unattached and adds the view itself; the parent still supplies layout
    // params. With attachToParent true, parent must not be null.
    final View root = inflater.inflate(FeedLayouts.qrScanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return QrScannerBinding.bind(root);
  }

  /**
   * Fails with NullPointerException naming the first required child that is missing.
   */
  public static QrScannerBinding bind(final View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing view, so only that one is reported
    // even when several are absent.
    missingId: {
      id = FeedResourceIds2.scanButton;
      final Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = FeedResourceIds2.scannerView;
      final ZenQRScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = FeedResourceIds2.closeImage;
      final ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = FeedResourceIds2.bottomLayout;
      final ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = FeedResourceIds2.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = FeedResourceIds2.titleText;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = FeedResourceIds2.messageText;
      final TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = FeedResourceIds2.iconImage;
      final ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = FeedResourceIds2.contentLayout;
      final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = FeedResourceIds2.primaryText;
      final TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = FeedResourceIds2.secondaryText;
      final TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = FeedResourceIds2.hintText;
      final TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = FeedResourceIds2.footerLayout;
      final ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new QrScannerBinding((ConstraintLayout) rootView, scanButton, scannerView, closeImage,
          bottomLayout, progressBar, titleText, messageText, iconImage, contentLayout, primaryText,
          secondaryText, hintText, footerLayout);
    }
    // Reached only after a lookup returned null; id then holds that view's id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
