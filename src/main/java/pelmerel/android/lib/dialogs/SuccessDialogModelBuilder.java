/*
 * Chained setters for a dismissible flag, a text and a text resource, each returning the builder.
 */
package pelmerel.android.lib.dialogs;

public interface SuccessDialogModelBuilder {
    SuccessDialogModelBuilder setDismissible(boolean dismissible);

    SuccessDialogModelBuilder setText(CharSequence text);

    SuccessDialogModelBuilder setTextRes(int textRes);
}
