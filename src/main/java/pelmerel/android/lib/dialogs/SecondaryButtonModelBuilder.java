/*
 * Chained setters for text, text resource and click listener;
 * RoundedSuccessDialogSecondaryButtonModel implements it, returning itself from each.
 */
package pelmerel.android.lib.dialogs;

import android.view.View;

/**
 * Builder for the model bound to R.layout.view_holder_rounded_success_dialog_secondary_button.
 */
public interface SecondaryButtonModelBuilder {
    SecondaryButtonModelBuilder setText(CharSequence text);

    SecondaryButtonModelBuilder setClickListener(View.OnClickListener clickListener);

    SecondaryButtonModelBuilder setTextRes(int textRes);
}
