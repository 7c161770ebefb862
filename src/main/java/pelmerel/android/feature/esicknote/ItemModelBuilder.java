/*
 * Chained setters for an item row model; the boxed Integer and Boolean parameters accept null, and
 * each setter returns the builder for chaining.
 */
package pelmerel.android.feature.esicknote;

import android.view.View;

public interface ItemModelBuilder {

    ItemModelBuilder iconRes(Integer iconRes);

    ItemModelBuilder textRes(Integer textRes);

    ItemModelBuilder labelRes(Integer labelRes);

    ItemModelBuilder colorRes(Integer colorRes);

    ItemModelBuilder action( View.OnClickListener action);

    ItemModelBuilder loading( Boolean isLoading);

    ItemModelBuilder id(CharSequence item);

}
