/*
 * An Epoxy data-binding model for a title row that sends titleRes and title into the layout from
 * getDefaultLayout. addTo records the model's hash, and handlePreBind and handlePostBind recheck
 * it, so a field change after adding is caught as long as hashCode covers that field.
 * setDataBindingVariables writes both values in full, or, given a previous model of this type,
 * only the ones that changed. Listeners take part in equals and hashCode only by presence.
 */
package pelmerel.android.feature.feed;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import androidx.databinding.ViewDataBinding;


public class HomeScreenTitleModel
        extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, HomeScreenTitleModelBuilder {
    /**
     * Called from handlePostBind with this model, the holder and the position, only when non-null.
     */
    private OnModelBoundListener<HomeScreenTitleModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBoundListener_epoxyGeneratedModel;
    
    /**
     * Called from unbind once the base unbind has run, only when non-null.
     */
    private OnModelUnboundListener<HomeScreenTitleModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_epoxyGeneratedModel;
    
    /**
     * Passed to the layout as is; 0 until setTitleRes is called.
     */
    private int titleRes;
    
    /**
     * Compared by value in equals and in the diffing bind; null matches only null.
     */
    private String title;
    
    public HomeScreenTitleModel() {
    }
    
    /**
     * Returns false at the first difference, checked in this order: type, base state, listener
     * presence, titleRes, then title.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeScreenTitleModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        
        HomeScreenTitleModel that = (HomeScreenTitleModel) o;
        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnboundListener_epoxyGeneratedModel
                == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (titleRes != that.titleRes) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        return true;
    }
    
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no such variable; titleRes is checked
        // first, so a missing titleRes throws before title is sent.
        if (!binding.setVariable(BindingVariables.titleRes, titleRes)) {
            throw new IllegalStateException(
                    "The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
                    + " data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.title, title)) {
            throw new IllegalStateException(
                    "The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
                    + " data variable of that name was not found in the layout.");
        }
    }
    
    @Override
    public int hashCode() {
        int result = 0;
        // With a super hash of 1, no listeners, titleRes 5 and title null, the running total goes
        // 1, 31, 961, 29791, 923521, 28629156, then 887503836; larger inputs wrap around in int
        // arithmetic.
        result = 31 * result + (super.hashCode());
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + titleRes;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }
    
    @Override
    protected void setDataBindingVariables(final ViewDataBinding binding,
                                    final com.airbnb.epoxy.EpoxyModel previousModel) {
        // A null or other-type previous model leaves nothing to diff, so both variables go through
        // the checked full bind.
        if (!(previousModel instanceof HomeScreenTitleModel)) {
            setDataBindingVariables(binding);
            return;
        }
        HomeScreenTitleModel that = (HomeScreenTitleModel) previousModel;
        // Only changed values are written, and unlike the full bind the result of setVariable is
        // not checked.
        if (titleRes != that.titleRes) {
            binding.setVariable(BindingVariables.titleRes, titleRes);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(BindingVariables.title, title);
        }
    }
    
    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs first, then the listener is told.
        super.unbind(holder);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }
    
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation must follow the base add; it records the hash the bind checks
        // compare with.
        addWithDebugValidation(controller);
    }
    
    @Override
    public HomeScreenTitleModel setTitleRes(int titleRes) {
        // onMutation runs before the write so the base class can refuse a change to a model
        // already added.
        onMutation();
        this.titleRes = titleRes;
        return this;
    }
    
    @Override
    public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
        // The listener runs before validation, so any change it makes to this model is caught.
        if (onBoundListener_epoxyGeneratedModel != null) {
            onBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    
    @Override
    public void handlePreBind(EpoxyViewHolder viewBindingGroup,
                               final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Detects changes made between addTo and binding by comparing the current hash with the
        // recorded one.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
    
    @Override
    public HomeScreenTitleModel id(long id) {
        super.id(id);
        return this;
    }
    
    @Override
    public HomeScreenTitleModel setId(CharSequence appModelId) {
        // Passes the text to the base id(CharSequence) and returns this typed for chaining.
        super.id(appModelId);
        return this;
    }
    
    @Override
    protected int getDefaultLayout() {
        // Default layout; it must declare titleRes and title or the full bind throws.
        return R.layout.view_holder_home_screen_title;
    }
    
    @Override
    public HomeScreenTitleModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
    
    @Override
    public void onVisibilityChanged(float percentVisibleBefore, float percentVisibleAfter,
                   int totalViewVisibleHeight, int visibleHeight, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        // Forwards unchanged; the override only fixes the holder type.
        super.onVisibilityChanged(percentVisibleBefore, percentVisibleAfter, totalViewVisibleHeight, visibleHeight, holder);
    }
    
    @Override
    public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }
    
    @Override
    public String toString() {
        // Prints titleRes and title, then the base class description.
        return "HomeScreenTitleBindingModel_{"
               + "titleRes="
               + titleRes
               + ", title="
               + title
               + "}" + super.toString();
    }
    
}
