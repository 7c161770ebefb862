package pelmerel.android.lib.dialogs;

import android.view.View;

/**
 * Builder interface for {@link LinkifiedTextModel}.
 */
public interface LinkifiedTextModelBuilder {

  /**
   * String resource id passed to the layout's linkifiedTextRes variable on bind.
   */
  LinkifiedTextModelBuilder setLinkifiedTextRes(int linkifiedTextRes);

  /**
   * Click listener passed to the layout.
   */
  LinkifiedTextModelBuilder setClickListener(
      View.OnClickListener clickListener);

  /** Sets the model id from the given key. */
  LinkifiedTextModelBuilder setText(CharSequence text);
}
