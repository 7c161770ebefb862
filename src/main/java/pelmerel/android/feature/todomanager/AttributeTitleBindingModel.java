/*
 * Describes one list row backed by a data-binding layout that shows a title, given as an int
 * resource id and as a String. A controller adds the model through addTo, which records its state.
 * Before and after the row is bound, that state is checked against the current hashCode, so setter
 * calls made after adding are caught. Binding either pushes every variable into the
 * ViewDataBinding and fails if the layout lacks one, or, when the recycled view last showed a
 * model of this class, pushes only the variables that differ.
 */
package pelmerel.android.feature.todomanager;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;

/**
 * A Model which represents a custom DataBinding layout.
 */
public class AttributeTitleBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, AttributeTitleModelBuilder {

    /**
     * Called at the end of handlePostBind when set. equals and hashCode look only at whether it is
     * null, not at which listener it is.
     */
    private OnModelBoundListener<AttributeTitleBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBoundListener;
    /**
     * Called after super.unbind when set, and counted in equality only by presence.
     */
    private OnModelUnboundListener<AttributeTitleBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;

    /**
     * Int resource id handed to the layout's textRes variable. Like any int field it is zero until
     * set.
     */
    private int textRes;
    private String text;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof AttributeTitleBindingModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        AttributeTitleBindingModel that = (AttributeTitleBindingModel) o;

        // Listeners affect equality only by presence, so two models holding different non-null
        // listeners still compare equal.
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if (textRes != that.textRes) {
            return false;
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }

        return true;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with that id. That result
        // is turned into an exception, so the first missing variable stops the bind.
        if (!binding.setVariable(BR.textRes, this.textRes)) {
            throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.text, this.text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order as equals. With super value s, no listeners, textRes
        // 5 and a null text, the result is s*31^6 + 155, wrapping on int overflow.
        int _result = super.hashCode();
        _result = 31 * _result + (onBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + textRes;
        _result = 31 * _result + (text != null ? text.hashCode() : 0);
        return _result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A null or differently typed previous model fails instanceof, so the full bind runs
        // instead of the diff.
        if (!(previousModel instanceof AttributeTitleBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }

        AttributeTitleBindingModel that = (AttributeTitleBindingModel) previousModel;

        // For example, if the previous model had textRes 3 and text "A" and this one has 3 and
        // "B", only BR.text is set.
        if (this.textRes != that.textRes) {
            binding.setVariable(BR.textRes, this.textRes);
        }
        if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
            binding.setVariable(BR.text, this.text);
        }
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder varHolder) {
        super.unbind(varHolder);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, varHolder);
        }
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder varHolder, int position) {
        // The listener runs before the check below, so a listener that changes this model is
        // reported by that check.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, varHolder, position);
        }
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder varHolder, int position) {
        // Compares the current hashCode with the one recorded at add time, catching setter calls
        // made between adding and binding.
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Records the state that the pre-bind and post-bind checks later compare against.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public pelmerel.android.feature.todomanager.AttributeTitleBindingModel setTextRes(int textRes) {
        // onMutation runs before the write so Epoxy's check against changing an already added
        // model sees the call.
        onMutation();
        this.textRes = textRes;
        return this;
    }

    @Override
    public String toString() {
        return "AttributeTitleBindingModel_{" +
                "textRes=" + textRes +
                ", text=" + text +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used when none is set on the model explicitly.
        return LayoutIds.attributeTitle;
    }

    @Override
    public pelmerel.android.feature.todomanager.AttributeTitleBindingModel id(long id) {
        // Returns this, typed as the concrete model, so chained setters stay available.
        super.id(id);
        return this;
    }

    @Override
    public pelmerel.android.feature.todomanager.AttributeTitleBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float layoutWidth, float layoutHeight, int layoutLeft,
                      int layoutTop, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityChanged(layoutWidth, layoutHeight, layoutLeft, layoutTop, holder);
    }

    @Override
    public void onVisibilityStateChanged(int percentVisibleHeight, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityStateChanged(percentVisibleHeight, holder);
    }

    @Override
    public pelmerel.android.feature.todomanager.AttributeTitleBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

}
