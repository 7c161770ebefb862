package pelmerel.android.feature.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Objects;

/**
 * Data binding model for the selectable shift item layout. Every bound field appears in h4, i4,
 * equals and hashCode. A field added to only some of them will either have its changes missed or
 * be rebound when nothing changed.
 */
public class DetailSelectableShiftItemBindingModel extends com.airbnb.epoxy.l implements com.airbnb.epoxy.c0<com.airbnb.epoxy.l.a> {
    private com.airbnb.epoxy.u0<DetailSelectableShiftItemBindingModel, com.airbnb.epoxy.l.a> onModelBoundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.y0<DetailSelectableShiftItemBindingModel, com.airbnb.epoxy.l.a> onModelUnboundListener_epoxyGeneratedModel;
    private String day;
    private String date;

    private boolean selectable;
    private boolean isGridView;

    /**
     * Nullable. Null is bound as is, equals only another null and hashes to 0, whereas
     * Boolean.TRUE and Boolean.FALSE hash to 1231 and 1237.
     */
    private Boolean isSelected;

    /**
     * Stays 0 when never set, and 0 is then what gets bound and hashed.
     */
    private int backgroundRes;

    private String timeShiftText;

    private View.OnClickListener clickListener;

    @Override
    public void n3(com.airbnb.epoxy.r controller) {
        super.n3(controller);
        o3(controller);
    }

    @Override
    protected int t3() {
        return DetailLayouts.detail_selectable_shift_item;
    }

    /**
     * Each setter calls I3() before writing its field and returns this so calls can be chained.
     */
    public DetailSelectableShiftItemBindingModel setDay(String day) {
        I3();
        this.day = day;
        return this;
    }

    public DetailSelectableShiftItemBindingModel setDate(String date) {
        I3();
        this.date = date;
        return this;
    }

    public DetailSelectableShiftItemBindingModel setSelectable(boolean selectable) {
        I3();
        this.selectable = selectable;
        return this;
    }

    public DetailSelectableShiftItemBindingModel setIsGridView(boolean isGridView) {
        I3();
        this.isGridView = isGridView;
        return this;
    }

    public DetailSelectableShiftItemBindingModel setIsSelected(Boolean isSelected) {
        I3();
        this.isSelected = isSelected;
        return this;
    }

    public DetailSelectableShiftItemBindingModel setBackgroundRes(int backgroundRes) {
        I3();
        this.backgroundRes = backgroundRes;
        return this;
    }

    public DetailSelectableShiftItemBindingModel setTimeShiftText(String timeShiftText) {
        I3();
        this.timeShiftText = timeShiftText;
        return this;
    }

    public DetailSelectableShiftItemBindingModel setClickListener(View.OnClickListener clickListener) {
        I3();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Full bind that pushes all eight variables. A false return from E for any of them throws
     * IllegalStateException naming that attribute, so the layout must accept every one.
     */
    @Override
    protected void h4(ViewDataBinding binding) {
        if (!binding.E(BindingVariables.day, day)) {
            throw new IllegalStateException("The attribute day was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.E(BindingVariables.date, date)) {
            throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.E(BindingVariables.selectable, selectable)) {
            throw new IllegalStateException("The attribute selectable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.E(BindingVariables.isGridView, isGridView)) {
            throw new IllegalStateException("The attribute isGridView was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.E(BindingVariables.isSelected, isSelected)) {
            throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.E(BindingVariables.backgroundRes, backgroundRes)) {
            throw new IllegalStateException("The attribute backgroundRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.E(BindingVariables.timeShiftText, timeShiftText)) {
            throw new IllegalStateException("The attribute timeShiftText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.E(BindingVariables.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * super.R3 runs before the unbound listener is notified.
     */
    @Override
    public void R3(com.airbnb.epoxy.l.a holder) {
        super.R3(holder);
        com.airbnb.epoxy.y0<DetailSelectableShiftItemBindingModel, com.airbnb.epoxy.l.a> onModelUnboundListener_epoxyGeneratedModel = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            (onModelUnboundListener_epoxyGeneratedModel).a(this, holder);
        }
    }

    /**
     * Partial bind. With a previous model of this type, only the fields that differ are pushed and
     * E's result is ignored. Any other previous model falls back to the full bind in h4.
     */
    @Override
    protected void i4(ViewDataBinding binding, com.airbnb.epoxy.w previousModel) {
        if (!(previousModel instanceof DetailSelectableShiftItemBindingModel)) {
            h4(binding);
            return;
        }
        DetailSelectableShiftItemBindingModel that = ((DetailSelectableShiftItemBindingModel) previousModel);
        if (!(Objects.equals(this.day, that.day))) {
            binding.E(BindingVariables.day, this.day);
        }
        if (!(Objects.equals(this.date, that.date))) {
            binding.E(BindingVariables.date, this.date);
        }
        if (!(this.selectable == that.selectable)) {
            binding.E(BindingVariables.selectable, this.selectable);
        }
        if (!(this.isGridView == that.isGridView)) {
            binding.E(BindingVariables.isGridView, this.isGridView);
        }
        if (!(Objects.equals(this.isSelected, that.isSelected))) {
            binding.E(BindingVariables.isSelected, this.isSelected);
        }
        if (!(this.backgroundRes == that.backgroundRes)) {
            binding.E(BindingVariables.backgroundRes, this.backgroundRes);
        }
        if (!(Objects.equals(this.timeShiftText, that.timeShiftText))) {
            binding.E(BindingVariables.timeShiftText, this.timeShiftText);
        }
        // Listeners are compared only by being null or not. Replacing one non-null listener with
        // another is therefore never pushed to the binding.
        if (!((this.clickListener == null) == (that.clickListener == null))) {
            binding.E(BindingVariables.clickListener, this.clickListener);
        }
    }

    @Override
    public void e3(com.airbnb.epoxy.z viewHolder, com.airbnb.epoxy.l.a holder, int position) {
        S3("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the S3 call, so S3 sees anything the listener changed.
     */
    @Override
    public void o0(com.airbnb.epoxy.l.a holder, int position) {
        com.airbnb.epoxy.u0<DetailSelectableShiftItemBindingModel, com.airbnb.epoxy.l.a> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            (onModelBoundListener_epoxyGeneratedModel).a(this, holder, position);
        }
        S3("The model was changed during the bind call.", position);
    }

    /**
     * Listener fields count only by presence, the same as in i4 and hashCode. Two models that
     * differ only in which non-null listener they hold are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DetailSelectableShiftItemBindingModel)) return false;
        if (!super.equals(o)) return false;
        DetailSelectableShiftItemBindingModel that = (((DetailSelectableShiftItemBindingModel) (o)));
        if (!((onModelBoundListener_epoxyGeneratedModel == null) == (that.onModelBoundListener_epoxyGeneratedModel == null)))
            return false;
        if (!((onModelUnboundListener_epoxyGeneratedModel == null) == (that.onModelUnboundListener_epoxyGeneratedModel == null)))
            return false;
        if (!(Objects.equals(day, that.day))) return false;
        if (!(Objects.equals(date, that.date))) return false;
        if (!(selectable == that.selectable)) return false;
        if (!(isGridView == that.isGridView)) return false;
        if (!(Objects.equals(isSelected, that.isSelected))) return false;
        if (!(backgroundRes == that.backgroundRes)) return false;
        if (!(Objects.equals(timeShiftText, that.timeShiftText))) return false;
        if (!((clickListener == null) == (that.clickListener == null))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Fields enter in the same order as in equals. With both listeners null, the first four
        // slots leave result at super.hashCode() * 923521 (31^4). Int overflow wraps silently.
        result = 31 * result + ((onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
        // two fixed slots that always hash to 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (day != null ? day.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (selectable ? 1 : 0);
        result = 31 * result + (isGridView ? 1 : 0);
        result = 31 * result + (isSelected != null ? isSelected.hashCode() : 0);
        result = 31 * result + backgroundRes;
        result = 31 * result + (timeShiftText != null ? timeShiftText.hashCode() : 0);
        result = 31 * result + ((clickListener == null) ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        return "DetailSelectableShiftItemBindingModel_{" +
                "day=" + day +
                ", date=" + date +
                ", selectable=" + selectable +
                ", isGridView=" + isGridView +
                ", isSelected=" + isSelected +
                ", backgroundRes=" + backgroundRes +
                ", timeShiftText=" + timeShiftText +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public void L3(float heightPercent, float widthPercent, int visibleHeight, int visibleWidth, com.airbnb.epoxy.l.a holder) {
        super.L3(heightPercent, widthPercent, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void M3(int visibilityState, com.airbnb.epoxy.l.a holder) {
        super.M3(visibilityState, holder);
    }

    /**
     * These overrides only narrow the return type so that chained calls keep this model's type.
     */
    @Override
    public DetailSelectableShiftItemBindingModel A3(long id) {
        super.A3(id);
        return this;
    }

    public DetailSelectableShiftItemBindingModel ids(Number... ids) {
        super.D3(ids);
        return this;
    }

    @Override
    public DetailSelectableShiftItemBindingModel Q3(com.airbnb.epoxy.w.b spanSizeCallback) {
        super.Q3(spanSizeCallback);
        return this;
    }
}
