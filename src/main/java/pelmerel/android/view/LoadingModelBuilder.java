package pelmerel.android.view;

import com.airbnb.epoxy.l;
import com.airbnb.epoxy.u0;

/**
 * Setters return the builder for chaining, and passing null to setBoundListener clears the
 * listener.
 */
public interface LoadingModelBuilder {
  
  LoadingModelBuilder setTitle(CharSequence title);

  LoadingModelBuilder setBoundListener(u0<LoadingModel, l.a> boundListener);
}
