/*
 * Chainable setters for an attribute item row. AttributeItemBindingModel implements them and
 * returns itself from each one.
 */
package pelmerel.android.feature.todomanager;

import android.view.View;

public interface AttributeItemModelBuilder {

    AttributeItemModelBuilder id(CharSequence key);

    AttributeItemModelBuilder setClickListener(View.OnClickListener clickListener);

    AttributeItemModelBuilder setSelected(boolean isSelected);

    AttributeItemModelBuilder text(String text);
}
