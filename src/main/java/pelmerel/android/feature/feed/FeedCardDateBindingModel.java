/*
 * Describes a date row in an Epoxy feed list that binds three strings, day, date and time, into a
 * data-binding layout. Setters record each string after onMutation. addTo attaches the model and
 * records its hash, and the bind hooks check that hash before and after setDataBindingVariables
 * writes the values. When a previous model of the same type is supplied, only the strings that
 * differ from it are written.
 */
package pelmerel.android.feature.feed;

public class FeedCardDateBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Compared and hashed only by presence, not by identity.
     */
    private com.airbnb.epoxy.OnModelBoundListener<FeedCardDateBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<FeedCardDateBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * Any of the three strings may be null. Every comparison and hash below treats null as a
     * distinct value that is equal only to null.
     */
    private String day;
    private String date;
    private String time;

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Called after super.addTo so the model is attached when Epoxy records its hash for the
        // later bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FeedCardDateBindingModel)) {
            return false;
        }
        // Base-class state such as the id is compared first, then listener presence, then the
        // three strings.
        if (!super.equals(o)) return false;
        FeedCardDateBindingModel that = (FeedCardDateBindingModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (day != null ? !day.equals(that.day) : that.day != null) {
            return false;
        }
        if (date != null ? !date.equals(that.date) : that.date != null) {
            return false;
        }
        if (time != null ? !time.equals(that.time) : that.time != null) {
            return false;
        }
        return true;
    }

    @Override
    protected void setDataBindingVariables(androidx.databinding.ViewDataBinding dataBinding) {
        // The variables are set in the order day, date, time. The first one the layout lacks
        // throws, and the later ones stay unset.
        if (!dataBinding.setVariable(pelmerel.android.feature.feed.BR.day, day)) {
            throw new IllegalStateException("The attribute day was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(pelmerel.android.feature.feed.BR.date, date)) {
            throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(pelmerel.android.feature.feed.BR.time, time)) {
            throw new IllegalStateException("The attribute time was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(androidx.databinding.ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A previous model of another type cannot be diffed, so all three variables go through the
        // checked path.
        if (!(previousModel instanceof FeedCardDateBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        FeedCardDateBindingModel that = (FeedCardDateBindingModel) previousModel;
        // Example: previous day "Mon", date "01", time null; new day "Tue", same date, time null.
        // Only BR.day is set, because null matches null and equal strings are skipped.
        if (day != null ? !day.equals(that.day) : that.day != null) {
            dataBinding.setVariable(pelmerel.android.feature.feed.BR.day, day);
        }
        if (date != null ? !date.equals(that.date) : that.date != null) {
            dataBinding.setVariable(pelmerel.android.feature.feed.BR.date, date);
        }
        if (time != null ? !time.equals(that.time) : that.time != null) {
            dataBinding.setVariable(pelmerel.android.feature.feed.BR.time, time);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_feed_card_date;
    }

    @Override
    public int hashCode() {
        // Example: with super.hashCode() h, no listeners and all three strings null, the result is
        // 31^7 times h, because each of the seven steps multiplies by 31 and adds 0.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (0);
        result = 31 * result + (day != null ? day.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        return result;
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        // Runs the unbound listener only after the base unbind has finished.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * Setters call onMutation first so Epoxy can reject a change to a model already added to a
     * controller. Set values before addTo.
     */
    public FeedCardDateBindingModel setDate(String value) {
        onMutation();
        this.date = value;
        return this;
    }

    public FeedCardDateBindingModel setDay(String value) {
        onMutation();
        this.day = value;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The listener runs before the post-bind check, so a change to the model inside it makes
        // that check throw.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Throws when the hash differs from the one recorded in addTo, so a setter call made
        // between adding and binding surfaces here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Prints the three strings, including nulls, followed by the base class's own text.
        return "FeedCardDateBindingModel_{" +
                "day=" + day +
                ", date=" + date +
                ", time=" + time +
                "}" + super.toString();
    }

    public FeedCardDateBindingModel setTime(String value) {
        // Follows the same onMutation rule as the other setters.
        onMutation();
        this.time = value;
        return this;
    }

    @Override
    public FeedCardDateBindingModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Passes the CharSequence key to super.id, which derives the numeric row id from it, so models
     * with equal keys get equal ids.
     */
    public FeedCardDateBindingModel setIdString(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FeedCardDateBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Only forwards to the base class and narrows the return type so the call can sit in a
        // chain.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
