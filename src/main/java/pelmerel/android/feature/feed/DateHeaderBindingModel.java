/*
 * Describes a date header row for an Epoxy list, binding the strings dateInfo and day into a
 * data-binding layout. Fluent setters record values through onMutation. addTo attaches the model
 * and records its hash, and the pre-bind and post-bind hooks compare against that hash around
 * setDataBindingVariables. Given a previous model of the same type, binding writes only the
 * strings that changed.
 */
package pelmerel.android.feature.feed;

/**
 * Implements FeedCardModelBuilder. Its setText and setDescription are overridden below and map
 * onto day and dateInfo.
 */
public class DateHeaderBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, FeedCardModelBuilder {
    /**
     * Both listeners count in equals and hashCode only by whether they are null.
     */
    private com.airbnb.epoxy.OnModelBoundListener<DateHeaderBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<DateHeaderBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

    private String dateInfo;
    private String day;

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Must come after super.addTo, because Epoxy records the hash here and a later setter call
        // makes the bind-time checks throw.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DateHeaderBindingModel)) {
            return false;
        }
        // Base-class state such as the id is compared before listener presence and the two
        // strings.
        if (!super.equals(o)) return false;
        DateHeaderBindingModel that = (DateHeaderBindingModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (dateInfo != null ? !dateInfo.equals(that.dateInfo) : that.dateInfo != null) {
            return false;
        }
        if (day != null ? !day.equals(that.day) : that.day != null) {
            return false;
        }
        return true;
    }

    @Override
    protected void setDataBindingVariables(androidx.databinding.ViewDataBinding dataBinding) {
        // setVariable returns false when the layout has no variable with that id, and that becomes
        // an exception. If dateInfo fails first, day stays unset.
        if (!dataBinding.setVariable(pelmerel.android.feature.feed.BR.dateInfo, dateInfo)) {
            throw new IllegalStateException("The attribute dateInfo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(pelmerel.android.feature.feed.BR.day, day)) {
            throw new IllegalStateException("The attribute day was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(androidx.databinding.ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to diff, so both variables go
        // through the checked path.
        if (!(previousModel instanceof DateHeaderBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        DateHeaderBindingModel that = (DateHeaderBindingModel) previousModel;
        // Example: previous dateInfo "A" and day "Mon", new dateInfo "A" and day "Tue": only
        // BR.day is set. The setVariable result is not checked here.
        if (dateInfo != null ? !dateInfo.equals(that.dateInfo) : that.dateInfo != null) {
            dataBinding.setVariable(pelmerel.android.feature.feed.BR.dateInfo, dateInfo);
        }
        if (day != null ? !day.equals(that.day) : that.day != null) {
            dataBinding.setVariable(pelmerel.android.feature.feed.BR.day, day);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_date_header;
    }

    @Override
    public int hashCode() {
        // Example: with super.hashCode() h, no listeners, dateInfo null and day "Mon", the result
        // is 31^6 times h plus "Mon".hashCode(), with int overflow wrapping, because each step
        // multiplies the running total by 31.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (0);
        result = 31 * result + (dateInfo != null ? dateInfo.hashCode() : 0);
        result = 31 * result + (day != null ? day.hashCode() : 0);
        return result;
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        // The unbound listener runs only after the base unbind has finished.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public DateHeaderBindingModel setDescription(String value) {
        // onMutation lets Epoxy reject changes to a model already added to a controller. The
        // description value is stored in dateInfo.
        onMutation();
        this.dateInfo = value;
        return this;
    }

    @Override
    public DateHeaderBindingModel setText(String value) {
        // The text value fills day, not dateInfo.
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
        // The listener runs before the post-bind check, so changing the model inside it makes that
        // check throw.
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
        // Throws when the hash no longer matches the one recorded in addTo, which means a setter
        // ran between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "DateHeaderBindingModel_{" +
                "dateInfo=" + dateInfo +
                ", day=" + day +
                "}" + super.toString();
    }

    @Override
    public DateHeaderBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DateHeaderBindingModel setId(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DateHeaderBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
