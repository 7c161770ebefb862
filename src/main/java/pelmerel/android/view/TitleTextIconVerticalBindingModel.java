/*
 * Models a vertical row with an icon, a title and a text line for an Epoxy list, pushing nine
 * fields into the title_text_icon_vertical layout's data-binding variables. The field setters,
 * including the builder-style aliases clickListener, subTitleRes and disabled, store values only
 * after calling onMutation, so Epoxy can refuse changes once the model is added. A full bind sets
 * every variable and throws if one is missing from the layout. A rebind over a previous model of
 * this class pushes only the fields that differ. equals and hashCode cover the same fields, which
 * gives Epoxy's diffing and its pre-bind and post-bind state checks a consistent view.
 */
package pelmerel.android.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelBoundListener;

public class TitleTextIconVerticalBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, IconTitleTextModelBuilder {
    private OnModelBoundListener<TitleTextIconVerticalBindingModel, DataBindingHolder> boundListener;
    private OnModelUnboundListener<TitleTextIconVerticalBindingModel, DataBindingHolder> unboundListener;
    /**
     * This field is bound to the layout variable named setMarginStart, not marginStartEnabled, and
     * toString prints it under that name as well.
     */
    private boolean marginStartEnabled;
    /**
     * This is passed through to the layout as a plain int, with no range check in this class.
     */
    private int titleVisibility;
    private int textRes;
    /**
     * Both this string and textRes are sent to the layout on every full bind. This class does not
     * choose between them.
     */
    private String text;
    private int titleRes;
    /**
     * Like text, this is sent alongside its resource id (titleRes), and both are compared by
     * value.
     */
    private String title;
    private int iconTintColorRes;
    private int iconRes;
    private View.OnClickListener clickListener;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TitleTextIconVerticalBindingModel)) return false;
        if (!super.equals(o)) return false;

        TitleTextIconVerticalBindingModel that = (TitleTextIconVerticalBindingModel) o;

        // Listeners are compared by presence only: any two non-null listeners count as equal.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null))
            return false;
        if (marginStartEnabled != that.marginStartEnabled) return false;
        if (titleVisibility != that.titleVisibility) return false;
        if (textRes != that.textRes) return false;
        // A null string equals only null. Otherwise String.equals decides, and title below follows
        // the same rule.
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        if (titleRes != that.titleRes) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (iconTintColorRes != that.iconTintColorRes) return false;
        if (iconRes != that.iconRes) return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;

        return true;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // A false return means the layout has no variable with this id. It is turned into an
        // IllegalStateException, so a model and layout that disagree fail on the first full bind.
        if (!viewDataBinding.setVariable(pelmerel.android.view.BindingIds.setMarginStart, marginStartEnabled)) {
            throw new IllegalStateException("The attribute setMarginStart was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(pelmerel.android.view.BindingIds.titleVisibility, titleVisibility)) {
            throw new IllegalStateException("The attribute titleVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(pelmerel.android.view.BindingIds.textRes, textRes)) {
            throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(pelmerel.android.view.BindingIds.text, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(pelmerel.android.view.BindingIds.titleRes, titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(pelmerel.android.view.BindingIds.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(pelmerel.android.view.BindingIds.iconTintColorRes, iconTintColorRes)) {
            throw new IllegalStateException("The attribute iconTintColorRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(pelmerel.android.view.BindingIds.iconRes, iconRes)) {
            throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(pelmerel.android.view.BindingIds.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        // The hash multiplies by 31 at each step and may overflow, which wraps silently. Example:
        // base 0, every field zero or null except textRes 7 gives 7, 217, 6727, 208537, 6464647
        // and 200404057. The final step's 6212525767 then wraps to 1917558471.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (marginStartEnabled ? 1 : 0);
        result = 31 * result + titleVisibility;
        result = 31 * result + textRes;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + titleRes;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + iconTintColorRes;
        result = 31 * result + iconRes;
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // Any previous model of another type has unknown variable state, so the full bind runs
        // instead of a diff.
        if (!(previousModel instanceof TitleTextIconVerticalBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }

        TitleTextIconVerticalBindingModel that = (TitleTextIconVerticalBindingModel) previousModel;

        // Each field is pushed only when it differs from the previous model, and setVariable
        // results go unchecked here.
        if (marginStartEnabled != that.marginStartEnabled) {
            binding.setVariable(pelmerel.android.view.BindingIds.setMarginStart, marginStartEnabled);
        }
        if (titleVisibility != that.titleVisibility) {
            binding.setVariable(pelmerel.android.view.BindingIds.titleVisibility, titleVisibility);
        }
        if (textRes != that.textRes) {
            binding.setVariable(pelmerel.android.view.BindingIds.textRes, textRes);
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            binding.setVariable(pelmerel.android.view.BindingIds.text, text);
        }
        if (titleRes != that.titleRes) {
            binding.setVariable(pelmerel.android.view.BindingIds.titleRes, titleRes);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(pelmerel.android.view.BindingIds.title, title);
        }
        if (iconTintColorRes != that.iconTintColorRes) {
            binding.setVariable(pelmerel.android.view.BindingIds.iconTintColorRes, iconTintColorRes);
        }
        if (iconRes != that.iconRes) {
            binding.setVariable(pelmerel.android.view.BindingIds.iconRes, iconRes);
        }
        // The click listener is re-sent only when it flips between null and non-null, mirroring
        // equals.
        if ((clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(pelmerel.android.view.BindingIds.clickListener, clickListener);
        }
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // The base unbind runs before the unbound listener is told.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    public TitleTextIconVerticalBindingModel setClickListener(View.OnClickListener clickListener) {
        // onMutation runs before the field changes, so Epoxy can reject a change to a model that
        // was already added.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingHolder object, int position) {
        // The bound listener runs before the state check, so any change it makes is reported as a
        // change during bind.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Lets Epoxy record this model's state when it is added, for later comparison in the bind
        // checks.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
        // A model changed after being added fails here, before any variables reach the layout.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public TitleTextIconVerticalBindingModel iconRes(int iconRes) {
        onMutation();
        this.iconRes = iconRes;
        return this;
    }

    @Override
    public TitleTextIconVerticalBindingModel iconTintColorRes(int iconTintColorRes) {
        onMutation();
        this.iconTintColorRes = iconTintColorRes;
        return this;
    }

    @Override
    public String toString() {
        return "TitleTextIconVerticalBindingModel_{" +
                "setMarginStart=" + marginStartEnabled +
                ", titleVisibility=" + titleVisibility +
                ", textRes=" + textRes +
                ", text=" + text +
                ", titleRes=" + titleRes +
                ", title=" + title +
                ", iconTintColorRes=" + iconTintColorRes +
                ", iconRes=" + iconRes +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    /**
     * disabled(boolean) also reaches this setter, so both calls write the same field and the later
     * call wins.
     */
    public TitleTextIconVerticalBindingModel setMarginStart(boolean marginStartEnabled) {
        onMutation();
        this.marginStartEnabled = marginStartEnabled;
        return this;
    }

    @Override
    public TitleTextIconVerticalBindingModel textRes(int textRes) {
        onMutation();
        this.textRes = textRes;
        return this;
    }

    @Override
    public TitleTextIconVerticalBindingModel titleRes(int titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    public TitleTextIconVerticalBindingModel titleVisibility(int titleVisibility) {
        onMutation();
        this.titleVisibility = titleVisibility;
        return this;
    }

    @Override
    public TitleTextIconVerticalBindingModel id(long id) {
        super.id(id);
        return this;
    }

    public TitleTextIconVerticalBindingModel setKey(CharSequence key) {
        // This has the same effect as id(CharSequence) below: both pass the value to the base
        // CharSequence id.
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    protected int getDefaultLayout() {
        return pelmerel.android.view.LayoutIds.title_text_icon_vertical;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public TitleTextIconVerticalBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public TitleTextIconVerticalBindingModel clickListener(View.OnClickListener clickListener) {
        // The builder-style name delegates to setClickListener, so it gets the same onMutation
        // check.
        return setClickListener(clickListener);
    }

    /**
     * The sub-title is the layout's text line.
     */
    @Override
    public TitleTextIconVerticalBindingModel subTitleRes(int subTitleRes) {
        return textRes(subTitleRes);
    }

    /**
     * A disabled item is set off from the one before it by the start margin.
     */
    @Override
    public TitleTextIconVerticalBindingModel disabled(boolean disabled) {
        return setMarginStart(disabled);
    }

    @Override
    public TitleTextIconVerticalBindingModel id(CharSequence id) {
        super.id(id);
        return this;
    }
}
