package pelmerel.android.feature.profilemenu;

import android.view.View;

public interface ProfileMenuModelBuilder {

    /**
     * Each setter returns the builder, so calls chain.
     */
    ProfileMenuModelBuilder id(CharSequence id);

    ProfileMenuModelBuilder setInfo(String info);

    /**
     * The boxed Integer parameters let callers pass null here and in setDrawableIcon.
     */
    ProfileMenuModelBuilder setItemId(Integer id);

    ProfileMenuModelBuilder setDrawableIcon(Integer drawableIcon);

    ProfileMenuModelBuilder setTitle(String title);

    ProfileMenuModelBuilder setSubtitle(String subtitle);

    ProfileMenuModelBuilder setOnClickListener(View.OnClickListener value);
}
