package pelmerel.android.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Builder interface for {@link RoundedPrimaryButtonModel}.
 */
public interface RoundedPrimaryButtonModelBuilder {
    RoundedPrimaryButtonModelBuilder id(long id);

    RoundedPrimaryButtonModelBuilder setKey(CharSequence value);

    RoundedPrimaryButtonModelBuilder setTextRes(int textRes);

    RoundedPrimaryButtonModelBuilder setClickListener(View.OnClickListener clickListener);

    RoundedPrimaryButtonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
