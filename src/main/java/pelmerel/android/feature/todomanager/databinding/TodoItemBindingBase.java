package pelmerel.android.feature.todomanager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TodoItemBindingBase extends ViewDataBinding {
  public final TextView titleText;

  public final ConstraintLayout contentLayout;

  protected TodoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }

  /**
   * Stays 0 until setPrimaryValue() is called.
   */
  protected int primaryValue;

  /**
   * Stays null until setLabel() is called.
   */
  protected String label;
}
