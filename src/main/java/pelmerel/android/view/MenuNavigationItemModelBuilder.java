/*
 * Declares the chainable setters used to fill a menu navigation item, each returning the builder;
 * MenuNavigationItemModel implements them with its own return type.
 */
package pelmerel.android.view;

import android.view.View;

/**
 * A builder interface for {@link MenuNavigationItemModel}.
 */
public interface MenuNavigationItemModelBuilder {

    MenuNavigationItemModelBuilder setHideArrow(boolean hideArrow);

    MenuNavigationItemModelBuilder setStableId(CharSequence stableId);

    MenuNavigationItemModelBuilder setClickListener(
            View.OnClickListener clickListener);

    MenuNavigationItemModelBuilder setTextRes(int textRes);

    MenuNavigationItemModelBuilder text(String text);

    MenuNavigationItemModelBuilder setSubText(String subText);

}
