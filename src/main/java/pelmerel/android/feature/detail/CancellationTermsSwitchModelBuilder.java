/*
 * Declares the chainable setters that CancellationTermsSwitchBindingModel implements: identifier
 * sets the Epoxy id, and the others set the switch's checked state and click listener.
 */
package pelmerel.android.feature.detail;

import android.view.View;

public interface CancellationTermsSwitchModelBuilder {
    CancellationTermsSwitchModelBuilder identifier(CharSequence charSequence);

    CancellationTermsSwitchModelBuilder checked(boolean checked);

    CancellationTermsSwitchModelBuilder switchListener(View.OnClickListener onClickListener);
}
