package pelmerel.android.view;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Fluent setters for a title and a bound listener typed to LoadingModel, each returning the
 * builder for chaining.
 */
public interface LoadingModelBuilder {
  
  LoadingModelBuilder setTitle(CharSequence title);

  LoadingModelBuilder setBoundListener(OnModelBoundListener<LoadingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener);
}
