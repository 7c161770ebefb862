package pelmerel.android.view;

import android.view.View;

public interface TitleItemBuilder {

    /**
     * Each setter returns the builder, so calls can be chained.
     */
    TitleItemBuilder setTitle(CharSequence title);

    TitleItemBuilder setClickListener(View.OnClickListener clickListener);

    TitleItemBuilder setTitleRes(int titleRes);

    TitleItemBuilder setIconRes(int iconRes);

    TitleItemBuilder setIconTintColorRes(int iconTintColorRes);

}
