/*
 * Abstract data-binding base for a to-do task row. It exposes the start and end icons, left and
 * right panels, and primary and secondary text views. It also holds the click listener, task
 * state, position, title, label resource, description and status resource for the subclass to
 * bind.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.model.enums.TodoTaskState;

public abstract class TodoTaskItemBinding extends ViewDataBinding {
  protected View.OnClickListener mClickListener;

  protected TodoTaskState mState;

  protected int mPosition;

  protected String mTitle;

  protected int mLabelRes;

  protected String mDescription;

  protected int mStatusRes;

  public final ImageView startIcon;

  public final ImageView endIcon;

  public final ConstraintLayout leftPanel;

  public final ConstraintLayout rightPanel;

  public final TextView primaryText;

  public final TextView secondaryText;

  /**
   * The constructor only stores the given views; callers must pass them in the order startIcon,
   * endIcon, leftPanel, rightPanel, primaryText, secondaryText.
   */
  protected TodoTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView startIcon, ImageView endIcon, ConstraintLayout leftPanel,
      ConstraintLayout rightPanel, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
