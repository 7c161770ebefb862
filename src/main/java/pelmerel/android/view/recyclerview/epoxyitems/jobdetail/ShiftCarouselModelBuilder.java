package pelmerel.android.view.recyclerview.epoxyitems.jobdetail;

import com.airbnb.epoxy.f;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.w;
import com.airbnb.epoxy.y0;

import java.util.List;

/**
 * Builder interface for {@link ShiftCarouselModel}.
 */
public interface ShiftCarouselModelBuilder {

    /**
     * Each setter returns the builder so calls can chain. setModels is required before the model
     * is added to a controller.
     */
    ShiftCarouselModelBuilder setOnBoundListener(
            y0<ShiftCarouselModel, LabelCarouselItem> onBind);

    ShiftCarouselModelBuilder setId(CharSequence id);

    ShiftCarouselModelBuilder setModels(List<? extends w<?>> models);

    ShiftCarouselModelBuilder setOnUnboundListener(
            u0<ShiftCarouselModel, LabelCarouselItem> onUnbind);

    ShiftCarouselModelBuilder setPadding(f.b padding);
}
