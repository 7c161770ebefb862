package pelmerel.android.feature.detail;

import android.view.View;

/**
 * Builder for the single cancellation terms switch model.
 */
public interface SingleCancellationTermsSwitchBuilder {

  /**
   * The model implementing this returns itself, so the setters can be chained.
   */
  SingleCancellationTermsSwitchBuilder setId(CharSequence id);

  SingleCancellationTermsSwitchBuilder setChecked(boolean checked);

  SingleCancellationTermsSwitchBuilder setSwitchListener(View.OnClickListener switchListener);
}
