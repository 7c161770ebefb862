/*
 * Chainable setters that ShiftCarouselModel implements. Each method returns a builder so calls can
 * be strung together, and the model narrows that return type to itself.
 */
package pelmerel.android.view.recyclerview.epoxyitems.jobdetail;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;

/**
 * Builder interface for {@link ShiftCarouselModel}.
 */
public interface ShiftCarouselModelBuilder {

    ShiftCarouselModelBuilder setOnBoundListener(
            OnModelBoundListener<ShiftCarouselModel, LabelCarouselItem> onBind);

    ShiftCarouselModelBuilder setId(CharSequence id);

    /**
     * The implementation rejects null, and addTo fails unless this was called.
     */
    ShiftCarouselModelBuilder setModels(List<? extends EpoxyModel<?>> models);

    ShiftCarouselModelBuilder setOnUnboundListener(
            OnModelUnboundListener<ShiftCarouselModel, LabelCarouselItem> onUnbind);

    ShiftCarouselModelBuilder setPadding(Carousel.Padding padding);
}
