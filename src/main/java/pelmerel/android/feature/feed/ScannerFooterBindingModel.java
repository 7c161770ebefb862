/*
 * Supplies a SpannableStringBuilder of terms text to the scanner footer layout through data
 * binding, and lets callers hide the footer through setShown. termsText is set with setTermsText
 * or termsText, and each calls onMutation first. After addTo, Epoxy snapshots the state, and on
 * bind it runs handlePreBind, a setDataBindingVariables overload and handlePostBind. termsText and
 * whether each listener is set make up equals and hashCode, which decide when the footer is
 * rebound.
 */
package pelmerel.android.feature.feed;

import android.text.SpannableStringBuilder;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class ScannerFooterBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Called after each bind from handlePostBind; equality looks only at whether it is set.
     */
    private OnModelBoundListener<ScannerFooterBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;
    /**
     * Invoked from unbind despite its name; again only its presence affects equality.
     */
    private OnModelUnboundListener<ScannerFooterBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;

    /**
     * Stored by reference, so later edits to the same builder object change what this model holds
     * and binds.
     */
    private SpannableStringBuilder termsText;

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BR.termsText, termsText)) {
            throw new IllegalStateException("The attribute termsText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScannerFooterBindingModel)) {
            return false;
        }
        // Base equality, including the id, must match before termsText is compared.
        if (!super.equals(o)) {
            return false;
        }
        ScannerFooterBindingModel that = (ScannerFooterBindingModel) o;
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Compared through the builder's own equals, and null equals only null.
        if (termsText != null ? !termsText.equals(that.termsText) : that.termsText != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same state that equals compares, with multiplier 31, so equal footers hash
        // alike.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (termsText != null ? termsText.hashCode() : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof ScannerFooterBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ScannerFooterBindingModel that = (ScannerFooterBindingModel) previousModel;
        if (termsText != null ? !termsText.equals(that.termsText) : that.termsText != null) {
            binding.setVariable(BR.termsText, termsText);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        // Notified after the base unbind has released the holder.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onModelUnbound(this, holder);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_scanner_footer;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, holder, position);
        }
        // Runs after the bound listener, so changes made inside that listener are caught by the
        // validation.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder developer, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Catches setters called between addTo and binding, by comparing against the state
        // recorded when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state at add time; both validation calls depend on this snapshot.
        addWithDebugValidation(controller);
    }

    public ScannerFooterBindingModel setTermsText(SpannableStringBuilder spannableStringBuilder) {
        // onMutation runs before the field changes, so Epoxy can refuse edits to a model already
        // added to a controller.
        onMutation();
        this.termsText = spannableStringBuilder;
        return this;
    }

    @Override
    public String toString() {
        return "ScannerFooterBindingModel_{" +
                "termsText=" + termsText +
                "}" + super.toString();
    }

    @Override
    public ScannerFooterBindingModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    @Override
    public void onVisibilityStateChanged(int i, DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityStateChanged(i, holder);
    }

    /**
     * Delegates to the base model's show(boolean) and returns this for chaining; shown(boolean) is
     * an alias.
     */
    public ScannerFooterBindingModel setShown(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public ScannerFooterBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback b) {
        super.spanSizeOverride(b);
        return this;
    }

    /**
     * Same effect as setTermsText, in the field-named style.
     */
    public ScannerFooterBindingModel termsText(SpannableStringBuilder termsText) {
        onMutation();
        this.termsText = termsText;
        return this;
    }

    public ScannerFooterBindingModel shown(boolean z) {
        return setShown(z);
    }
}
