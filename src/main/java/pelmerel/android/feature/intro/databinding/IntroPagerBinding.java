/*
 * Binds the views of the intro pager layout to typed fields. inflate creates the layout from
 * IntroLayoutIds.introPagerLayout and passes its root to bind, or a caller hands bind an already
 * inflated root. bind looks up each required child by ID in a fixed order and hands the nested
 * slide view to IntroSlideBinding.bind. It constructs the object only after every lookup has
 * succeeded. The instance then holds only final view references and has no other state.
 */
package pelmerel.android.feature.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.intro.IntroLayoutIds;
import pelmerel.android.feature.intro.IntroViewIds;

public final class IntroPagerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Barrier barrier;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  /**
   * bind passes the root view itself here, so this is the same object getRoot returns, exposed as
   * a public field.
   */
  public final ConstraintLayout container;

  public final ViewPager2 pager;

  public final TextView titleText;

  /**
   * Wraps the nested slide view; its icon and caption are reached through this binding rather than
   * looked up again.
   */
  public final IntroSlideBinding slideBinding;

  public final TextView subtitleText;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private IntroPagerBinding(ConstraintLayout rootView, Barrier barrier,
      MaterialButton firstButton, MaterialButton secondButton,
      MaterialButton thirdButton, ViewPager2 pager,
      TextView titleText, IntroSlideBinding slideBinding,
      TextView subtitleText, ConstraintLayout container) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.pager = pager;
    this.titleText = titleText;
    this.slideBinding = slideBinding;
    this.subtitleText = subtitleText;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IntroPagerBinding inflate(LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root gets no layout params generated from a
    // container.
    return inflate(inflater, null, false);
  }

  public static IntroPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so root is the inflated
    // layout itself rather than the parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(IntroLayoutIds.introPagerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IntroPagerBinding bind(View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a lookup returns null and control breaks out
      // of the labeled block, it still holds the ID of the first missing view. For example, if the
      // barrier and all three buttons are found but the pager is not, id equals
      // IntroViewIds.pagerId and the exception names that resource. Views after the first missing
      // one are never looked up.
      id = IntroViewIds.barrierId;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = IntroViewIds.firstButtonId;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = IntroViewIds.secondButtonId;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = IntroViewIds.thirdButtonId;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = IntroViewIds.pagerId;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = IntroViewIds.titleTextId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IntroViewIds.slideId;
      // Found as a plain View and then bound. IntroSlideBinding.bind throws on its own if the icon
      // or caption is missing, and it does so before subtitleText is checked.
      View slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }
      IntroSlideBinding slideBinding = IntroSlideBinding.bind(slide);

      id = IntroViewIds.subtitleId;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast and the one in the constructor call
      // throw ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new IntroPagerBinding((ConstraintLayout) rootView, barrier, firstButton, secondButton,
          thirdButton, pager, titleText, slideBinding, subtitleText, container);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
