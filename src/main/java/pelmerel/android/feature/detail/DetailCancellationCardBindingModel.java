/*
 * Holds the values for one cancellation card in an Epoxy list and pushes them into the card
 * layout's data binding variables. Callers fill it through the chained setters of the builder
 * interface and then add it to a controller. From then on, the pre-bind and post-bind hooks check
 * that no field has changed. Binding runs either in full, failing loudly when the layout lacks a
 * variable, or as a diff against the model previously bound to the view, touching only changed
 * values. equals and hashCode decide whether the list treats two instances as the same content;
 * listeners count only by whether they are set.
 */
package pelmerel.android.feature.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Serves both as the list model and as its own builder: every setter and id call returns this same
 * instance.
 */
public class DetailCancellationCardBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, DetailCancellationCardBindingModelBuilder {
    /**
     * Called in handlePostBind after each bind. Only its presence, not its identity, counts in
     * equals and hashCode.
     */
    private com.airbnb.epoxy.OnModelBoundListener<DetailCancellationCardBindingModel, DataBindingHolder> onBoundListener;
    /**
     * Called in unbind after the base class has released the holder. Like the bound listener, it
     * is compared only as null or non-null.
     */
    private com.airbnb.epoxy.OnModelUnboundListener<DetailCancellationCardBindingModel, DataBindingHolder> onUnboundListener;
    /**
     * Title resource id handed to the layout as an int. It stays 0 until setTitleRes is called.
     */
    private int titleRes;
    /**
     * Literal title text bound next to titleRes. It is compared by value, and null equals only
     * null.
     */
    private String title;
    private int textRes;
    private String text;
    private int buttonTextRes;
    private String buttonText;
    /**
     * Click handler for the card's button. Equality looks only at whether it is null, so swapping
     * one handler for another leaves equals unchanged.
     */
    private View.OnClickListener buttonClickListener;

    /**
     * Checks identity, then type, then base-class state, then each field in declaration order,
     * returning false at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetailCancellationCardBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DetailCancellationCardBindingModel that = (DetailCancellationCardBindingModel) o;
        // Listeners count only by presence: two models holding different non-null listeners still
        // compare equal at this step.
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if (titleRes != that.titleRes) {
            return false;
        }
        // Null-safe string check: both null is equal, and one null is not. Otherwise String.equals
        // decides; for example, title "A" against null returns false.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (textRes != that.textRes) {
            return false;
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (buttonTextRes != that.buttonTextRes) {
            return false;
        }
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
            return false;
        }
        if ((buttonClickListener == null) != (that.buttonClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Full bind that sets every variable. setVariable returns false when the layout has no
     * variable for that key, and that result becomes an IllegalStateException. So a mismatch
     * between this model and its layout fails at the first bind instead of leaving part of the
     * card blank.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.titleRes, titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.textRes, textRes)) {
            throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.text, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.buttonTextRes, buttonTextRes)) {
            throw new IllegalStateException("The attribute buttonTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.buttonText, buttonText)) {
            throw new IllegalStateException("The attribute buttonText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.buttonClickListener, buttonClickListener)) {
            throw new IllegalStateException("The attribute buttonClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Mixes the same fields that equals checks, multiplying by 31 at each step, so equal models
     * hash the same. Listeners add 1 or 0 by presence. Setting only buttonClickListener, the last
     * step, raises the hash by exactly 1 over the same model without it.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        // Two constant slots: each only multiplies the running value by 31 and adds nothing.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + titleRes;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + textRes;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + buttonTextRes;
        result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
        result = 31 * result + (buttonClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Partial bind against the model last shown in this view. If that model is a different type,
     * it falls back to the full bind. Otherwise it sets only the values that differ, and ignores
     * setVariable's result. Example: prebuilt textRes 4 against this textRes 3 updates textRes
     * alone.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel prebuiltModel) {
        if (!(prebuiltModel instanceof DetailCancellationCardBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        DetailCancellationCardBindingModel that = (DetailCancellationCardBindingModel) prebuiltModel;
        if (titleRes != that.titleRes) {
            binding.setVariable(BR.titleRes, titleRes);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(BR.title, title);
        }
        if (textRes != that.textRes) {
            binding.setVariable(BR.textRes, textRes);
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            binding.setVariable(BR.text, text);
        }
        if (buttonTextRes != that.buttonTextRes) {
            binding.setVariable(BR.buttonTextRes, buttonTextRes);
        }
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
            binding.setVariable(BR.buttonText, buttonText);
        }
        // The click handler is pushed only when its presence changes, matching equals. A new
        // non-null handler replacing a non-null one is not set at this step.
        if ((buttonClickListener == null) != (that.buttonClickListener == null)) {
            binding.setVariable(BR.buttonClickListener, buttonClickListener);
        }
    }

    /**
     * The base class releases the holder first. Only then does the unbound listener, if set,
     * receive this model and the holder.
     */
    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Each setter calls onMutation before writing, so the Epoxy base class can act on changes to a
     * model that is already added. Each then returns this for chaining.
     */
    @Override
    public DetailCancellationCardBindingModel setTitleRes(int titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    @Override
    public DetailCancellationCardBindingModel setTextRes(int textRes) {
        onMutation();
        this.textRes = textRes;
        return this;
    }

    @Override
    public DetailCancellationCardBindingModel setButtonTextRes(int buttonTextRes) {
        onMutation();
        this.buttonTextRes = buttonTextRes;
        return this;
    }

    @Override
    public DetailCancellationCardBindingModel setButtonClickListener(View.OnClickListener buttonClickListener) {
        onMutation();
        this.buttonClickListener = buttonClickListener;
        return this;
    }

    /**
     * Adds the model to the controller, then registers it for debug validation, so the later
     * validation calls compare against its state at add time.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The bound listener runs before the unchanged-state check. A listener that alters the model
     * during binding is therefore caught by that check.
     */
    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before binding and checks that nothing changed between addTo and this bind at adapter
     * position i.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, DataBindingHolder holder1, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Lists every data field, then appends the base class's text. Listeners other than the click
     * handler are left out.
     */
    @Override
    public String toString() {
        return "DetailCancellationCardBindingModel_{" +
                "titleRes=" + titleRes +
                ", title=" + title +
                ", textRes=" + textRes +
                ", text=" + text +
                ", buttonTextRes=" + buttonTextRes +
                ", buttonText=" + buttonText +
                ", buttonClickListener=" + buttonClickListener +
                "}" + super.toString();
    }

    /**
     * Returns this typed as this class, so chained calls keep access to its setters.
     */
    @Override
    public DetailCancellationCardBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DetailCancellationCardBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Delegates unchanged to the base class, using this model's holder type.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Layout used by this model. Its data variables must cover every key set in
     * setDataBindingVariables, or the full bind throws.
     */
    @Override
    protected int getDefaultLayout() {
        return DetailLayouts.detail_cancellation_card;
    }

    /**
     * Stores the span callback in the base class and returns this for chaining.
     */
    @Override
    public DetailCancellationCardBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
}
