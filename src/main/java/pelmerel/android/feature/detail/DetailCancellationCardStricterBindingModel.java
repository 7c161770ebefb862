/*
 * Describes one card row for an Epoxy list, holding a title, body text and button label, each as
 * an int resource id and a String, plus a button click listener. It pushes these values into a
 * data-binding layout. Setters call onMutation before writing, and addTo records the state that
 * handlePreBind and handlePostBind later check. Binding runs either through the strict
 * setDataBindingVariables, which throws when the layout lacks a variable, or through the diff
 * form, which writes only fields that differ from the previously bound model. equals and hashCode
 * read the same fields, but treat listeners by presence only.
 */
package pelmerel.android.feature.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class DetailCancellationCardStricterBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DetailCancellationCardBindingModelBuilder {
    /**
     * Invoked in handlePostBind with the holder and adapter position; when null the callback is
     * skipped, and in equals and hashCode only its presence counts.
     */
    private OnModelBoundListener<DetailCancellationCardStricterBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Invoked from unbind after the base class has released the holder; null means no callback.
     */
    private OnModelUnboundListener<DetailCancellationCardStricterBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityListener_epoxyGeneratedModel;
    /**
     * Each label travels twice, as a resource id and as a String, and both halves are bound as
     * separate layout variables, so a label is considered changed when either half differs.
     */
    private int titleRes;
    private String title;
    private int textRes;
    private String text;
    private int buttonTextRes;
    private String buttonText;
    /**
     * Bound to the layout, but equals, hashCode and the diff bind look only at whether it is null.
     */
    private View.OnClickListener buttonClickListener;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetailCancellationCardStricterBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DetailCancellationCardStricterBindingModel that = (DetailCancellationCardStricterBindingModel) o;
        // Listeners compare by presence only, so two models holding different non-null listener
        // instances are equal, and a fresh listener alone does not count as a change.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityListener_epoxyGeneratedModel == null) != (that.onModelVisibilityListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (titleRes != that.titleRes) {
            return false;
        }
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

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BindingVariables.titleRes, titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.textRes, textRes)) {
            throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.text, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.buttonTextRes, buttonTextRes)) {
            throw new IllegalStateException("The attribute buttonTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.buttonText, buttonText)) {
            throw new IllegalStateException("The attribute buttonText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.buttonClickListener, buttonClickListener)) {
            throw new IllegalStateException("The attribute buttonClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityListener_epoxyGeneratedModel != null ? 1 : 0);
        // These two steps add nothing, but they still multiply the running value by 31 and so
        // shift the weight of every later field.
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + titleRes;
        _result = 31 * _result + (title != null ? title.hashCode() : 0);
        _result = 31 * _result + textRes;
        _result = 31 * _result + (text != null ? text.hashCode() : 0);
        _result = 31 * _result + buttonTextRes;
        _result = 31 * _result + (buttonText != null ? buttonText.hashCode() : 0);
        _result = 31 * _result + (buttonClickListener != null ? 1 : 0);
        return _result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof DetailCancellationCardStricterBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        DetailCancellationCardStricterBindingModel that = (DetailCancellationCardStricterBindingModel) previousModel;
        if (titleRes != that.titleRes) {
            binding.setVariable(BindingVariables.titleRes, titleRes);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(BindingVariables.title, title);
        }
        if (textRes != that.textRes) {
            binding.setVariable(BindingVariables.textRes, textRes);
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            binding.setVariable(BindingVariables.text, text);
        }
        if (buttonTextRes != that.buttonTextRes) {
            binding.setVariable(BindingVariables.buttonTextRes, buttonTextRes);
        }
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
            binding.setVariable(BindingVariables.buttonText, buttonText);
        }
        // A listener is rewritten only when it switches between null and non-null, the same rule
        // equals uses; swapping one non-null listener for another writes nothing.
        if ((buttonClickListener == null) != (that.buttonClickListener == null)) {
            binding.setVariable(BindingVariables.buttonClickListener, buttonClickListener);
        }
    }

    @Override
    public void unbind(final DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (onModelVisibilityListener_epoxyGeneratedModel != null) {
            onModelVisibilityListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public DetailCancellationCardStricterBindingModel setButtonClickListener(View.OnClickListener buttonClickListener) {
        onMutation();
        this.buttonClickListener = buttonClickListener;
        return this;
    }

    @Override
    public DetailCancellationCardStricterBindingModel setButtonTextRes(int buttonTextRes) {
        onMutation();
        this.buttonTextRes = buttonTextRes;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, final DataBindingEpoxyModel.DataBindingHolder data, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "DetailCancellationCardStricterBindingModel_{" +
                "titleRes=" + titleRes +
                ", title=" + title +
                ", textRes=" + textRes +
                ", text=" + text +
                ", buttonTextRes=" + buttonTextRes +
                ", buttonText=" + buttonText +
                ", buttonClickListener=" + buttonClickListener +
                "}" + super.toString();
    }

    @Override
    public DetailCancellationCardStricterBindingModel setTextRes(int textRes) {
        onMutation();
        this.textRes = textRes;
        return this;
    }

    @Override
    public DetailCancellationCardStricterBindingModel setTitleRes(int titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    @Override
    public DetailCancellationCardStricterBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DetailCancellationCardStricterBindingModel id(CharSequence value) {
        super.id(value);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    protected int getDefaultLayout() {
        return DetailLayouts.CANCELLATION_CARD_STRICTER;
    }

    @Override
    public DetailCancellationCardStricterBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
}
