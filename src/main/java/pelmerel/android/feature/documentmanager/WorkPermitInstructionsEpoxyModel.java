package pelmerel.android.feature.documentmanager;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.y0;

/**
 * A Model representation of the layout view_holder_work_permit_instructions
 */
public class WorkPermitInstructionsEpoxyModel
        extends com.airbnb.epoxy.l
        implements com.airbnb.epoxy.c0<com.airbnb.epoxy.l.a>, WorkPermitInstructionsModelBuilder {

    private u0<WorkPermitInstructionsEpoxyModel, com.airbnb.epoxy.l.a> onBoundListener_EpoxyGeneratedModel;
    private y0<WorkPermitInstructionsEpoxyModel, com.airbnb.epoxy.l.a> onVisibilityChangedListener_EpoxyGeneratedModel;
    private CharSequence text;
    private int iconRes;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WorkPermitInstructionsEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        WorkPermitInstructionsEpoxyModel that = (WorkPermitInstructionsEpoxyModel) o;
        // Listeners are compared by presence only, so models that differ only in their listener
        // instances are equal.
        if ((onBoundListener_EpoxyGeneratedModel == null)
                != (that.onBoundListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_EpoxyGeneratedModel == null)
                != (that.onVisibilityChangedListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        // text is compared with its own equals, so two CharSequence types holding the same
        // characters may not be equal.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (iconRes != that.iconRes) {
            return false;
        }

        return true;
    }

    @Override
    protected void h4(ViewDataBinding binding) {

        // A false result from E is treated as the layout lacking this variable, so the full bind
        // fails loudly.
        if (!binding.E(BindingIds.TEXT, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.E(BindingIds.ICON_RES, iconRes)) {
            throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener contributes only 1 or 0 for presence, so equal models hash
        // equally.
        result = 31 * result + (onBoundListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + iconRes;
        return result;
    }

    @Override
    protected void i4(ViewDataBinding binding, com.airbnb.epoxy.w previousModel) {
        // Without a previous model of this type, every variable is bound again through h4.
        if (!(previousModel instanceof WorkPermitInstructionsEpoxyModel)) {
            h4(binding);
            return;
        }

        WorkPermitInstructionsEpoxyModel that = (WorkPermitInstructionsEpoxyModel) previousModel;

        // Only values that changed are pushed, and unlike h4 the result of E is not checked.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            binding.E(BindingIds.TEXT, text);
        }

        if (iconRes != that.iconRes) {
            binding.E(BindingIds.ICON_RES, iconRes);
        }
    }

    @Override
    public void R3(com.airbnb.epoxy.l.a holder) {
        super.R3(holder);
        if (onVisibilityChangedListener_EpoxyGeneratedModel != null) {
            onVisibilityChangedListener_EpoxyGeneratedModel.a(this, holder);
        }
    }

    @Override
    public void o0(
            final com.airbnb.epoxy.l.a holder, final int position) {
        if (onBoundListener_EpoxyGeneratedModel != null) {
            onBoundListener_EpoxyGeneratedModel.a(this, holder, position);
        }

        // The check runs after the bound listener, so a change made inside that listener is
        // caught.
        S3("The model was changed during the bind call.", position);
    }

    @Override
    public void e3(com.airbnb.epoxy.z boundObject, com.airbnb.epoxy.l.a holder, final int position) {
        S3("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void n3(com.airbnb.epoxy.r modelCache) {
        super.n3(modelCache);
        o3(modelCache);
    }

    @Override
    public WorkPermitInstructionsEpoxyModel setIconRes(int iconRes) {
        I3();
        this.iconRes = iconRes;
        return this;
    }

    @Override
    public WorkPermitInstructionsEpoxyModel setText(
            CharSequence text) {
        I3();
        this.text = text;
        return this;
    }

    @Override
    public String toString() {
        return "WorkPermitInstructionsBindingModel_{" +
                "text=" + text +
                ", iconRes=" + iconRes +
                "}" + super.toString();
    }

    @Override
    public WorkPermitInstructionsEpoxyModel A3(long id) {
        super.A3(id);
        return this;
    }

    @Override
    public WorkPermitInstructionsEpoxyModel setId(CharSequence id) {
        super.B3(id);
        return this;
    }

    @Override
    public void L3(float totalModelSpanSize, float itemRowSpanSize, int dimensionPx, int rowIndex, com.airbnb.epoxy.l.a holder) {
        super.L3(totalModelSpanSize, itemRowSpanSize, dimensionPx, rowIndex, holder);
    }

    @Override
    public void M3(int dimensionPx, com.airbnb.epoxy.l.a holder) {
        super.M3(dimensionPx, holder);
    }

    @Override
    public WorkPermitInstructionsEpoxyModel Q3(com.airbnb.epoxy.w.b spanSizeOverride) {
        super.Q3(spanSizeOverride);
        return this;
    }

    @Override
    protected int t3() {
        // This is the same layout id that DataBinderMapperImpl maps to case 8.
        return LayoutIds.VIEW_HOLDER_WORK_PERMIT_INSTRUCTIONS;
    }
}
