/*
 * Epoxy list model for a feed card title row. It holds a background drawable resource, a title
 * resource and a title string, and pushes them into the data-binding variables of
 * view_holder_feed_card_title. Every setter goes through onMutation, and addTo registers the model
 * and lets Epoxy record its state. handlePreBind and handlePostBind then throw if that state has
 * changed by bind time. On a rebind against an earlier model of this class, only the variables
 * that differ are set again. equals and hashCode cover the same three values plus whether each
 * listener is set.
 */
package pelmerel.android.feature.feed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * GeneratedModel makes Epoxy call handlePreBind before each bind of this model and handlePostBind
 * after it.
 */
public class FeedCardTitleBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder> {

    /**
     * When set, it receives the model, holder and adapter position after each bind; equality looks
     * only at whether it is null.
     */
    private OnModelBoundListener<FeedCardTitleBindingModel, DataBindingHolder> boundListener;
    /**
     * When set, it is notified from unbind after the base class has unbound the holder.
     */
    private OnModelUnboundListener<FeedCardTitleBindingModel, DataBindingHolder> visibilityListener;
    /**
     * The three bound fields start at 0, 0 and null, and each one is written to the layout on a
     * full bind.
     */
    private int backgroundDrawableRes;
    private int titleRes;
    private String title;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FeedCardTitleBindingModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            FeedCardTitleBindingModel that = (FeedCardTitleBindingModel) o;
            // Listeners count only by whether each is null, so models with different non-null
            // listeners still match. The title compares with String.equals, and two null titles
            // are equal.
            return (this.boundListener == null) == (that.boundListener == null) ?
                    ((this.visibilityListener == null) == (that.visibilityListener == null)) ?
                            this.backgroundDrawableRes == that.backgroundDrawableRes ?
                                    this.titleRes == that.titleRes ?
                                            this.title != null ?
                                                    this.title.equals(that.title) :
                                                    that.title == null :
                                            false :
                                    false :
                            false :
                    false;
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no variable with that id, so a layout
        // without one of the three variables fails on the first full bind. The checks run in order
        // and stop at the first missing variable.
        if (!binding.setVariable(BindingVariables.backgroundDrawableRes, this.backgroundDrawableRes)) {
            throw new IllegalStateException("The attribute backgroundDrawableRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BindingVariables.titleRes, this.titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BindingVariables.title, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        // Folds in the same values equals compares, so equal models hash alike. Example: base hash
        // 0, no listeners, backgroundDrawableRes 2, titleRes 3 and a null title give 31*(31*0+2)+3
        // = 65 after the resource step, and 31*65 = 2015 is returned.
        int result = super.hashCode();
        int result1 = 31 * result + (this.boundListener != null ?
                1 :
                0);
        result1 = 31 * result1 + (this.visibilityListener == null ?
                0 :
                1);
        // two always-empty slots
        result1 = 31 * result1;
        result1 = 31 * result1;
        result1 = 31 * (31 * result1 + this.backgroundDrawableRes) + this.titleRes;
        return 31 * result1 + (this.title != null ?
                this.title.hashCode() :
                0);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
        // Without an earlier model of this class there is nothing to diff against, so every
        // variable is set and checked as in the full bind.
        if (!(previouslyBoundModel instanceof FeedCardTitleBindingModel)) {
            this.setDataBindingVariables(binding);
        } else {
            FeedCardTitleBindingModel that = (FeedCardTitleBindingModel) previouslyBoundModel;
            // Only changed values are pushed, and setVariable results go unchecked here. For
            // example, the same resources with the title going from "A" to "B" set the title
            // alone.
            if (this.backgroundDrawableRes != that.backgroundDrawableRes) {
                binding.setVariable(BindingVariables.backgroundDrawableRes, this.backgroundDrawableRes);
            }

            if (this.titleRes != that.titleRes) {
                binding.setVariable(BindingVariables.titleRes, this.titleRes);
            }

            // A null title against a non-null earlier one counts as a change and pushes null; two
            // nulls skip the call.
            if (this.title != null ?
                    !this.title.equals(that.title) :
                    that.title != null) {
                binding.setVariable(BindingVariables.title, this.title);
            }

        }
    }

    @Override
    public void unbind(DataBindingHolder viewHolder) {
        // The base unbind runs before the listener sees the holder.
        super.unbind(viewHolder);
        if (this.visibilityListener != null) {
            this.visibilityListener.onModelUnbound(this, viewHolder);
        }

    }

    public FeedCardTitleBindingModel setBackgroundDrawableRes(int backgroundDrawableRes) {
        // onMutation runs before the write so Epoxy can refuse changes to a model already added to
        // a controller.
        onMutation();
        this.backgroundDrawableRes = backgroundDrawableRes;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingHolder viewHolder, int position) {
        // The listener runs before the check, so a listener that changes the model makes the check
        // throw for this position.
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, viewHolder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the base add, this lets Epoxy note the controller and this model's hashCode, which
        // the pre-bind and post-bind checks later compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder modelC, DataBindingHolder holder, int position) {
        // Throws if a setter ran after the model was added and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public FeedCardTitleBindingModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        return "FeedCardTitleBindingModel_{backgroundDrawableRes=" + this.backgroundDrawableRes + ", titleRes=" + this.titleRes + ", title=" + this.title + "}" + super.toString();
    }

    public FeedCardTitleBindingModel setTitleRes(int titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    @Override
    public FeedCardTitleBindingModel id(long id) {
        // Returns this class rather than EpoxyModel, so chained setters stay available.
        super.id(id);
        return this;
    }

    public FeedCardTitleBindingModel setKey(CharSequence key) {
        // Passes the key to id(CharSequence); no field of this class stores it.
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public FeedCardTitleBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout must declare backgroundDrawableRes, titleRes and title, or the full bind
        // throws.
        return R.layout.view_holder_feed_card_title;
    }

    /**
     * Same effect as setBackgroundDrawableRes, including the onMutation check.
     */
    public FeedCardTitleBindingModel backgroundDrawableRes(int backgroundDrawableRes) {
        onMutation();
        this.backgroundDrawableRes = backgroundDrawableRes;
        return this;
    }

    public FeedCardTitleBindingModel titleRes(int titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    public FeedCardTitleBindingModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public FeedCardTitleBindingModel key(CharSequence key) {
        return setKey(key);
    }
}
