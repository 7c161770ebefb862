/*
 * Describes one Epoxy item inflated from the rejected-job card description layout, supplying a
 * title and a subtitle, each both as a string and as an integer Res value, through four
 * data-binding variables. Fields are set by chained setters that call onMutation first; addTo
 * records the hashCode that handlePreBind and handlePostBind compare against, so a change after
 * adding is rejected at bind time. Rebinding against a previous model of this class sets only the
 * changed variables, and any other case sets all four through the checked overload. unbind runs
 * the base unbinding and then the stored unbound listener.
 */
package pelmerel.android.feature.feed;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class RejectedJobCardDescriptionBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Called in handlePostBind before the post-bind check; only whether it is set counts in equals
     * and hashCode.
     */
    private OnModelBoundListener<RejectedJobCardDescriptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    /**
     * Called after the base unbind; compared by presence only.
     */
    private OnModelUnboundListener<RejectedJobCardDescriptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    /**
     * Starts at 0; titleRes and title are both sent to the layout on every full bind, whichever
     * one was supplied.
     */
    private int titleRes;
    /**
     * Written by either title or setTitle.
     */
    private String title;
    /**
     * Starts at 0 and is written by either subtitleRes or setSubtitleRes.
     */
    private int subtitleRes;
    /**
     * Written only by subtitle; null compares equal only to null.
     */
    private String subtitle;

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_rejected_job_card_description;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Throws before binding if the hashCode no longer matches the one recorded at addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Sets only the variables that differ from the previously bound model.
     */
    @Override
    @CallSuper
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previouslyBoundModel) {
        // No previous model of this class, null included, leaves nothing to diff, so the checked
        // full bind sets all four variables.
        if (!(previouslyBoundModel instanceof RejectedJobCardDescriptionBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        RejectedJobCardDescriptionBindingModel that = (RejectedJobCardDescriptionBindingModel) previouslyBoundModel;
        // Each of the four checks sets its variable only when this model differs from the previous
        // one, ignoring setVariable's result. For example, a titleRes of 0 against a previous 7
        // rebinds titleRes, while an equal title is skipped.
        if (titleRes != that.titleRes) {
            viewDataBinding.setVariable(BR.titleRes, titleRes);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            viewDataBinding.setVariable(BR.title, title);
        }
        if (subtitleRes != that.subtitleRes) {
            viewDataBinding.setVariable(BR.subtitleRes, subtitleRes);
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            viewDataBinding.setVariable(BR.subtitle, subtitle);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder viewHolder, int position) {
        // Runs ahead of the validation, so a change made during the bind, by this listener or
        // otherwise, is still reported.
        if (boundListener != null) {
            boundListener.onModelBound(this, viewHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Sets every variable; fails if the layout does not declare one of them.
     */
    @Override
    @CallSuper
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // A false return means the layout has no variable of that name and becomes an
        // IllegalStateException naming it; the checks run in field order and stop at the first
        // failure.
        if (!viewDataBinding.setVariable(BR.titleRes, titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding "
                    + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding "
                    + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.subtitleRes, subtitleRes)) {
            throw new IllegalStateException("The attribute subtitleRes was defined in your data binding "
                    + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.subtitle, subtitle)) {
            throw new IllegalStateException("The attribute subtitle was defined in your data binding "
                    + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RejectedJobCardDescriptionBindingModel)) {
            return false;
        }
        // The inherited comparison gates the field checks.
        if (!super.equals(o)) {
            return false;
        }
        RejectedJobCardDescriptionBindingModel that = (RejectedJobCardDescriptionBindingModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // All four data fields are compared by value, the ints directly and the strings with null
        // matching only null.
        if (titleRes != that.titleRes) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (subtitleRes != that.subtitleRes) {
            return false;
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            return false;
        }
        return true;
    }

    @NonNull
    @Override
    public RejectedJobCardDescriptionBindingModel id(long id) {
        // Returns the concrete type so chaining continues.
        super.id(id);
        return this;
    }

    @NonNull
    public RejectedJobCardDescriptionBindingModel setId(@NonNull CharSequence key) {
        // Derives the numeric id from the text key through the base class; equal keys yield equal
        // ids.
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float previouslyVisibleItems, float visibleItemsBefore, int viewportHeight, int viewportWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        // Passes straight to the base class.
        super.onVisibilityChanged(previouslyVisibleItems, visibleItemsBefore, viewportHeight, viewportWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @NonNull
    @Override
    public RejectedJobCardDescriptionBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback id) {
        super.spanSizeOverride(id);
        return this;
    }

    @Override
    public void addTo(@NonNull EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the hashCode after the base add as the reference for the bind-time checks.
        addWithDebugValidation(epoxyController);
    }

    public RejectedJobCardDescriptionBindingModel setSubtitleRes(int subtitleRes) {
        // Same effect as subtitleRes: onMutation, then the write.
        onMutation();
        this.subtitleRes = subtitleRes;
        return this;
    }

    public RejectedJobCardDescriptionBindingModel setTitle(String title) {
        // Same effect as title.
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public int hashCode() {
        // Uses the fields of equals in the same order, with listeners counted as 1 or 0. With the
        // other fields fixed, raising titleRes by 1 raises the result by 31 cubed (29791), modulo
        // int wrap-around, since three later terms each multiply by 31.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + titleRes;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + subtitleRes;
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the four fields, then appends the base description.
        return "RejectedJobCardDescriptionBindingModel_{"
                + "titleRes=" + titleRes
                + ", title=" + title
                + ", subtitleRes=" + subtitleRes
                + ", subtitle=" + subtitle
                + "}"
                + super.toString();
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind finishes before the listener runs.
        super.unbind(object);
        if (visibilityListener != null) {
            visibilityListener.onModelUnbound(this, object);
        }
    }

    public RejectedJobCardDescriptionBindingModel titleRes(int titleRes) {
        // onMutation comes before the write, as in every setter of this class.
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    public RejectedJobCardDescriptionBindingModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public RejectedJobCardDescriptionBindingModel subtitleRes(int subtitleRes) {
        // Same effect as setSubtitleRes.
        onMutation();
        this.subtitleRes = subtitleRes;
        return this;
    }

    public RejectedJobCardDescriptionBindingModel subtitle(String subtitle) {
        // The only setter that writes subtitle.
        onMutation();
        this.subtitle = subtitle;
        return this;
    }
}
