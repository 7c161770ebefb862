/*
 * Abstract data-binding base for a cancellation card. It keeps final references to one button, two
 * text views and four guidelines. It also offers seven protected value slots that a subclass's
 * setters fill and its binding pass reads. Those values are used in pairs, an int with a string
 * for each of the button, titleText and footerText, plus the button's click listener. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores each view.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ViewHolderDetailCancellationCardBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final TextView titleText;

  public final Guideline topGuideline;

  public final Guideline bottomGuideline;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final TextView footerText;

  protected int count;

  protected String label;

  protected int color;

  protected String subtitle;

  protected int badge;

  protected String caption;

  protected View.OnClickListener clickListener;

  /**
   * ViewHolderDetailCancellationCardBindingImpl passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected ViewHolderDetailCancellationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextView titleText, Guideline topGuideline, Guideline bottomGuideline,
      Guideline startGuideline, Guideline endGuideline, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleText = titleText;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.footerText = footerText;
  }
}
