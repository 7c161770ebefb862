/*
 * Chained setter contract for a form field model, in which every method returns
 * FormFieldModelBuilder. setChangeListener takes the data binding AfterTextChanged callback, and
 * setEnabled takes a boxed Boolean, so null can be passed.
 */
package pelmerel.android.view;

import android.view.View;
import android.widget.ArrayAdapter;

public interface FormFieldModelBuilder {
    FormFieldModelBuilder setChangeListener(androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged listener);

    FormFieldModelBuilder setAdapter(ArrayAdapter adapter);

    FormFieldModelBuilder setBackgroundDrawable(int backgroundDrawable);

    FormFieldModelBuilder setHint(String error);

    FormFieldModelBuilder setTitle(CharSequence value);

    FormFieldModelBuilder setEnabled(Boolean value);

    FormFieldModelBuilder setClickListener(View.OnClickListener clickListener);
}
