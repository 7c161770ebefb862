/*
 * Renders a form as a RecyclerView list in which each FormItem becomes either a free-text input
 * row or a dropdown row, and keeps item values in step with what the user types. selectedPosition
 * marks the highlighted row and previousPosition the one highlighted before it. Every click, touch
 * or Next action updates both and calls notifyItemChanged on the old and new rows. The rebind in
 * onBindViewHolder then applies the highlight and, for inputs, moves focus and the keyboard. Typed
 * text is trimmed into the item and the whole list is sent to selectionListener, which also
 * receives dropdown clicks. It is called without a null check, so it must be set before the user
 * interacts.
 */
package de.valvidex.core.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.valvidex.core.data.FormItem;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.ObjectChecks;
import de.valvidex.render.ColorIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

import java.util.List;

public final class FieldListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * -1 means no row is selected. Both positions start there, so the first selection has no old
     * row to refresh.
     */
    public int selectedPosition;
    public int previousPosition;
    public final LayoutInflater inflater;
    public SelectionListener selectionListener;
    /**
     * The rows' backing list; the adapter changes these FormItems in place as the user types.
     */
    public List<FormItem> items;
    public FieldListAdapter(Context context) {
        this.selectedPosition = -1;
        this.previousPosition = -1;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public final int getItemViewType(int i) {
        // Returns 1 (dropdown) only when the item's field is a dropdown with a non-empty option
        // list. A dropdown field without options, or an empty list, yields 0 and is shown as a
        // text input.
        return (ObjectChecks.isEmptyCollection(this.items) || !this.items.get(i).field.isDropdown() || ObjectChecks.isEmptyCollection(this.items.get(i).field.getOptions())) ? 0 : 1;
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // items must be non-null whenever a row is bound; getItemCount returns 0 for a null list,
        // so no binding happens then.
        FormItem formItem = this.items.get(i);
        if (viewHolder instanceof InputViewHolder) {
            InputViewHolder inputViewHolder = (InputViewHolder) viewHolder;
            inputViewHolder.labelView.setText(LocalizedStrings.get(formItem.field.getFieldLabel()));
            inputViewHolder.inputField.setText(formItem.displayValue);
            inputViewHolder.inputField.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
            IDnowCommonUtils.applyTypeface(inputViewHolder.labelView.getContext(), inputViewHolder.labelView, "regular");
            IDnowCommonUtils.applyTypeface(inputViewHolder.inputField.getContext(), inputViewHolder.inputField, "regular");
              // Selection takes effect during binding. The selected input turns its label and
              // divider to the primary color, takes focus with the cursor at the end of its text,
              // and opens the keyboard. Refreshing a row through notifyItemChanged is therefore
              // how focus moves between rows.
              if (this.selectedPosition == i) {
                   inputViewHolder.labelView.setTextColor(Theme.getColor(Theme.ColorKey.PRIMARY));
                   inputViewHolder.divider.setBackgroundColor(Theme.getColor(Theme.ColorKey.PRIMARY));
                   inputViewHolder.inputField.requestFocus();
                   inputViewHolder.inputField.setSelection(inputViewHolder.inputField.getText().length());
                   IDnowCommonUtils.showKeyboard(this.context, inputViewHolder.inputField);
               } else {
                   // An unselected row returns to the label color and a grey divider, which clears
                   // any highlight a recycled row still carries.
                   inputViewHolder.labelView.setTextColor(context.getResources().getColor(ColorIds.labelColor));
                   inputViewHolder.divider.setBackgroundColor(Theme.getColor(Theme.ColorKey.GRAY_2));
               }
              // Next is offered only when the
              // following row is another input. Because of short-circuiting, getItemViewType(i +
              // 1) is never reached for the last row. For example, with [input, input, dropdown],
              // row 0 gets Next and row 1 gets Done.
              if (i == ObjectChecks.sizeOrZero(this.items) - 1 || getItemViewType(i + 1) == 1) {
                  inputViewHolder.inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
              } else {
                  inputViewHolder.inputField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
              }
           } else if (viewHolder instanceof DropdownViewHolder) {
               DropdownViewHolder dropdownViewHolder = (DropdownViewHolder) viewHolder;
               dropdownViewHolder.labelView.setText(LocalizedStrings.get(formItem.field.getFieldLabel()));
               dropdownViewHolder.valueView.setText(formItem.displayValue);
               dropdownViewHolder.valueView.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
                IDnowCommonUtils.applyTypeface(dropdownViewHolder.labelView.getContext(), dropdownViewHolder.labelView, "regular");
                IDnowCommonUtils.applyTypeface(dropdownViewHolder.valueView.getContext(), dropdownViewHolder.valueView, "regular");
              if (this.selectedPosition == i) {
                   dropdownViewHolder.labelView.setTextColor(Theme.getColor(Theme.ColorKey.PRIMARY));
                   dropdownViewHolder.divider.setBackgroundColor(Theme.getColor(Theme.ColorKey.PRIMARY));

               } else {
                   dropdownViewHolder.labelView.setTextColor(context.getResources().getColor(ColorIds.labelColor));
                   dropdownViewHolder.divider.setBackgroundColor(Theme.getColor(Theme.ColorKey.GRAY_2));
               }
           }
       }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 1 from getItemViewType gets the dropdown layout; every other value gets the
        // input layout.
        if (viewType == 1) {
             View inflate = this.inflater.inflate(LayoutIds.fieldDropdownRowLayout, viewGroup, false);
             return new DropdownViewHolder(inflate);
         }
         View inflate2 = this.inflater.inflate(LayoutIds.fieldInputRowLayout, viewGroup, false);
         return new InputViewHolder(inflate2);
    }

    /**
     * Gives the inner view holders access to the adapter's context.
     */
    public static Context contextOf(FieldListAdapter adapter) {
        return adapter.context;
    }

    @Override
    public final int getItemCount() {
        return ObjectChecks.sizeOrZero(this.items);
    }

    /**
     * Told when a dropdown field is clicked and when the values of the fields change.
     */
    public interface SelectionListener {
        void onOptionFieldClicked(int position, String currentSelected);

        void onFieldsChanged(List<FormItem> items);
    }

    public final class DropdownViewHolder extends RecyclerView.ViewHolder {
        public TextView labelView;
        public TextView valueView;
        public View divider;


        public DropdownViewHolder(final View fieldDropdownRowLayout) {
            super(fieldDropdownRowLayout);
            this.labelView = (TextView) fieldDropdownRowLayout.findViewById(ViewIds.fieldLabel);
            this.valueView = (TextView) fieldDropdownRowLayout.findViewById(ViewIds.fieldDropdownValue);
            this.divider = fieldDropdownRowLayout.findViewById(ViewIds.fieldDivider);
            // These default colors are set once here; onBindViewHolder later overrides them with
            // the theme text color and the selection state.
            this.labelView.setTextColor(contextOf(FieldListAdapter.this).getResources().getColor(ColorIds.labelColor));
            this.valueView.setTextColor(contextOf(FieldListAdapter.this).getResources().getColor(ColorIds.valueColor));
            fieldDropdownRowLayout.setOnClickListener(clicked -> onItemClick(fieldDropdownRowLayout, clicked));
            IDnowCommonUtils.applyTypeface(contextOf(FieldListAdapter.this), this.labelView, "regular");
            IDnowCommonUtils.applyTypeface(contextOf(FieldListAdapter.this), this.valueView, "regular");
        }

        /**
         * Follows the same selection steps as input rows. It also hides the keyboard and tells the
         * listener which row was clicked, passing the row's label text as the second argument.
         */
        private void onItemClick(View view, View ignored) {
            selectedPosition = getAdapterPosition();
            // The old row is refreshed first to clear its highlight; the new row is refreshed
            // after the listener call.
            if (previousPosition >= 0) {
                notifyItemChanged(previousPosition);
            }
            IDnowCommonUtils.hideKeyboard(context, view);
            selectionListener.onOptionFieldClicked(selectedPosition, labelView.getText().toString());
            notifyItemChanged(selectedPosition);
            // Remembered so the next selection knows which row to un-highlight.
            previousPosition = selectedPosition;
        }

        }


    public final class InputViewHolder extends RecyclerView.ViewHolder {
        public TextView labelView;
        public EditText inputField;
        public View divider;

        @SuppressLint({"ClickableViewAccessibility"})
        public InputViewHolder(final View fieldInputRowLayout) {
            super(fieldInputRowLayout);
            this.labelView = (TextView) fieldInputRowLayout.findViewById(ViewIds.fieldLabel);
            this.inputField = (EditText) fieldInputRowLayout.findViewById(ViewIds.fieldInput);
            this.divider = fieldInputRowLayout.findViewById(ViewIds.fieldDivider);
            IDnowCommonUtils.applyTypeface(contextOf(FieldListAdapter.this), this.inputField, "regular");
            this.labelView.setTextColor(contextOf(FieldListAdapter.this).getResources().getColor(ColorIds.labelColor));
            this.inputField.setTextColor(contextOf(FieldListAdapter.this).getResources().getColor(ColorIds.inputTextColor));
            // Runs on every text change, including the setText done when a row is bound.
            this.inputField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Reads the field itself and trims it, so text typed as " 12 " is stored as
                    // "12" while the field still shows the spaces.
                    String trim = InputViewHolder.this.inputField.getText().toString().trim();
                    int adapterPosition = InputViewHolder.this.getAdapterPosition();
                    // The holder is not bound to a current
                    // position, so the edit is not written to any item.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        items.get(adapterPosition).displayValue = trim;
                        items.get(adapterPosition).value = trim;
                        selectionListener.onFieldsChanged(items);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            // Touch, row click and the IME action all feed the same selection bookkeeping.
            this.inputField.setOnTouchListener(this::onTouch);
            this.inputField.setOnEditorActionListener(this::onEditorAction);
            fieldInputRowLayout.setOnClickListener(this::onRowClick);
            IDnowCommonUtils.applyTypeface(contextOf(FieldListAdapter.this), this.labelView, "regular");
        }

        private void onRowClick(View view) {
            // A tap anywhere on the row focuses the field and opens the keyboard at once, before
            // the rebind applies the highlight.
            inputField.requestFocus();
            IDnowCommonUtils.showKeyboard(context, inputField);
            selectedPosition = getAdapterPosition();
            if (previousPosition >= 0) {
                notifyItemChanged(previousPosition);
            }
            notifyItemChanged(selectedPosition);
            previousPosition = selectedPosition;
        }

        private boolean onTouch(View ignored, MotionEvent motionEvent) {
            // Action 1 is MotionEvent.ACTION_UP, so the selection changes when the finger lifts.
            if (1 == motionEvent.getAction()) {
                inputField.requestFocus();
                IDnowCommonUtils.showKeyboard(context, inputField);
                selectedPosition = getAdapterPosition();
                if (previousPosition >= 0) {
                    notifyItemChanged(previousPosition);
                }
                notifyItemChanged(selectedPosition);
                previousPosition = selectedPosition;
            }
            // Returning false leaves the touch to the EditText, so normal cursor placement still
            // happens.
            return false;
        }

        private boolean onEditorAction(TextView ignored, int i, KeyEvent ignored2) {
            // Action 5 is EditorInfo.IME_ACTION_NEXT. The row below becomes selected (Next on row
            // 2 selects row 3), and its rebind moves focus and the keyboard there.
            if (5 == i) {
                // Next is only set on rows whose following row is an input, so this index points
                // at an existing input row.
                selectedPosition = getAdapterPosition() + 1;
                if (previousPosition >= 0) {
                    notifyItemChanged(previousPosition);
                }
                notifyItemChanged(selectedPosition);
                previousPosition = selectedPosition;
            }
            // Returning false lets the IME's default Next handling run as well.
            return false;
        }

    }
}
