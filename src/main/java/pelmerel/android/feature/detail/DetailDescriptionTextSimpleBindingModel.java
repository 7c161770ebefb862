/*
 * Epoxy model that passes one int value, text, into the data binding of the
 * view_holder_detail_description_text_simple layout. A controller adds it through addTo, which
 * also records its state for debug validation. Epoxy then calls handlePreBind,
 * setDataBindingVariables and handlePostBind as the row is bound. equals and hashCode cover text
 * and whether each listener is set, so Epoxy's diff treats a change in any of them as a changed
 * row. The two-argument setDataBindingVariables compares against the previously bound model and
 * re-sets text only when it differs.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

public class DetailDescriptionTextSimpleBindingModel
        extends DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DetailSimpleBuilder
 {

    /**
     * Optional callbacks run after bind and after unbind. equals and hashCode look only at whether
     * each one is null, not at which listener it is.
     */
    private com.airbnb.epoxy.OnModelBoundListener<DetailDescriptionTextSimpleBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<DetailDescriptionTextSimpleBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
    /**
     * Value bound to BR.text. In this class only setLabelRes writes it.
     */
    private int text;

    /**
     * Two models are equal only if they are the same class, super.equals holds, each listener has
     * the same null-ness, and text matches. Epoxy's diff uses this to decide whether a row must
     * rebind.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetailDescriptionTextSimpleBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DetailDescriptionTextSimpleBindingModel that = (DetailDescriptionTextSimpleBindingModel) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (text != that.text) {
            return false;
        }
        return true;
    }

    /**
     * Full bind. setVariable returns false when the layout declares no variable with the BR.text
     * id. That case becomes an IllegalStateException, so a mismatch between layout and model fails
     * on the first bind.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BR.text, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model " + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name " + "was not found in the layout.");
        }
    }

    /**
     * The base unbind runs first; the optional callback then receives the same holder.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Mixes the same fields as equals with multiplier 31, in int arithmetic that wraps on
     * overflow. For example, with base hash h, no listeners and text 5, the result is h*31^5 + 5,
     * which is h*28629151 + 5. It must stay in step with equals, because the validation checks
     * compare these hashes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + text;
        return result;
    }

    /**
     * Partial rebind. A previous model of another class gets a full bind. Otherwise only a text
     * that differs is re-set, and the result of setVariable is not checked on this path.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof DetailDescriptionTextSimpleBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        DetailDescriptionTextSimpleBindingModel that = (DetailDescriptionTextSimpleBindingModel) previousModel;

        if (text != that.text) {
            dataBinding.setVariable(BR.text, text);
        }
    }

    /**
     * The bound callback runs first. The hash is then compared with the one recorded at addTo, so
     * a change made during binding is reported.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Checks that the model was not changed between addTo and binding. The int argument, model, is
     * passed on as the position.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int model) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", model);
    }

    /**
     * super.addTo adds the model. addWithDebugValidation then stores the state that both validate
     * calls compare against.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * Writes text, the value bound to BR.text, after onMutation, and returns this for chaining.
     */
    @Override
    public DetailDescriptionTextSimpleBindingModel setLabelRes(int text) {
        onMutation();
        this.text = text;
        return this;
    }

    @Override
    public String toString() {
        return "DetailDescriptionTextSimpleBindingModel_{" +
                "text=" + text +
                "}" + super.toString();
    }

    /**
     * Both id overloads forward to the base id and return this as the concrete type, so chains
     * keep access to this class's setters.
     */
    @Override
    public DetailDescriptionTextSimpleBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DetailDescriptionTextSimpleBindingModel setId(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Both visibility callbacks only forward to the base implementation.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    /**
     * Forwards to the base and returns this for chaining.
     */
    @Override
    public DetailDescriptionTextSimpleBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Layout this model binds into; it must declare the text variable, or the full bind throws.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_detail_description_text_simple;
    }
}
