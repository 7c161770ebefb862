/*
 * Declares chainable setters for a card that only needs a click listener.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

public interface ClickableCardModelBuilder {
  ClickableCardModelBuilder id(CharSequence key);

  ClickableCardModelBuilder setOnClickListener(View.OnClickListener onClickListener);
}
