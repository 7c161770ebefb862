/*
 * An Epoxy model that builds a NestedScrollDisabledRecyclerView in code and hands it a list of
 * child models, plus padding, item-count and fixed-size settings. Builder-style setters record
 * which option was chosen in assignedAttributes, and the padding and item-count choices are kept
 * as alternatives. bind applies the chosen options. The diffing bind against a previous model
 * writes only the values that changed. equals and hashCode cover every setting, and addTo refuses
 * a model that has no child list.
 */
package pelmerel.android.feature.samplejobs.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;
import java.util.List;

public class SampleJobOfferCarouselModel extends EpoxyModel<NestedScrollDisabledRecyclerView>
    implements GeneratedModel<NestedScrollDisabledRecyclerView>, SampleJobOfferCarouselModelBuilder {

    private OnModelBoundListener<SampleJobOfferCarouselModel, NestedScrollDisabledRecyclerView>
        onModelBoundListener;

    private OnModelUnboundListener<SampleJobOfferCarouselModel, NestedScrollDisabledRecyclerView>
        onModelUnboundListener;
    /**
     * Required: models() rejects null, and addTo throws unless models() has set bit 6.
     */
    private List<? extends EpoxyModel<?>> models;
    /**
     * One bit per attribute: 1 numViewsToShowOnScreen, 2 initialPrefetchItemCount, 3 paddingRes, 4
     * paddingDp, 5 padding, 6 models. Bits 1–2 and bits 3–5 are read as alternatives in bind.
     */
    private final BitSet assignedAttributes = new BitSet(7);
    private boolean hasFixedSize = false;
    private float numViewsToShowOnScreen = 0;
    private int initialPrefetchItemCount = 0;
    private int paddingRes = 0;
    /**
     * -1 is the value bind passes to setPaddingDp when no padding option was chosen.
     */
    private int paddingDp = -1;
    private Carousel.Padding padding = null;

    @Override
    public SampleJobOfferCarouselModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SampleJobOfferCarouselModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public SampleJobOfferCarouselModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public SampleJobOfferCarouselModel models(List<? extends EpoxyModel<?>> models) {
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        // Bit 6 is the one addTo checks. onMutation runs before the field changes, so Epoxy can
        // reject edits to a model already added to a controller.
        assignedAttributes.set(6);
        onMutation();
        this.models = models;
        return this;
    }

    @Override
    public SampleJobOfferCarouselModel numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        // Choosing a visible count drops any prefetch count: bit 2 is cleared and its value is
        // reset to 0, so bind sees only one of the two.
        assignedAttributes.set(1);
        assignedAttributes.clear(2);
        initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    @Override
    public SampleJobOfferCarouselModel padding(Carousel.Padding padding) {
        // The Padding object form clears the resource and dp forms and resets them to their
        // defaults of 0 and -1.
        assignedAttributes.set(5);
        assignedAttributes.clear(3);
        paddingRes = 0;
        assignedAttributes.clear(4);
        paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    @Override
    public void bind(NestedScrollDisabledRecyclerView object) {
        super.bind(object);
        // Precedence is paddingRes, then paddingDp, then the Padding object; if none was chosen,
        // the default paddingDp of -1 is used.
        if (assignedAttributes.get(3)) {
            object.setPaddingRes(paddingRes);
        } else if (assignedAttributes.get(4)) {
            object.setPaddingDp(paddingDp);
        } else if (assignedAttributes.get(5)) {
            object.setPadding(padding);
        } else {
            object.setPaddingDp(paddingDp);
        }
        object.setHasFixedSize(hasFixedSize);
        // If neither count was chosen, numViewsToShowOnScreen's default of 0 is applied.
        if (assignedAttributes.get(1)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (assignedAttributes.get(2)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        object.setModels(models);
    }

    @Override
    public void bind(NestedScrollDisabledRecyclerView object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so a full bind runs.
        if (!(previousModel instanceof SampleJobOfferCarouselModel)) {
            bind(object);
            return;
        }
        SampleJobOfferCarouselModel that = (SampleJobOfferCarouselModel) previousModel;
        super.bind(object);
        if (assignedAttributes.get(3)) {
            if (paddingRes != that.paddingRes) {
                object.setPaddingRes(paddingRes);
            }
        } else if (assignedAttributes.get(4)) {
            if (paddingDp != that.paddingDp) {
                object.setPaddingDp(paddingDp);
            }
        } else if (assignedAttributes.get(5)) {
            // If the previous model did not use the Padding object, the padding is written
            // unconditionally, since the reused view may carry a resource or dp padding.
            if (that.assignedAttributes.get(5)) {
                if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
                    object.setPadding(padding);
                }
            } else {
                object.setPadding(padding);
            }
        } else if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4)
            || that.assignedAttributes.get(5)) {
            object.setPaddingDp(paddingDp);
        }

        if (hasFixedSize != that.hasFixedSize) {
            object.setHasFixedSize(hasFixedSize);
        }
        if (assignedAttributes.get(1)) {
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (assignedAttributes.get(2)) {
            if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        // Lists are compared with equals, so an equal but distinct list does not trigger
        // setModels.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
    }

    @Override
    public NestedScrollDisabledRecyclerView buildView(ViewGroup parent) {
        NestedScrollDisabledRecyclerView v;
        v = new NestedScrollDisabledRecyclerView(parent.getContext());
        // The view is full width with wrap-content height; because views are built in code,
        // getDefaultLayout throws.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
    @Override
    protected int getViewType() {
        return 0;
    }
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the whole span count makes the carousel fill a full row in a grid layout.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SampleJobOfferCarouselModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SampleJobOfferCarouselModel that = (SampleJobOfferCarouselModel) o;
        // Listeners count only by presence, not identity, so newly created listeners do not make
        // otherwise equal models differ.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if (hasFixedSize != that.hasFixedSize) {
            return false;
        }
        if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
            return false;
        }
        if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
            return false;
        }
        if (paddingRes != that.paddingRes) {
            return false;
        }
        if (paddingDp != that.paddingDp) {
            return false;
        }
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
            return false;
        }
        if (models != null ? !models.equals(that.models) : that.models != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (hasFixedSize ? 1 : 0);
        // -0.0f does not equal +0.0f here, so it hashes as its nonzero bit pattern; this matches
        // Float.compare in equals, which also tells the two apart.
        result = 31 * result + (numViewsToShowOnScreen != +0.0f
            ? Float.floatToIntBits(numViewsToShowOnScreen)
            : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SampleJobOfferCarouselModel_{hasFixedSize_Boolean=" + hasFixedSize
            + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen
            + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount
            + ", paddingRes_Int=" + paddingRes
            + ", paddingDp_Int=" + paddingDp
            + ", padding_Padding=" + padding
            + ", models_List=" + models
            + "}"
            + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible,
        int widthVisible, NestedScrollDisabledRecyclerView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, object);
    }

    @Override
    public void unbind(NestedScrollDisabledRecyclerView object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        // clear() runs after the unbound listener, so the listener still sees the view before it
        // is cleared.
        object.clear();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NestedScrollDisabledRecyclerView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder,
        NestedScrollDisabledRecyclerView object, int position) {
        // Fails the bind if the model was changed after it was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(NestedScrollDisabledRecyclerView object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        // Validation runs after the bound listener, so a change made by that listener is caught
        // too.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The models check runs after the model is added, so a missing list is reported at add
        // time.
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }
}
