/*
 * Wraps a layout whose root is itself a TextView and exposes it as both the root and textView.
 * inflate creates the view detached and adds it to parent only when asked, then bind casts the
 * root. A root that is not a TextView therefore fails with ClassCastException.
 */
package pelmerel.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class SimpleTextBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.TextView rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView textView;

  private SimpleTextBinding(@androidx.annotation.NonNull android.widget.TextView rootView,
      @androidx.annotation.NonNull android.widget.TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.TextView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SimpleTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the TextView itself is returned, not the parent.
    View root = inflater.inflate(pelmerel.android.view.LayoutIds.simpleText, parent, false);
    // A true attachToParent requires a non-null parent, which is dereferenced only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SimpleTextBinding bind(@androidx.annotation.NonNull View rootView) {
    // This explicit check gives a NullPointerException naming rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed: the root is the text view, so both fields point at the same object.
    TextView textView = (TextView) rootView;
    return new SimpleTextBinding((TextView) rootView, textView);
  }
}
