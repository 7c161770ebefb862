/*
 * Epoxy data binding model for the view_holder_single_option layout. Chained setters call
 * onMutation and then store values in private fields. equals and hashCode cover those fields so
 * Epoxy can tell when a rebind is needed. setDataBindingVariables pushes the fields into the
 * binding, either all at once or only those that differ from the previously bound model. addTo,
 * handlePreBind and handlePostBind together check that no field changes between adding the model
 * to a controller and the end of binding.
 */
package pelmerel.android.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * The setters carry the names declared by SecondaryButtonSmallModelBuilder but write fields with
 * other names, as noted on each field below.
 */
public class SingleOptionBindingModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SecondaryButtonSmallModelBuilder {
    private OnModelBoundListener<SingleOptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener;
    private OnModelUnboundListener<SingleOptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener;
    /**
     * Written by setDisabled and bound to the layout's checked variable.
     */
    private boolean checked;
    /**
     * Written by setTextRes.
     */
    private int titleRes;
    private String title;
    /**
     * Written by setDrawableRes.
     */
    private int descriptionRes;
    private String description;
    /**
     * Written by setIconRes.
     */
    private int contentDescriptionRes;
    /**
     * Compared only by presence, null or not, in equals, hashCode and partial rebinding.
     */
    private View.OnClickListener clickListener;

    public SingleOptionBindingModel() {
        super();
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public SingleOptionBindingModel setDisabled(boolean checked) {
        // onMutation comes before the write so Epoxy can refuse a change to a model already added
        // to a controller.
        this.onMutation();
        this.checked = checked;
        return this;
    }

    @Override
    public SingleOptionBindingModel setClickListener(View.OnClickListener clickListener) {
        this.onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController holder) {
        // After the base class adds the model, addWithDebugValidation records its state so
        // handlePreBind and handlePostBind can compare against it later.
        super.addTo(holder);
        this.addWithDebugValidation(holder);
    }

    @Override
    public SingleOptionBindingModel setIconRes(int value) {
        this.onMutation();
        this.contentDescriptionRes = value;
        return this;
    }

    @Override
    public SingleOptionBindingModel setDrawableRes(int value) {
        this.onMutation();
        this.descriptionRes = value;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        if (onBindListener != null) {
            // The bound listener runs before the validation, so a listener that changes any field
            // makes the check below throw.
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Catches setter calls made after addTo but before binding starts.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "SingleOptionBindingModel_{checked=" + checked + ", titleRes=" + titleRes + ", title=" + title
                + ", descriptionRes=" + descriptionRes + ", description=" + description + ", contentDescriptionRes=" + contentDescriptionRes
                + ", clickListener=" + clickListener + "}" + super.toString();
    }

    @Override
    public SingleOptionBindingModel setTextRes(int value) {
        onMutation();
        this.titleRes = value;
        return this;
    }

    @Override
    public SingleOptionBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SingleOptionBindingModel setStableId(CharSequence key) {
        // Epoxy derives the model's numeric id from the key, so equal keys give equal ids.
        super.id(key);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The view package mapper resolves this layout to index 25 and a RadioLayoutBinding.
        return LayoutIds.view_holder_single_option;
    }

    @Override
    public void onVisibilityChanged(float x, float y, int width, int height, DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityChanged(x, y, width, height, holder);
    }

    @Override
    public void onVisibilityStateChanged(int position, DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityStateChanged(position, holder);
    }

    @Override
    public SingleOptionBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback styleBuilderCallback) {
        super.spanSizeOverride(styleBuilderCallback);
        return this;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with that id, so any of
        // the seven variables missing aborts the bind with IllegalStateException. Primitive fields
        // are boxed on the way in.
        if (!binding.setVariable(BindingIds.checked, checked)) {
            throw new IllegalStateException("The attribute checked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingIds.titleRes, titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingIds.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingIds.descriptionRes, descriptionRes)) {
            throw new IllegalStateException("The attribute descriptionRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingIds.description, description)) {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingIds.contentDescriptionRes, contentDescriptionRes)) {
            throw new IllegalStateException("The attribute contentDescriptionRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingIds.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SingleOptionBindingModel)) {
            return false;
        }
        // The base comparison runs first, so models that differ in any field the base class
        // compares are never equal.
        if (!super.equals(o)) {
            return false;
        }
        SingleOptionBindingModel that = (SingleOptionBindingModel) o;
        // Listeners count only as null or non-null, so two models holding different non-null
        // listeners still compare equal.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if (checked != that.checked) {
            return false;
        }
        if (titleRes != that.titleRes) {
            return false;
        }
        // String fields use equals, with two nulls counted as equal.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (descriptionRes != that.descriptionRes) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (contentDescriptionRes != that.contentDescriptionRes) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields and the same presence-only rule as equals, so equal models hash
        // alike.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        // These two constant terms add nothing but still multiply the running value by 31 each.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + titleRes;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + descriptionRes;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + contentDescriptionRes;
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another class, or null, gets a full bind with the missing-variable
        // checks.
        if (!(previousModel instanceof SingleOptionBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        SingleOptionBindingModel that = (SingleOptionBindingModel) previousModel;
        // From here only fields that differ are pushed, and setVariable's result is ignored, so
        // this path raises no exception. Example: if the previous titleRes was 5 and the current
        // is 7 with everything else equal, only titleRes is set.
        if (checked != that.checked) {
            binding.setVariable(BindingIds.checked, Boolean.valueOf(checked));
        }
        if (titleRes != that.titleRes) {
            binding.setVariable(BindingIds.titleRes, Integer.valueOf(titleRes));
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(BindingIds.title, this.title);
        }
        if (descriptionRes != that.descriptionRes) {
            binding.setVariable(BindingIds.descriptionRes, Integer.valueOf(descriptionRes));
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            binding.setVariable(BindingIds.description, this.description);
        }
        if (contentDescriptionRes != that.contentDescriptionRes) {
            binding.setVariable(BindingIds.contentDescriptionRes, Integer.valueOf(contentDescriptionRes));
        }
        // A new non-null listener replacing an old non-null one is not pushed, since only a change
        // in presence triggers the set.
        if ((clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(BindingIds.clickListener, clickListener);
        }
    }

}
