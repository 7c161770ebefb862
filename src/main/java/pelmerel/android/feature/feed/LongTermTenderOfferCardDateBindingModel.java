/*
 * Describes one Epoxy item inflated from the long-term tender offer date layout, binding a date
 * string and a click listener into data-binding variables. Chained setters call onMutation before
 * writing, and addTo records the hashCode that handlePreBind and handlePostBind compare against to
 * reject changes made after the add. Rebinding against an earlier model of this class sets only
 * the variables that differ; any other case goes through the full overload, which fails if the
 * layout lacks a variable. unbind finishes the base unbinding and then calls the stored unbound
 * listener.
 */
package pelmerel.android.feature.feed;

import android.view.View;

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

public class LongTermTenderOfferCardDateBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Called from handlePostBind ahead of the post-bind check; its presence alone counts in equals
     * and hashCode.
     */
    private OnModelBoundListener<LongTermTenderOfferCardDateBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    /**
     * Called at the end of unbind; compared by null-ness only.
     */
    private OnModelUnboundListener<LongTermTenderOfferCardDateBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    /**
     * The string handed to the date variable; no formatting or parsing happens in this class.
     */
    private String date;
    /**
     * Only whether it is null matters to equals, hashCode and the partial rebind.
     */
    private View.OnClickListener clickListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_long_term_tender_offer_card_date;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Throws before binding when the hashCode differs from the one recorded at addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Sets only the variables that differ from the previously bound model.
     */
    @Override
    @CallSuper
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previouslyBoundModel) {
        // With no previous model of this class, null included, there is nothing to compare, so
        // every variable is set through the checked overload.
        if (!(previouslyBoundModel instanceof LongTermTenderOfferCardDateBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        LongTermTenderOfferCardDateBindingModel that = (LongTermTenderOfferCardDateBindingModel) previouslyBoundModel;
        // Null-aware string comparison: a date going from null to any string, or from one string
        // to a different one, rebinds; setVariable's result is not checked here.
        if (date != null ? !date.equals(that.date) : that.date != null) {
            viewDataBinding.setVariable(BR.date, date);
        }
        // Rebinds only when a listener appears or disappears.
        if ((clickListener == null) != (that.clickListener == null)) {
            viewDataBinding.setVariable(BR.clickListener, clickListener);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder viewHolder, int position) {
        if (boundListener != null) {
            // Runs before the post-bind validation, so a change made during the bind is still
            // caught.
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
        // A false result means the layout has no variable of that name, and it becomes an
        // IllegalStateException.
        if (!viewDataBinding.setVariable(BR.date, date)) {
            throw new IllegalStateException("The attribute date was defined in your data binding "
                    + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding "
                    + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LongTermTenderOfferCardDateBindingModel)) {
            return false;
        }
        // Inherited equality is checked before this class's fields.
        if (!super.equals(o)) {
            return false;
        }
        LongTermTenderOfferCardDateBindingModel that = (LongTermTenderOfferCardDateBindingModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (date != null ? !date.equals(that.date) : that.date != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @NonNull
    @Override
    public LongTermTenderOfferCardDateBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @NonNull
    public LongTermTenderOfferCardDateBindingModel setId(@NonNull CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float previouslyVisibleItems, float visibleItemsBefore, int viewportHeight, int viewportWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        // Passes through to the base class.
        super.onVisibilityChanged(previouslyVisibleItems, visibleItemsBefore, viewportHeight, viewportWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @NonNull
    @Override
    public LongTermTenderOfferCardDateBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback id) {
        super.spanSizeOverride(id);
        return this;
    }

    @Override
    public void addTo(@NonNull EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the hashCode after the base add; that value is what the bind-time checks compare
        // with.
        addWithDebugValidation(epoxyController);
    }

    public LongTermTenderOfferCardDateBindingModel setClickListener(View.OnClickListener clickListener) {
        // onMutation precedes the write, so a change Epoxy refuses never reaches the field.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public LongTermTenderOfferCardDateBindingModel setDate(String date) {
        // Same effect as date: onMutation, then the write.
        onMutation();
        this.date = date;
        return this;
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, with listeners counted as 1 or 0. Giving a null
        // clickListener a value while date stays fixed adds exactly 1, since it is the last term.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (clickListener == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Fields first, then the base description.
        return "LongTermTenderOfferCardDateBindingModel_{"
                + "date=" + date
                + ", clickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind completes before the listener is called.
        super.unbind(object);
        if (visibilityListener != null) {
            visibilityListener.onModelUnbound(this, object);
        }
    }

    public LongTermTenderOfferCardDateBindingModel date(String date) {
        // Same effect as setDate.
        onMutation();
        this.date = date;
        return this;
    }

    public LongTermTenderOfferCardDateBindingModel clickListener(View.OnClickListener clickListener) {
        // Same effect as setClickListener.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
