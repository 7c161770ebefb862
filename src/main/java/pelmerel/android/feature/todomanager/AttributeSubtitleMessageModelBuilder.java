/*
 * Chainable setters for a subtitle message row. AttributeSubtitleMessageBindingModel implements
 * each one and returns itself.
 */
package pelmerel.android.feature.todomanager;

import android.view.View;

public interface AttributeSubtitleMessageModelBuilder {

    AttributeSubtitleMessageModelBuilder id(CharSequence key);

    AttributeSubtitleMessageModelBuilder setClickListener(View.OnClickListener clickListener);

    AttributeSubtitleMessageModelBuilder setTextRes(int textRes);
}
