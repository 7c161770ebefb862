package pelmerel.android.feature.esicknote;

import android.view.View;

/**
 * Parameters are boxed, so null can be passed. Each setter returns the builder for chaining.
 */
public interface ItemModelBuilder {

    ItemModelBuilder setIconRes(Integer iconRes);

    ItemModelBuilder setTextRes(Integer textRes);

    ItemModelBuilder setLabelRes(Integer labelRes);

    ItemModelBuilder setColorRes(Integer colorRes);

    ItemModelBuilder setAction( View.OnClickListener action);

    ItemModelBuilder setLoading( Boolean isLoading);

    ItemModelBuilder setStableKey(CharSequence item);

}
