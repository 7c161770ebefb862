/*
 * Abstract base for a second cancellation-card binding. It stores final references, passed in by a
 * subclass, to a button, two text views and four guidelines. It also offers seven protected value
 * slots that the subclass's setters fill and its binding pass reads.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Has the same fields and constructor as ViewHolderDetailCancellationCardBinding, but it is a separate type, so a
 * binding of one cannot be used where the other is expected.
 */
public abstract class ViewHolderDetailCancellationCardStricterBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final TextView titleText;

  public final Guideline topGuideline;

  public final Guideline bottomGuideline;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final TextView footerText;

  /**
   * Subclass setters reach these slots under other names: setColor writes count and setCount
   * writes color. Trace a value by its field, not by its setter.
   */
  protected int count;

  protected String label;

  protected int color;

  protected String subtitle;

  protected int badge;

  protected String caption;

  protected View.OnClickListener clickListener;

  protected ViewHolderDetailCancellationCardStricterBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
