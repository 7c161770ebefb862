/*
 * Declares a chainable builder for a title item: an id given as a number or a key, a click
 * listener, title, icon and tint resources, and a span-size callback.
 */
package pelmerel.android.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

public interface TitleItemBuilder {

    TitleItemBuilder id(long id);

    TitleItemBuilder id(CharSequence key);

    TitleItemBuilder clickListener(View.OnClickListener clickListener);

    TitleItemBuilder titleRes(int titleRes);

    TitleItemBuilder iconRes(int iconRes);

    TitleItemBuilder iconTintColorRes(int iconTintColorRes);

    TitleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
