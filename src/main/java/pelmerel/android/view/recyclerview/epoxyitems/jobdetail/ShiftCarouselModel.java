/*
 * Epoxy model that builds a LabelCarouselItem in code, spanning the full row, and copies its
 * settings onto that view when bound. A BitSet records which setters ran. Bit 6 marks the models
 * list that addTo requires, and bits 1–5 choose which value bind applies within each group of
 * alternatives. The two-argument bind compares against the previously bound model and calls the
 * view's setters only for values that differ. equals and hashCode cover every setting, while
 * listeners count only by whether they are set.
 */
package pelmerel.android.view.recyclerview.epoxyitems.jobdetail;

import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.BitSet;
import java.util.List;

public class ShiftCarouselModel extends EpoxyModel<LabelCarouselItem> implements
    GeneratedModel<LabelCarouselItem>, ShiftCarouselModelBuilder{

    /**
     * Holds the OnModelBoundListener given to setOnBoundListener; handlePostBind calls it after
     * each bind.
     */
    private OnModelBoundListener<ShiftCarouselModel, LabelCarouselItem> onUnboundListener_epoxyGeneratedModelUnboundListener;
    /**
     * Holds the OnModelUnboundListener given to setOnUnboundListener; unbind calls it before
     * clearing the view.
     */
    private OnModelUnboundListener<ShiftCarouselModel, LabelCarouselItem> onBoundListener_epoxyGeneratedModelBoundListener;
    /**
     * Index 1 is numViewsToShowOnScreen, 2 initialPrefetchItemCount, 3 paddingRes, 4 paddingDp, 5
     * padding and 6 models; index 0 is never read.
     */
    private final BitSet assignedAttributes = new BitSet(7);
    private boolean hasFixedSize_Boolean;
    private float numViewsToShowOnScreen_Float;
    private int initialPrefetchItemCount_Int;
    private int paddingRes_Int;
    private int paddingDp_Int;
    private Carousel.Padding padding_Padding;
    private List<? extends EpoxyModel<?>> models_List;

    public ShiftCarouselModel() {
        this.hasFixedSize_Boolean = false;
        this.numViewsToShowOnScreen_Float = 0;
        this.initialPrefetchItemCount_Int = 0;
        this.paddingRes_Int = 0;
        // -1 is the paddingDp value bind falls back to when no padding setter has marked its bit.
        this.paddingDp_Int = -1;
        this.padding_Padding = null;
    }

    @Override
    public void bind(LabelCarouselItem object) {
        super.bind(object);

        // Padding options are exclusive and are checked in this order: paddingRes, paddingDp,
        // Padding object. With none marked, the view gets setPaddingDp(-1).
        if (assignedAttributes.get(3)) object.setPaddingRes(paddingRes_Int);
        else if (assignedAttributes.get(4)) object.setPaddingDp(paddingDp_Int);
        else if (assignedAttributes.get(5)) object.setPadding(padding_Padding);
        else object.setPaddingDp(paddingDp_Int);
        object.setHasFixedSize(hasFixedSize_Boolean);

        // The count group uses the same precedence: numViewsToShowOnScreen, then
        // initialPrefetchItemCount, else numViewsToShowOnScreen with its default 0.
        if (assignedAttributes.get(1)) object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        else if (assignedAttributes.get(2)) object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
        else object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        object.setModels(models_List);
    }

    @Override
    public void bind(LabelCarouselItem object, EpoxyModel previousModel) {
        // A different model class gives no values to compare, so every attribute is applied.
        if (!(previousModel instanceof ShiftCarouselModel)) {
            bind(object);
            return;
        }
        ShiftCarouselModel that = (ShiftCarouselModel) previousModel;
        super.bind(object);
         
        if (assignedAttributes.get(3)) {
            if (paddingRes_Int != that.paddingRes_Int) {
                object.setPaddingRes(paddingRes_Int);
            }
        } else if (assignedAttributes.get(4)) {
            if (paddingDp_Int != that.paddingDp_Int) {
                object.setPaddingDp(paddingDp_Int);
            }
        } else if (assignedAttributes.get(5)) {
            // Padding is compared only when the previous model also used a Padding object.
            // Otherwise the view last had a different padding option, so the value is applied
            // unconditionally.
            if (that.assignedAttributes.get(5)) {
                if ((padding_Padding != null) ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
                    object.setPadding(padding_Padding);
                }
            } else {
                object.setPadding(padding_Padding);
            }
        } else if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
            object.setPaddingDp(paddingDp_Int);
        }
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            object.setHasFixedSize(hasFixedSize_Boolean);
        }
         
        if (assignedAttributes.get(1)) {
            if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
            }
        } else if (assignedAttributes.get(2)) {
            if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
            }
        } else if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        // Null-safe list equality; an equal list leaves the view's models untouched.
        if ((models_List != null) ? !models_List.equals(that.models_List) : that.models_List != null) {
            object.setModels(models_List);
        }
    }

    @Override
    protected int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource to report.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the carousel take a whole row in a grid.
        return totalSpanCount;
    }

    @Override
    public LabelCarouselItem buildView(ViewGroup parent) {
        LabelCarouselItem view = new LabelCarouselItem(parent.getContext());
        // Width matches the parent, and height wraps the carousel's content.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        view.setLayoutParams(params);
        return view;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void handlePostBind(LabelCarouselItem object, int position) {
        if (onUnboundListener_epoxyGeneratedModelUnboundListener != null) {
            onUnboundListener_epoxyGeneratedModelUnboundListener.onModelBound(this, object, position);
        }
        // The check runs after the listener, so changes made by the listener are caught as well.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, LabelCarouselItem object, int position) {
        // Catches changes made after addTo but before the view is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ShiftCarouselModel setModels(List<? extends EpoxyModel<?>> models) {
        // Null is rejected, so a set bit 6 always means a non-null list.
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        assignedAttributes.set(6);
        // onMutation runs before the assignment, so if it throws the model keeps its previous
        // list.
        onMutation();
        this.models_List = models;
        return this;
    }

    @Override
    public ShiftCarouselModel setOnBoundListener(OnModelBoundListener<ShiftCarouselModel, LabelCarouselItem> onBoundListener) {
        onMutation();
        this.onUnboundListener_epoxyGeneratedModelUnboundListener = onBoundListener;
        return this;
    }

    @Override
    public ShiftCarouselModel setOnUnboundListener(OnModelUnboundListener<ShiftCarouselModel, LabelCarouselItem> onUnboundListener) {
        onMutation();
        this.onBoundListener_epoxyGeneratedModelBoundListener = onUnboundListener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ShiftCarouselModel)) return false;
        if (!super.equals(o)) return false;
        ShiftCarouselModel that = (ShiftCarouselModel) o;
        // Listeners are compared only by presence, so two models with different non-null listeners
        // are equal.
        if ((onUnboundListener_epoxyGeneratedModelUnboundListener == null) != (that.onUnboundListener_epoxyGeneratedModelUnboundListener == null)) {
            return false;
        }
        if ((onBoundListener_epoxyGeneratedModelBoundListener == null) != (that.onBoundListener_epoxyGeneratedModelBoundListener == null)) {
            return false;
        }
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) return false;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f.
        if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) return false;
        if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) return false;
        if (paddingRes_Int != that.paddingRes_Int) return false;
        if (paddingDp_Int != that.paddingDp_Int) return false;
        if ((padding_Padding != null) ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) return false;
        if ((models_List != null) ? !models_List.equals(that.models_List) : that.models_List != null) return false;
        return true;
    }

    @Override
    public ShiftCarouselModel setPadding(Carousel.Padding padding) {
        assignedAttributes.set(5);
        // Setting a Padding object clears the other padding options and restores their constructor
        // defaults, keeping the three exclusive.
        assignedAttributes.clear(3);
        paddingRes_Int = 0;
        assignedAttributes.clear(4);
        paddingDp_Int = -1;
        onMutation();
        // A null padding is accepted and still marks bit 5, so bind passes null to setPadding.
        this.padding_Padding = padding;
        return this;
    }

    @Override
    public void unbind(LabelCarouselItem object) {
        super.unbind(object);
        if (onBoundListener_epoxyGeneratedModelBoundListener != null) {
            // The unbound listener runs before the view's clear().
            onBoundListener_epoxyGeneratedModelBoundListener.onModelUnbound(this, object);
        }
        object.clear();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onUnboundListener_epoxyGeneratedModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onBoundListener_epoxyGeneratedModelBoundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
        // != compares numerically, so both 0.0f and -0.0f contribute 0.
        result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
        result = 31 * result + initialPrefetchItemCount_Int;
        result = 31 * result + paddingRes_Int;
        result = 31 * result + paddingDp_Int;
        result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
        result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The models check comes after the model is added, so a missing setModels fails with the
        // model already handed to the controller.
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public String toString() {
        // Listeners are omitted, and the base model's text is appended.
        return "ShiftCarouselModel_{" +
                "hasFixedSize_Boolean=" + hasFixedSize_Boolean +
                ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
                ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
                ", paddingRes_Int=" + paddingRes_Int +
                ", paddingDp_Int=" + paddingDp_Int +
                ", padding_Padding=" + padding_Padding +
                ", models_List=" + models_List +
                "}" + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LabelCarouselItem object) {
        // Visibility callbacks are passed straight to the base model.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LabelCarouselItem object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    
    @Override
    public ShiftCarouselModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // This override and the id overrides below only narrow the return type to
        // ShiftCarouselModel, so calls can be chained.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    
    @Override
    public ShiftCarouselModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ShiftCarouselModel setId(CharSequence key) {
        // The CharSequence key goes to the base id(CharSequence) overload.
        super.id(key);
        return this;
    }
}
