package pelmerel.android.feature.todomanager;

import android.view.View;

import pelmerel.android.model.enums.TodoTaskState;

/**
 * Each setter returns the builder so one card can be configured in a single chained expression.
 */
public interface AttributesTodoCardBuilder {
    AttributesTodoCardBuilder setModelKey(CharSequence key);
    AttributesTodoCardBuilder setClickListener(View.OnClickListener clickListener);
    AttributesTodoCardBuilder setTitleRes(int titleRes);
    AttributesTodoCardBuilder setDescriptionRes(int descriptionRes);
    AttributesTodoCardBuilder setIconRes(int iconRes);
    AttributesTodoCardBuilder setState(TodoTaskState state);
}
