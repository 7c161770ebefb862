package pelmerel.android.feature.detail;

import android.view.View;

/**
 * Builder contract for a title row with text, icon, visibility and a click listener. Setters
 * return the builder for chaining.
 */
public interface CancelShiftTitleWithButtonModelBuilder {
  CancelShiftTitleWithButtonModelBuilder setIdKey(CharSequence key);

  CancelShiftTitleWithButtonModelBuilder setOnClickListener(View.OnClickListener onClickListener);

  CancelShiftTitleWithButtonModelBuilder setTextRes(int textRes);

  CancelShiftTitleWithButtonModelBuilder setVisible(boolean visible);

  CancelShiftTitleWithButtonModelBuilder setIconRes(int iconRes);
}
