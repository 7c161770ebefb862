/*
 * Chained setter contract for a button model. Every method returns ButtonModelBuilder so calls can
 * be strung together.
 */
package pelmerel.android.view;

import android.view.View;

public interface ButtonModelBuilder {
    ButtonModelBuilder setTextRes(int value);

    ButtonModelBuilder setText(CharSequence value);

    ButtonModelBuilder setClickListener(View.OnClickListener clickListener);

    ButtonModelBuilder setIconRes(int value);
}
