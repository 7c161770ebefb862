/*
 * Declares chained setters for a training-tab empty-state model's string id, its title,
 * description and icon resources, and its button listener; TrainingTabEmptyBindingModel implements
 * it.
 */
package pelmerel.android.feature.feed;

import android.view.View;

public interface TrainingTabEmptyModelBuilder {
  TrainingTabEmptyModelBuilder setStringId(CharSequence name);

  TrainingTabEmptyModelBuilder setTitleRes(int titleRes);

  TrainingTabEmptyModelBuilder setDescriptionRes(int descriptionRes);

  TrainingTabEmptyModelBuilder setIconRes(int iconRes);

  TrainingTabEmptyModelBuilder setButtonClickListener(View.OnClickListener buttonClickListener);
}
