/*
 * Chained setters of the industries row Epoxy model: two strings, a click listener and two ids,
 * with each call returning the builder.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;

/**
 * A builder interface to generate epoxy models
 */
public interface IndustriesItemBindingModelBuilder {
  IndustriesItemBindingModelBuilder text(String text);

  IndustriesItemBindingModelBuilder endText(String endText);

  IndustriesItemBindingModelBuilder clickListener(View.OnClickListener clickListener);

  IndustriesItemBindingModelBuilder id(long id);

  /**
   * The CharSequence id setter is named idText here instead of overloading id.
   */
  IndustriesItemBindingModelBuilder idText(CharSequence id);

  IndustriesItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
