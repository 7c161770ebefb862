package pelmerel.android.feature.esicknote;

import android.view.View;

/**
 * Each setter returns the builder so calls can be chained.
 */
public interface DateEntrySectionModelBuilder {

    DateEntrySectionModelBuilder setTitleRes(int titleRes);

    DateEntrySectionModelBuilder text(String text);

    DateEntrySectionModelBuilder setAction(View.OnClickListener action);

    DateEntrySectionModelBuilder setStableKey(CharSequence item);

}
