/*
 * Describes one selectable shift entry in an Epoxy list whose layout is filled through Android
 * data binding. Callers set day, date, two flags, selection state, background resource, time text
 * and click listener through chained setters, each of which calls onMutation() first, then add the
 * model with addTo. On bind, the one-argument setDataBindingVariables pushes all eight values and
 * throws if the layout lacks a variable. The overload taking the previous model pushes only the
 * values that changed. Pre-bind and post-bind checks reject changes made after adding or during
 * binding, and equals and hashCode use the same fields so Epoxy can decide whether the row needs
 * rebinding.
 */
package pelmerel.android.feature.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Objects;

public class DetailSelectableShiftItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Optional callback run from handlePostBind after each bind. Only its null-ness counts in
     * equals and hashCode.
     */
    private com.airbnb.epoxy.OnModelBoundListener<DetailSelectableShiftItemBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Optional callback run from unbind after the superclass has unbound. It too counts only by
     * null-ness.
     */
    private com.airbnb.epoxy.OnModelUnboundListener<DetailSelectableShiftItemBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Display strings for the shift. Null is allowed, is bound as null, and matches null in
     * equals.
     */
    private String day;
    private String date;

    /**
     * Primitive flags that are false until set. Both are bound as layout variables and compared by
     * value.
     */
    private boolean selectable;
    private boolean isGridView;

    /**
     * A boxed Boolean with three states: null when never set, TRUE or FALSE. Objects.equals and
     * the null check in hashCode keep null apart from FALSE.
     */
    private Boolean isSelected;

    /**
     * Resource id handed to the layout as a plain int and not resolved here. It is 0 until set.
     */
    private int backgroundRes;

    private String timeShiftText;

    /**
     * Click handler. Only whether it is null counts in equals, hashCode and the partial rebind.
     */
    private View.OnClickListener clickListener;

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The superclass registers the model. addWithDebugValidation then lets the pre-bind and
        // post-bind checks compare against the state at the moment of adding.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used for this shift row unless the model is given another one.
        return DetailLayouts.detail_selectable_shift_item;
    }

    /**
     * Each setter calls onMutation() before writing its field and returns this so calls can be chained.
     */
    public DetailSelectableShiftItemBindingModel setDay(String day) {
        onMutation();
        this.day = day;
        return this;
    }

    public DetailSelectableShiftItemBindingModel setDate(String date) {
        onMutation();
        this.date = date;
        return this;
    }

    public DetailSelectableShiftItemBindingModel setSelectable(boolean selectable) {
        onMutation();
        this.selectable = selectable;
        return this;
    }

    public DetailSelectableShiftItemBindingModel setIsGridView(boolean isGridView) {
        onMutation();
        this.isGridView = isGridView;
        return this;
    }

    /**
     * Accepts null, which equals and the partial rebind treat as different from FALSE.
     */
    public DetailSelectableShiftItemBindingModel setIsSelected(Boolean isSelected) {
        onMutation();
        this.isSelected = isSelected;
        return this;
    }

    public DetailSelectableShiftItemBindingModel setBackgroundRes(int backgroundRes) {
        onMutation();
        this.backgroundRes = backgroundRes;
        return this;
    }

    public DetailSelectableShiftItemBindingModel setTimeShiftText(String timeShiftText) {
        onMutation();
        this.timeShiftText = timeShiftText;
        return this;
    }

    /**
     * Stored by reference. Swapping one non-null listener for another does not change equals or
     * hashCode.
     */
    public DetailSelectableShiftItemBindingModel setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // This is the full bind, which pushes all eight values in a fixed order. setVariable
        // returns false when the layout has no variable with that id, and binding then aborts with
        // an IllegalStateException naming the attribute. Null values are pushed as well, so no old
        // value survives in the layout.
        if (!binding.setVariable(BindingVariables.day, day)) {
            throw new IllegalStateException("The attribute day was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.date, date)) {
            throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.selectable, selectable)) {
            throw new IllegalStateException("The attribute selectable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.isGridView, isGridView)) {
            throw new IllegalStateException("The attribute isGridView was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.isSelected, isSelected)) {
            throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.backgroundRes, backgroundRes)) {
            throw new IllegalStateException("The attribute backgroundRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.timeShiftText, timeShiftText)) {
            throw new IllegalStateException("The attribute timeShiftText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        // The superclass unbinds first, and the unbound listener, if any, is called afterwards
        // with this model and the holder.
        super.unbind(holder);
        com.airbnb.epoxy.OnModelUnboundListener<DetailSelectableShiftItemBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            (onModelUnboundListener_epoxyGeneratedModel).onModelUnbound(this, holder);
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof DetailSelectableShiftItemBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        DetailSelectableShiftItemBindingModel that = ((DetailSelectableShiftItemBindingModel) previousModel);
        // Only values that differ from the previous model are written, and setVariable results are
        // not checked here. Example: date staying "12.03" skips its write, while timeShiftText
        // going from "8-12" to "9-13" rewrites only that variable.
        if (!(Objects.equals(this.day, that.day))) {
            binding.setVariable(BindingVariables.day, this.day);
        }
        if (!(Objects.equals(this.date, that.date))) {
            binding.setVariable(BindingVariables.date, this.date);
        }
        if (!(this.selectable == that.selectable)) {
            binding.setVariable(BindingVariables.selectable, this.selectable);
        }
        if (!(this.isGridView == that.isGridView)) {
            binding.setVariable(BindingVariables.isGridView, this.isGridView);
        }
        // Objects.equals counts a change from null to FALSE as a change, so that value is pushed.
        if (!(Objects.equals(this.isSelected, that.isSelected))) {
            binding.setVariable(BindingVariables.isSelected, this.isSelected);
        }
        if (!(this.backgroundRes == that.backgroundRes)) {
            binding.setVariable(BindingVariables.backgroundRes, this.backgroundRes);
        }
        if (!(Objects.equals(this.timeShiftText, that.timeShiftText))) {
            binding.setVariable(BindingVariables.timeShiftText, this.timeShiftText);
        }
        // The listener is rewritten only on a switch between null and non-null, matching equals.
        // Two different non-null listeners count as the same.
        if (!((this.clickListener == null) == (that.clickListener == null))) {
            binding.setVariable(BindingVariables.clickListener, this.clickListener);
        }
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Runs before binding and throws with this message if any field changed after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The listener is read into a local, null-checked and called. The state check comes last,
        // so changes made by the listener during bind are also caught.
        com.airbnb.epoxy.OnModelBoundListener<DetailSelectableShiftItemBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            (onModelBoundListener_epoxyGeneratedModel).onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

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
        // Builds on super.hashCode with a multiply-by-31 chain in the same field order as equals.
        // Booleans and listeners add 1 or 0. Example: two models differing only in selectable add
        // 1 versus 0 at that step, and five more multiplications by 31 follow.
        int result = super.hashCode();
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
        // Prints the data fields and appends super.toString(). The bound and unbound listeners are
        // not included.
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
    public void onVisibilityChanged(float heightPercent, float widthPercent, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityChanged(heightPercent, widthPercent, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public DetailSelectableShiftItemBindingModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Passes several numbers to super.id, which combines them into one model id, for example
     * ids(3, 7). Returns this for chaining.
     */
    public DetailSelectableShiftItemBindingModel ids(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DetailSelectableShiftItemBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
}
