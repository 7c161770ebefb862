/*
 * Epoxy model for one explanation item that holds an illustration resource, a background drawable
 * and a Spannable text and pushes them into the layout's data binding variables. Each builder
 * setter calls onMutation before writing. handlePreBind and handlePostBind check that the model
 * has not changed since it was added, both before binding and after the bound listener has run.
 * equals and hashCode cover the three values but only whether each listener is set, and Epoxy's
 * diffing relies on them to spot changed items. When rebinding over a previous model of the same
 * class, only the changed variables are written again.
 */
package pelmerel.android.feature.intro;

import android.text.Spannable;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class ExplanationItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ExplanationItemModelBuilder {
    /**
     * Counts in equals and hashCode only by being set or not. When set, it runs from
     * handlePostBind.
     */
    private OnModelBoundListener<ExplanationItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

    /**
     * Counts in equals and hashCode only by being set or not. When set, it runs from unbind after
     * super.unbind.
     */
    private OnModelUnboundListener<ExplanationItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * Stays 0 until illustrationRes() is called and is passed to the binding unchanged.
     */
    private int illustrationRes;

    private int backgroundDrawable;

    /**
     * May be null. equals, hashCode and the rebind check all treat null as its own value, so null
     * against non-null counts as a change.
     */
    private Spannable spannableString;

    public ExplanationItemBindingModel() {
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(!(o instanceof ExplanationItemBindingModel)) {
            return false;
        }
        // super.equals compares the base model's state, so two items with equal fields still
        // differ when that state differs.
        if(!super.equals(o)) {
            return false;
        }
        ExplanationItemBindingModel that = (ExplanationItemBindingModel)o;
        // Only presence is compared: two models that hold different listener objects still compare
        // equal here.
        if((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if(illustrationRes != that.illustrationRes) {
            return false;
        }
        if(backgroundDrawable != that.backgroundDrawable) {
            return false;
        }
        if(spannableString != null? !spannableString.equals(that.spannableString): that.spannableString != null) {
            return false;
        }
        return true;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with that id, and the
        // mismatch surfaces as an exception. The checks run in order, illustrationRes,
        // backgroundDrawable, spannableString, so a failure stops the variables after it from
        // being set.
        if(!binding.setVariable(BindingVariables.illustrationResId, this.illustrationRes)) {
            throw new IllegalStateException("The attribute illustrationRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if(!binding.setVariable(BindingVariables.backgroundDrawableId, this.backgroundDrawable)) {
            throw new IllegalStateException("The attribute backgroundDrawable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if(!binding.setVariable(BindingVariables.spannableStringId, this.spannableString)) {
            throw new IllegalStateException("The attribute spannableString was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners add 1 or 0, in step with equals, which compares only whether they are set.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null?1:0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null?1:0);
        // These two terms only multiply the running value by 31 each and fold in no field.
        result = 31 * result +0;
        result = 31 * result + 0;
        result = 31 * result + illustrationRes;
        result = 31 * result + backgroundDrawable;
        // A null spannableString adds 0, matching equals, which treats two null values as equal.
        result = 31 * result + (spannableString != null?spannableString.hashCode(): 0);
        return result;
    }

    // Only rebinds the variables that changed compared to the previous model.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A previous model of another class gives nothing to compare against, so all three
        // variables go through the checked full bind.
        if(!(previousModel instanceof ExplanationItemBindingModel)) {
            this.setDataBindingVariables(binding);
        } else {
            ExplanationItemBindingModel that = (ExplanationItemBindingModel)previousModel;
            // For example, if only backgroundDrawable changed from 0 to a new id, this call and
            // the text call are skipped and just that one variable is set.
            if(this.illustrationRes != that.illustrationRes) {
                binding.setVariable(BindingVariables.illustrationResId, this.illustrationRes);
            }
            if(this.backgroundDrawable != that.backgroundDrawable) {
                binding.setVariable(BindingVariables.backgroundDrawableId, this.backgroundDrawable);
            }
            if(this.spannableString != null? !this.spannableString.equals(that.spannableString): that.spannableString != null) {
                binding.setVariable(BindingVariables.spannableStringId, this.spannableString);
            }
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // super.unbind runs first, so the listener receives the holder after the base unbinding.
        super.unbind(holder);
        if(this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public ExplanationItemBindingModel backgroundDrawable(int backgroundDrawable) {
        // onMutation runs before the write, giving Epoxy the chance to reject a change to a model
        // that is already added to a controller.
        this.onMutation();
        this.backgroundDrawable = backgroundDrawable;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The bound listener runs before validation, so a listener that changes this model makes
        // the following check throw.
        if(this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // addWithDebugValidation runs after the normal add and records the state that the later
        // validateStateHasNotChangedSinceAdded calls compare against.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Runs before any binding and catches changes made between adding the model and binding
        // it.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ExplanationItemBindingModel illustrationRes(int illustrationRes) {
        this.onMutation();
        this.illustrationRes = illustrationRes;
        return this;
    }

    @Override
    public String toString() {
        return "ExplanationItemBindingModel_{illustrationRes=" + illustrationRes + ", backgroundDrawable=" + backgroundDrawable + ", spannableString=" + spannableString + "}" + super.toString();
    }

    @Override
    public ExplanationItemBindingModel spannableString(Spannable Spannable) {
        this.onMutation();
        this.spannableString = Spannable;
        return this;
    }

    @Override
    public ExplanationItemBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ExplanationItemBindingModel key(CharSequence key) {
        // The key is passed to super.id, so a CharSequence key becomes this model's id.
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float zoomProportion, float viewportHeight, int left, int top, DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityChanged(zoomProportion, viewportHeight, left, top, holder);
    }

    @Override
    public void onVisibilityStateChanged(int position, DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityStateChanged(position, holder);
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used when no other is set. It is the same id that DataBinderMapperImpl maps to
        // the binding class.
        return IntroLayoutIds.explanationItemLayout;
    }

    @Override
    public ExplanationItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
