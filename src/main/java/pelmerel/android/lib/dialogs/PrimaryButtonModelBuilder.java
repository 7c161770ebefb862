/*
 * Chained setters for text, text resource and click listener, each returning the builder;
 * RoundedSuccessDialogPrimaryButtonModel implements it with its own type as return.
 */
package pelmerel.android.lib.dialogs;

import android.view.View;

/**
 * Builder for the model bound to R.layout.view_holder_rounded_success_dialog_primary_button.
 */
public interface PrimaryButtonModelBuilder {
    PrimaryButtonModelBuilder setText(CharSequence text);

    PrimaryButtonModelBuilder setClickListener(View.OnClickListener clickListener);

    PrimaryButtonModelBuilder setTextRes(int textRes);
}
