/*
 * Lists the chainable setters the carousel model implements; each returns the builder, and models
 * must be set before the model is added.
 */
package pelmerel.android.feature.samplejobs.epoxy;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

public interface SampleJobOfferCarouselModelBuilder {
  SampleJobOfferCarouselModelBuilder id(CharSequence id);

  SampleJobOfferCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  SampleJobOfferCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  SampleJobOfferCarouselModelBuilder padding(Carousel.Padding padding);
}
