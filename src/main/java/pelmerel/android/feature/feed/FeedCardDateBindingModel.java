package pelmerel.android.feature.feed;

/**
 * Feed card date row. It binds the day, date and time strings into layout feedCardDate.
 */
public class FeedCardDateBindingModel extends com.airbnb.epoxy.l implements com.airbnb.epoxy.c0<com.airbnb.epoxy.l.a> {
    private com.airbnb.epoxy.u0<FeedCardDateBindingModel, com.airbnb.epoxy.l.a> onModelBoundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.y0<FeedCardDateBindingModel, com.airbnb.epoxy.l.a> onModelUnboundListener_epoxyGeneratedModel;

    private String day;
    private String date;
    private String time;

    @Override
    public void n3(com.airbnb.epoxy.r controller) {
        super.n3(controller);
        o3(controller);
    }

    /**
     * Each string is compared by value, and null equals only null. Listeners count only as present
     * or absent, not by identity.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FeedCardDateBindingModel)) {
            return false;
        }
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

    /**
     * Full bind of all three strings. A false result means the layout lacks that variable and
     * throws IllegalStateException naming it.
     */
    @Override
    protected void h4(androidx.databinding.ViewDataBinding dataBinding) {
        if (!dataBinding.E(pelmerel.android.feature.feed.BR.day, day)) {
            throw new IllegalStateException("The attribute day was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.E(pelmerel.android.feature.feed.BR.date, date)) {
            throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.E(pelmerel.android.feature.feed.BR.time, time)) {
            throw new IllegalStateException("The attribute time was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Updates only the strings that changed since the previous model. A previous model of another
     * type, or null, gets the full bind.
     */
    @Override
    protected void i4(androidx.databinding.ViewDataBinding dataBinding, com.airbnb.epoxy.w previousModel) {
        if (!(previousModel instanceof FeedCardDateBindingModel)) {
            h4(dataBinding);
            return;
        }
        FeedCardDateBindingModel that = (FeedCardDateBindingModel) previousModel;
        if (day != null ? !day.equals(that.day) : that.day != null) {
            dataBinding.E(pelmerel.android.feature.feed.BR.day, day);
        }
        if (date != null ? !date.equals(that.date) : that.date != null) {
            dataBinding.E(pelmerel.android.feature.feed.BR.date, date);
        }
        if (time != null ? !time.equals(that.time) : that.time != null) {
            dataBinding.E(pelmerel.android.feature.feed.BR.time, time);
        }
    }

    @Override
    protected int t3() {
        return FeedLayouts.VIEW_HOLDER_FEED_CARD_DATE;
    }

    /**
     * Hashes exactly what equals compares. Example: with super.hashCode() 0, no listeners and only
     * day set to "a" (hash 97), the steps give 97, then 3007, then 93217.
     */
    @Override
    public int hashCode() {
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
    public void R3(com.airbnb.epoxy.l.a holder) {
        super.R3(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.a(this, holder);
        }
    }

    public FeedCardDateBindingModel setDate(String value) {
        I3();
        this.date = value;
        return this;
    }

    public FeedCardDateBindingModel setDay(String value) {
        I3();
        this.day = value;
        return this;
    }

    @Override
    public void L3(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.l.a object) {
        super.L3(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * S3 follows the listener call, so changes the listener makes to this model fall under the
     * check its message names.
     */
    @Override
    public void o0(final com.airbnb.epoxy.l.a object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.a(this, object, position);
        }
        S3("The model was changed during the bind call.", position);
    }

    @Override
    public void M3(int visibilityState, com.airbnb.epoxy.l.a object) {
        super.M3(visibilityState, object);
    }

    /**
     * Only the position is passed on. The message marks the span from being added to the
     * controller until bind.
     */
    @Override
    public void e3(com.airbnb.epoxy.z viewHolder, final com.airbnb.epoxy.l.a object, int position) {
        S3("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "FeedCardDateBindingModel_{" +
                "day=" + day +
                ", date=" + date +
                ", time=" + time +
                "}" + super.toString();
    }

    public FeedCardDateBindingModel setTime(String value) {
        I3();
        this.time = value;
        return this;
    }

    @Override
    public FeedCardDateBindingModel A3(long id) {
        super.A3(id);
        return this;
    }

    public FeedCardDateBindingModel setIdString(CharSequence key) {
        super.B3(key);
        return this;
    }

    @Override
    public FeedCardDateBindingModel Q3(com.airbnb.epoxy.w.b spanSizeOverride) {
        super.Q3(spanSizeOverride);
        return this;
    }
}
