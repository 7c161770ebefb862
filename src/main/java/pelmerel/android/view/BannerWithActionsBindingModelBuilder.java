/*
 * Declares chainable setters for the banner row model: resource ids for the banner, title and
 * sub-title, a click listener, and whether the right arrow shows.
 */
package pelmerel.android.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Builder of BannerWithActionsBindingModel: every setter returns the builder so calls chain.
 */
public interface BannerWithActionsBindingModelBuilder {
    BannerWithActionsBindingModelBuilder bannerWithActionRes(int bannerWithActionRes);

    BannerWithActionsBindingModelBuilder clickListener(View.OnClickListener clickListener);

    BannerWithActionsBindingModelBuilder showBannerActionArrowRight(boolean showBannerActionArrowRight);

    BannerWithActionsBindingModelBuilder subTitleRes(int subTitleRes);

    BannerWithActionsBindingModelBuilder titleRes(int titleRes);

    /**
     * There are two id overloads, one numeric and one a text key, and Epoxy uses the id to tell
     * rows apart when diffing.
     */
    BannerWithActionsBindingModelBuilder id(long id);

    BannerWithActionsBindingModelBuilder id(CharSequence key);

    /**
     * Sets how many grid columns the row spans.
     */
    BannerWithActionsBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
