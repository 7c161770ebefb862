/*
 * Feeds a group row of the mandatory-pool feed layout with three strings, a colour resource id and
 * a click listener through data binding. It also implements CardDateBuilder and maps that
 * interface's setters onto these fields. setText(String) fills name, setTitleText fills
 * totalOffers, setSubtitleText fills priceInfo and setIconRes fills backgroundColorResource. Every
 * setter calls onMutation before writing, so Epoxy can detect changes after addTo. On bind Epoxy
 * runs handlePreBind, a setDataBindingVariables overload, then handlePostBind. equals and hashCode
 * decide whether the row is treated as changed.
 */
package pelmerel.android.feature.feed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class MandatoryPoolFeedGroupItemBindingModel extends DataBindingEpoxyModel implements
        GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        CardDateBuilder {
    /**
     * Called from handlePostBind with the holder and adapter position; only whether it is set
     * counts toward equality.
     */
    private OnModelBoundListener<MandatoryPoolFeedGroupItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;
    /**
     * Despite its name, it is called from unbind after the base class releases the holder.
     */
    private OnModelUnboundListener<MandatoryPoolFeedGroupItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;

    /**
     * Filled both by name(String) and by the CardDateBuilder setText(String); whichever call comes
     * last wins.
     */
    private String name;
    private String totalOffers;
    private String priceInfo;
    /**
     * Written by backgroundColorResource(int) and also by setIconRes, so those two calls overwrite
     * each other.
     */
    private int backgroundColorResource;
    /**
     * equals, hashCode and the partial bind compare only whether this is null. Replacing one
     * non-null listener with another therefore does not mark the model changed and does not reset
     * the binding variable.
     */
    private View.OnClickListener clickListener;

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BR.name, name)) {
            throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.totalOffers, totalOffers)) {
            throw new IllegalStateException("The attribute totalOffers was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.priceInfo, priceInfo)) {
            throw new IllegalStateException("The attribute priceInfo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.backgroundColorResource, backgroundColorResource)) {
            throw new IllegalStateException("The attribute backgroundColorResource was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MandatoryPoolFeedGroupItemBindingModel)) {
            return false;
        }
        // Base equality, such as the id, is checked before any field, so rows with the same
        // content but different ids differ.
        if (!super.equals(o)) {
            return false;
        }
        MandatoryPoolFeedGroupItemBindingModel that = (MandatoryPoolFeedGroupItemBindingModel) o;
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (totalOffers != null ? !totalOffers.equals(that.totalOffers) : that.totalOffers != null) {
            return false;
        }
        if (priceInfo != null ? !priceInfo.equals(that.priceInfo) : that.priceInfo != null) {
            return false;
        }
        if (backgroundColorResource != that.backgroundColorResource) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals field by field with multiplier 31. Strings contribute their hash or 0
        // when null, and each listener contributes 1 or 0 depending only on presence.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (totalOffers != null ? totalOffers.hashCode() : 0);
        result = 31 * result + (priceInfo != null ? priceInfo.hashCode() : 0);
        result = 31 * result + backgroundColorResource;
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof MandatoryPoolFeedGroupItemBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        MandatoryPoolFeedGroupItemBindingModel that = (MandatoryPoolFeedGroupItemBindingModel) previousModel;
        if (name != null ? !name.equals(that.name) : that.name != null) {
            binding.setVariable(BR.name, name);
        }
        if (totalOffers != null ? !totalOffers.equals(that.totalOffers) : that.totalOffers != null) {
            binding.setVariable(BR.totalOffers, totalOffers);
        }
        if (priceInfo != null ? !priceInfo.equals(that.priceInfo) : that.priceInfo != null) {
            binding.setVariable(BR.priceInfo, priceInfo);
        }
        if (backgroundColorResource != that.backgroundColorResource) {
            binding.setVariable(BR.backgroundColorResource, backgroundColorResource);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(BR.clickListener, clickListener);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The listener is notified only after the base unbind has run.
        super.unbind(holder);
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onModelUnbound(this, holder);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_mandatory_pool_feed_group_item;
    }

    @Override
    public MandatoryPoolFeedGroupItemBindingModel setIconRes(int i) {
        onMutation();
        backgroundColorResource = i;
        return this;
    }

    @Override
    public MandatoryPoolFeedGroupItemBindingModel setOnClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.clickListener = onClickListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Stores the state at add time for the later validation checks in handlePreBind and
        // handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, holder, position);
        }
        // Comes after the bound listener, so a listener that changes this model during the bind
        // call is reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder developer, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Fails when a setter ran after addTo but before binding, since the state no longer
        // matches the snapshot.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public MandatoryPoolFeedGroupItemBindingModel setText(String str) {
        onMutation();
        this.name = str;
        return this;
    }

    @Override
    public MandatoryPoolFeedGroupItemBindingModel setSubtitleText(String str) {
        onMutation();
        this.priceInfo = str;
        return this;
    }

    @Override
    public MandatoryPoolFeedGroupItemBindingModel setTitleText(String str) {
        onMutation();
        this.totalOffers = str;
        return this;
    }

    @Override
    public MandatoryPoolFeedGroupItemBindingModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public MandatoryPoolFeedGroupItemBindingModel setText(CharSequence charSequence) {
        super.id(charSequence);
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

    @Override
    public MandatoryPoolFeedGroupItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback b) {
        super.spanSizeOverride(b);
        return this;
    }

    @Override
    public String toString() {
        return "MandatoryPoolFeedGroupItemBindingModel_{" +
                "name=" + name +
                ", totalOffers=" + totalOffers +
                ", priceInfo=" + priceInfo +
                ", backgroundColorResource=" + backgroundColorResource +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    /**
     * Field-named setters that write the same fields as the CardDateBuilder ones, each also
     * calling onMutation first.
     */
    public MandatoryPoolFeedGroupItemBindingModel name(String name) {
        onMutation();
        this.name = name;
        return this;
    }

    public MandatoryPoolFeedGroupItemBindingModel totalOffers(String totalOffers) {
        onMutation();
        this.totalOffers = totalOffers;
        return this;
    }

    public MandatoryPoolFeedGroupItemBindingModel priceInfo(String priceInfo) {
        onMutation();
        this.priceInfo = priceInfo;
        return this;
    }

    public MandatoryPoolFeedGroupItemBindingModel backgroundColorResource(int backgroundColorResource) {
        onMutation();
        this.backgroundColorResource = backgroundColorResource;
        return this;
    }

    public MandatoryPoolFeedGroupItemBindingModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Short aliases that simply delegate to the CardDateBuilder setters above.
     */
    public MandatoryPoolFeedGroupItemBindingModel iconRes(int i) {
        return setIconRes(i);
    }

    public MandatoryPoolFeedGroupItemBindingModel onClickListener(View.OnClickListener onClickListener) {
        return setOnClickListener(onClickListener);
    }

    public MandatoryPoolFeedGroupItemBindingModel text(String str) {
        return setText(str);
    }

    public MandatoryPoolFeedGroupItemBindingModel subtitleText(String str) {
        return setSubtitleText(str);
    }

    public MandatoryPoolFeedGroupItemBindingModel titleText(String str) {
        return setTitleText(str);
    }
}
