/*
 * Declares the chained setters that configure a category row: its id, text, checkbox state, and
 * the checkbox and info click listeners.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

public interface CategoriesItemBuilder {

  CategoriesItemBuilder setInfoClickListener(View.OnClickListener infoClickListener);

  CategoriesItemBuilder id(CharSequence key);

  CategoriesItemBuilder setCheckboxSelected(boolean checkboxSelected);

  CategoriesItemBuilder text(String text);

  CategoriesItemBuilder setCheckboxClickListener(View.OnClickListener checkboxClickListener);
}
