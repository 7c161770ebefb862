package pelmerel.android.view;

import android.view.View;

/**
 * Fluent setters for text, five int fields and a click listener, each returning the builder so
 * calls can chain; MenuActionItemModel implements them with covariant returns.
 */
public interface MenuActionModelBuilder {
  
  MenuActionModelBuilder setTextRes(int textRes);

  MenuActionModelBuilder setText(CharSequence text);

  MenuActionModelBuilder setTextColor(int textColor);

  MenuActionModelBuilder setActionIconRes(int actionIconRes);

  MenuActionModelBuilder setActionIconTint(int actionIconTint);

  MenuActionModelBuilder setDescriptionIconRes(int descriptionIconRes);

  MenuActionModelBuilder setClickListener(View.OnClickListener clickListener);
}
