package pelmerel.android.view;

import android.view.View;

/**
 * Builder for a to-do card; each setter returns the builder for chaining.
 */
public interface TodoListCardModelBuilder {
    TodoListCardModelBuilder setKey(CharSequence charSequence);

    TodoListCardModelBuilder setClickListener(View.OnClickListener onClickListener);

    TodoListCardModelBuilder setTitleRes(int i);

    TodoListCardModelBuilder setSubtitleRes(int i);
}
