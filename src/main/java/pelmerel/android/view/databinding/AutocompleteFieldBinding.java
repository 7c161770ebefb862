/*
 * Abstract base for an autocomplete-field layout. It holds the input view and the title view as
 * final fields, plus the latest bound values, which a subclass writes through setters and later
 * applies to the views.
 */
package pelmerel.android.view.databinding;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public abstract class AutocompleteFieldBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoCompleteView;

  @NonNull
  public final TextView titleView;

  /**
   * The subclass applies this as a background resource, not as a text colour.
   */
  protected int textColor;

  protected TextViewBindingAdapter.AfterTextChanged textWatcher;

  protected View.OnClickListener clickListener;

  protected ArrayAdapter adapter;

  protected String text;

  protected Boolean enabled;

  protected AutocompleteFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteView = autoCompleteView;
    this.titleView = titleView;
  }
}
