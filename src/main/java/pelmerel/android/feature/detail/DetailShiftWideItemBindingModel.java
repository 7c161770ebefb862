/*
 * Holds one shift row's day, date, background, two int colours and time text, and binds them into
 * the row layout's data variables. Callers set fields through the chained builder setters and then
 * add the model to a controller. After that, onMutation and the pre-bind and post-bind checks
 * guard against changes. A full bind throws when the layout lacks a variable. A diff bind against
 * the previously shown model touches only values that differ. equals and hashCode compare strings
 * by value, ints directly and listeners by presence.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

/**
 * Acts as both list model and builder; every setter returns this instance.
 */
public class DetailShiftWideItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, DetailShiftWideItemBindingModelBuilder {
    /**
     * Called after each bind in handlePostBind. It is compared only as null or non-null.
     */
    private com.airbnb.epoxy.OnModelBoundListener<DetailShiftWideItemBindingModel, DataBindingHolder> onBoundListener;
    /**
     * Called in unbind once the base class has released the holder. It is compared only by
     * presence.
     */
    private com.airbnb.epoxy.OnModelUnboundListener<DetailShiftWideItemBindingModel, DataBindingHolder> onUnboundListener;
    /**
     * Day label sent to the layout. A null value equals only null.
     */
    private String day;
    private String date;
    /**
     * Int handed to the layout for the row background. It stays 0 until its setter runs.
     */
    private int shiftBackgroundRes;
    /**
     * Int handed to the layout for the time text colour, passed through without conversion.
     */
    private int timeShiftTextColor;
    private int dateShiftTextColor;
    private String timeShiftText;

    /**
     * Returns false at the first difference, checking identity, type, base-class state, listener
     * presence, and then each field in declaration order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetailShiftWideItemBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DetailShiftWideItemBindingModel that = (DetailShiftWideItemBindingModel) o;
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        // Null-safe compare: both null match, one null does not, and otherwise String.equals
        // decides.
        if (day != null ? !day.equals(that.day) : that.day != null) {
            return false;
        }
        if (date != null ? !date.equals(that.date) : that.date != null) {
            return false;
        }
        if (shiftBackgroundRes != that.shiftBackgroundRes) {
            return false;
        }
        if (timeShiftTextColor != that.timeShiftTextColor) {
            return false;
        }
        if (dateShiftTextColor != that.dateShiftTextColor) {
            return false;
        }
        // The last field check is folded into the return: it is true only when timeShiftText also
        // matches, with null equal only to null.
        return !(timeShiftText != null ? !timeShiftText.equals(that.timeShiftText) : that.timeShiftText != null);
    }

    /**
     * Sets all six variables. A false result from setVariable means the layout has no such
     * variable, and it is raised as an IllegalStateException at the first bind.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.day, day)) {
            throw new IllegalStateException("The attribute day was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.date, date)) {
            throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.shiftBackgroundRes, shiftBackgroundRes)) {
            throw new IllegalStateException("The attribute shiftBackgroundRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.timeShiftTextColor, timeShiftTextColor)) {
            throw new IllegalStateException("The attribute timeShiftTextColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.dateShiftTextColor, dateShiftTextColor)) {
            throw new IllegalStateException("The attribute dateShiftTextColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.timeShiftText, timeShiftText)) {
            throw new IllegalStateException("The attribute timeShiftText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Mixes fields in the same order as equals, multiplying by 31 each step, so equal models hash
     * alike. Raising shiftBackgroundRes from 1 to 2 adds 31^3 = 29791 to the result, since three
     * more steps follow it, before any int wraparound.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        // Two constant slots that only multiply by 31 and add nothing.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (day != null ? day.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + shiftBackgroundRes;
        result = 31 * result + timeShiftTextColor;
        result = 31 * result + dateShiftTextColor;
        result = 31 * result + (timeShiftText != null ? timeShiftText.hashCode() : 0);
        return result;
    }

    /**
     * Diff bind. A prebuilt model of another type triggers the full bind. Otherwise only changed
     * values are set, and setVariable's result is not checked. Example: same day and date but
     * timeShiftTextColor 5 against 7 updates only that colour.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel prebuiltModel) {
        if (!(prebuiltModel instanceof DetailShiftWideItemBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        DetailShiftWideItemBindingModel that = (DetailShiftWideItemBindingModel) prebuiltModel;
        if (day != null ? !day.equals(that.day) : that.day != null) {
            binding.setVariable(BR.day, day);
        }
        if (date != null ? !date.equals(that.date) : that.date != null) {
            binding.setVariable(BR.date, date);
        }
        if (shiftBackgroundRes != that.shiftBackgroundRes) {
            binding.setVariable(BR.shiftBackgroundRes, shiftBackgroundRes);
        }
        if (timeShiftTextColor != that.timeShiftTextColor) {
            binding.setVariable(BR.timeShiftTextColor, timeShiftTextColor);
        }
        if (dateShiftTextColor != that.dateShiftTextColor) {
            binding.setVariable(BR.dateShiftTextColor, dateShiftTextColor);
        }
        if (timeShiftText != null ? !timeShiftText.equals(that.timeShiftText) : that.timeShiftText != null) {
            binding.setVariable(BR.timeShiftText, timeShiftText);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return DetailLayouts.detail_shift_wide_item;
    }

    /**
     * Releases the holder in the base class first, then tells the unbound listener, if any.
     */
    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Calls onMutation before storing, so the base class can act on changes made after the model
     * is added. Returns this for chaining.
     */
    @Override
    public DetailShiftWideItemBindingModel setDay(String day) {
        onMutation();

        this.day = day;
        return this;
    }

    @Override
    public DetailShiftWideItemBindingModel setDate(String date) {
        onMutation();

        this.date = date;
        return this;
    }

    @Override
    public DetailShiftWideItemBindingModel setShiftBackgroundRes(int shiftBackgroundRes) {
        onMutation();
        this.shiftBackgroundRes = shiftBackgroundRes;
        return this;
    }

    @Override
    public DetailShiftWideItemBindingModel setTimeShiftTextColor(int timeShiftTextColor) {
        onMutation();
        this.timeShiftTextColor = timeShiftTextColor;
        return this;
    }

    @Override
    public DetailShiftWideItemBindingModel setDateShiftTextColor(int dateShiftTextColor) {
        onMutation();
        this.dateShiftTextColor = dateShiftTextColor;
        return this;
    }

    @Override
    public DetailShiftWideItemBindingModel setTimeShiftText(String timeShiftText) {
        onMutation();

        this.timeShiftText = timeShiftText;
        return this;
    }

    /**
     * Adds the model to the controller and records it for debug validation, which the bind hooks
     * later check.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Calls the bound listener first, then checks that nothing changed during binding, so any
     * mutation the listener makes is caught.
     */
    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Checks that nothing changed between addTo and this bind at adapter position i.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, DataBindingHolder holder1, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Prints every data field and then the base class's text; listeners are not shown.
     */
    @Override
    public String toString() {
        return "DetailShiftWideItemBindingModel_{" +
                "day=" + day +
                ", date=" + date +
                ", shiftBackgroundRes=" + shiftBackgroundRes +
                ", timeShiftTextColor=" + timeShiftTextColor +
                ", dateShiftTextColor=" + dateShiftTextColor +
                ", timeShiftText=" + timeShiftText +
                "}" + super.toString();
    }

    /**
     * Returns this with its concrete type so the chain keeps this class's setters.
     */
    @Override
    public DetailShiftWideItemBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DetailShiftWideItemBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Delegates unchanged to the base class.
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
     * Stores the span callback in the base class and keeps the chain typed.
     */
    @Override
    public DetailShiftWideItemBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
}
