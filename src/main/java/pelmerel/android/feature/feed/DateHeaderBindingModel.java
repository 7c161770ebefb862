package pelmerel.android.feature.feed;

/**
 * Date heading row in the feed. Through FeedCardModelBuilder, setDescription fills dateInfo and
 * setText fills day.
 */
public class DateHeaderBindingModel extends com.airbnb.epoxy.l implements com.airbnb.epoxy.c0<com.airbnb.epoxy.l.a>, FeedCardModelBuilder {
    private com.airbnb.epoxy.u0<DateHeaderBindingModel, com.airbnb.epoxy.l.a> onModelBoundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.y0<DateHeaderBindingModel, com.airbnb.epoxy.l.a> onModelUnboundListener_epoxyGeneratedModel;

    private String dateInfo;
    private String day;

    @Override
    public void n3(com.airbnb.epoxy.r controller) {
        super.n3(controller);
        o3(controller);
    }

    /**
     * Strings are compared by value, and null equals only null. Listeners count only as present or
     * absent, so two models with different non-null listeners are still equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DateHeaderBindingModel)) {
            return false;
        }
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

    /**
     * Pushes every value into the binding. A false result means the layout has no variable of that
     * name, and this fails at once with IllegalStateException.
     */
    @Override
    protected void h4(androidx.databinding.ViewDataBinding dataBinding) {
        if (!dataBinding.E(pelmerel.android.feature.feed.BR.dateInfo, dateInfo)) {
            throw new IllegalStateException("The attribute dateInfo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.E(pelmerel.android.feature.feed.BR.day, day)) {
            throw new IllegalStateException("The attribute day was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Rebinds only the strings that differ from the previous model. A previous model of another
     * type, or null, fails instanceof and gets the full bind instead.
     */
    @Override
    protected void i4(androidx.databinding.ViewDataBinding dataBinding, com.airbnb.epoxy.w previousModel) {
        if (!(previousModel instanceof DateHeaderBindingModel)) {
            h4(dataBinding);
            return;
        }
        DateHeaderBindingModel that = (DateHeaderBindingModel) previousModel;
        if (dateInfo != null ? !dateInfo.equals(that.dateInfo) : that.dateInfo != null) {
            dataBinding.E(pelmerel.android.feature.feed.BR.dateInfo, dateInfo);
        }
        if (day != null ? !day.equals(that.day) : that.day != null) {
            dataBinding.E(pelmerel.android.feature.feed.BR.day, day);
        }
    }

    @Override
    protected int t3() {
        return FeedLayouts.VIEW_HOLDER_DATE_HEADER;
    }

    /**
     * Hashes the same fields equals compares, so equal models hash alike. Listeners count as 1 or
     * 0, and the two zero terms only multiply by 31. Example: with no listeners and both strings
     * null, the result is super.hashCode() times 31 to the sixth power, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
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
    public void R3(com.airbnb.epoxy.l.a holder) {
        super.R3(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.a(this, holder);
        }
    }

    @Override
    public DateHeaderBindingModel setDescription(String value) {
        // Stores into dateInfo; there is no field named description.
        I3();
        this.dateInfo = value;
        return this;
    }

    @Override
    public DateHeaderBindingModel setText(String value) {
        // Stores into day; there is no field named text.
        I3();
        this.day = value;
        return this;
    }

    @Override
    public void L3(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.l.a object) {
        super.L3(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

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
        return "DateHeaderBindingModel_{" +
                "dateInfo=" + dateInfo +
                ", day=" + day +
                "}" + super.toString();
    }

    @Override
    public DateHeaderBindingModel A3(long id) {
        super.A3(id);
        return this;
    }

    @Override
    public DateHeaderBindingModel setId(CharSequence key) {
        super.B3(key);
        return this;
    }

    @Override
    public DateHeaderBindingModel Q3(com.airbnb.epoxy.w.b spanSizeOverride) {
        super.Q3(spanSizeOverride);
        return this;
    }
}
