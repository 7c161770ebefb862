/*
 * Describes one profile menu row with an icon. Its fields hold the arrow and count-badge flags, a
 * notification count, text as both a resource id and a string, an icon and its tint resource, a
 * click listener and an enabled flag, and binding copies all nine into the data-binding variables
 * of the profile_menu_icon_item layout. Setters call onMutation before writing and return this,
 * and the pre-bind and post-bind hooks check that the model was not changed after being added. A
 * bind against a previous model of this class sets only changed values, using the tests that
 * equals uses.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProfileMenuIconItemBindingModel
        extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ProfileMenuIconItemBuilder {

    /**
     * Called by handlePostBind; it counts in equals and hashCode only as null or non-null.
     */
    private com.airbnb.epoxy.OnModelBoundListener<ProfileMenuIconItemBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
    /**
     * Called by unbind after the base unbind; it also counts only by nullness.
     */
    private com.airbnb.epoxy.OnModelUnboundListener<ProfileMenuIconItemBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

    private boolean hideArrow;

    /**
     * The badge flag and notificationCount are separate variables, so the count is bound even
     * while the flag is true.
     */
    private boolean isNotificationCountHidden;

    private int notificationCount;

    /**
     * There are two text sources, an int resource id and a String, and every full bind sets both
     * without choosing between them.
     */
    private int textRes;

    private String text;

    private int iconRes;

    /**
     * Compared only by nullness in equals and in the diffing bind, so swapping one non-null
     * listener for another does not rebind it.
     */
    private View.OnClickListener clickListener;

    private int iconTintRes;

    /**
     * A plain boolean field, so it is false until setEnabled runs.
     */
    private boolean enabled;

    /**
     * The base addTo runs first, then addWithDebugValidation on the same controller.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelView) {
        super.addTo(modelView);
        addWithDebugValidation(modelView);
    }

    /**
     * The listener runs before the state check, so a listener that mutates the model during the
     * bind falls under that check.
     */
    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        com.airbnb.epoxy.OnModelBoundListener<ProfileMenuIconItemBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Checks before the variables are set, and reports changes made between adding and binding.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The layout must declare all nine variables bound below, or the full bind throws.
     */
    @Override
    protected int getDefaultLayout() {
        return LayoutIds.profile_menu_icon_item;
    }

    /**
     * Full bind in field order. Int and boolean fields are boxed for setVariable, and the first
     * false return, meaning the layout has no such variable, throws IllegalStateException and
     * leaves the rest unset. Example: for a layout without iconTintRes, the first seven variables
     * are set and then the throw happens.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BindingVariables.hideArrow, hideArrow)) {
            throw new IllegalStateException("The attribute hideArrow was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BindingVariables.isNotificationCountHidden, isNotificationCountHidden)) {
            throw new IllegalStateException("The attribute isNotificationCountHidden was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BindingVariables.notificationCount, notificationCount)) {
            throw new IllegalStateException("The attribute notificationCount was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BindingVariables.textRes, textRes)) {
            throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BindingVariables.text, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BindingVariables.iconRes, iconRes)) {
            throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BindingVariables.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BindingVariables.iconTintRes, iconTintRes)) {
            throw new IllegalStateException("The attribute iconTintRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BindingVariables.enabled, enabled)) {
            throw new IllegalStateException("The attribute enabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Diffing bind. Ints and booleans compare with !=, text compares null-safely by value and
     * clickListener by nullness; another model class or null falls back to the full bind. Example:
     * previous notificationCount 2, current 5, all else equal, so only notificationCount is set.
     * setVariable results are not checked here.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof ProfileMenuIconItemBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        ProfileMenuIconItemBindingModel that = (ProfileMenuIconItemBindingModel) previousModel;

        if (hideArrow != that.hideArrow) {
            dataBinding.setVariable(BindingVariables.hideArrow, hideArrow);
        }
        if (isNotificationCountHidden != that.isNotificationCountHidden) {
            dataBinding.setVariable(BindingVariables.isNotificationCountHidden, isNotificationCountHidden);
        }
        if (notificationCount != that.notificationCount) {
            dataBinding.setVariable(BindingVariables.notificationCount, notificationCount);
        }
        if (textRes != that.textRes) {
            dataBinding.setVariable(BindingVariables.textRes, textRes);
        }
        // Both null counts as unchanged; null against a string counts as changed.
        if ((text != null) ? !text.equals(that.text) : that.text != null) {
            dataBinding.setVariable(BindingVariables.text, text);
        }
        if (iconRes != that.iconRes) {
            dataBinding.setVariable(BindingVariables.iconRes, iconRes);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            dataBinding.setVariable(BindingVariables.clickListener, clickListener);
        }
        if (iconTintRes != that.iconTintRes) {
            dataBinding.setVariable(BindingVariables.iconTintRes, iconTintRes);
        }
        if (enabled != that.enabled) {
            dataBinding.setVariable(BindingVariables.enabled, enabled);
        }
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        // The listener hears of the unbind after the base unbind and gets the same holder.
        super.unbind(holder);
        com.airbnb.epoxy.OnModelUnboundListener<ProfileMenuIconItemBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = visibilityListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * Each setter calls onMutation() before writing its field and returns this for chaining.
     */
    @Override
    public ProfileMenuIconItemBindingModel setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public ProfileMenuIconItemBindingModel setIsNotificationCountHidden(boolean isNotificationCountHidden) {
        // The stored flag is independent of notificationCount; setting one never changes the
        // other.
        onMutation();
        this.isNotificationCountHidden = isNotificationCountHidden;
        return this;
    }

    @Override
    public ProfileMenuIconItemBindingModel setIconRes(int iconRes) {
        onMutation();
        this.iconRes = iconRes;
        return this;
    }

    public ProfileMenuIconItemBindingModel setNotificationCount(int count) {
        // The parameter is stored as notificationCount with no range check, so zero and negative
        // values are kept as given.
        onMutation();
        this.notificationCount = count;
        return this;
    }

    @Override
    public ProfileMenuIconItemBindingModel setIconTintRes(int iconTintRes) {
        onMutation();
        this.iconTintRes = iconTintRes;
        return this;
    }

    @Override
    public ProfileMenuIconItemBindingModel setEnabled(boolean enabled) {
        onMutation();
        this.enabled = enabled;
        return this;
    }

    @Override
    public ProfileMenuIconItemBindingModel setTextRes(int textRes) {
        onMutation();
        this.textRes = textRes;
        return this;
    }

    /**
     * The instance test comes before super.equals. Once both pass, each field is compared in
     * declaration order and the first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileMenuIconItemBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProfileMenuIconItemBindingModel that = (ProfileMenuIconItemBindingModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (hideArrow != that.hideArrow) {
            return false;
        }
        if (isNotificationCountHidden != that.isNotificationCountHidden) {
            return false;
        }
        if (notificationCount != that.notificationCount) {
            return false;
        }
        if (textRes != that.textRes) {
            return false;
        }
        if ((text != null) ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (iconRes != that.iconRes) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if (iconTintRes != that.iconTintRes) {
            return false;
        }
        if (enabled != that.enabled) {
            return false;
        }

        return true;
    }

    /**
     * Int fields are added raw. Example: from result EpoxyController, notificationCount 3 gives 31 * r + 3 at
     * that step, and overflow wraps as Java int arithmetic does.
     */
    @Override
    public int hashCode() {
        // Uses only values that equals compares, so equal models hash equally. Example: with both
        // listeners null, hideArrow true and super hash h, the four leading steps give h * 923521
        // and the hideArrow step yields h * 28629151 + 1.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        // two constant zero terms
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (hideArrow ? 1 : 0);
        result = 31 * result + (isNotificationCountHidden ? 1 : 0);
        result = 31 * result + notificationCount;
        result = 31 * result + textRes;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + iconRes;
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + iconTintRes;
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }

    /**
     * Lists all nine fields, then appends the base class text straight after the closing brace.
     */
    @Override
    public String toString() {
        return "ProfileMenuIconItemBindingModel_{"
                + "hideArrow=" + hideArrow
                + ", isNotificationCountHidden=" + isNotificationCountHidden
                + ", notificationCount=" + notificationCount
                + ", textRes=" + textRes
                + ", text=" + text
                + ", iconRes=" + iconRes
                + ", clickListener=" + clickListener
                + ", iconTintRes=" + iconTintRes
                + ", enabled=" + enabled
                + "}"
                + super.toString();
    }

    /**
     * The id and spanSizeOverride overrides call the base and return this, so chains keep this
     * class's type.
     */
    @Override
    public ProfileMenuIconItemBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileMenuIconItemBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProfileMenuIconItemBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Both visibility callbacks forward unchanged to the base class.
     */
    @Override
    public void onVisibilityChanged(float translationX, float translationY, int canvasWidth, int canvasHeight, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityChanged(translationX, translationY, canvasWidth, canvasHeight, holder);
    }

    @Override
    public void onVisibilityStateChanged(int order, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityStateChanged(order, holder);
    }
}
