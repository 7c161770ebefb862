/*
 * Epoxy model that renders one WeekItemViewState into a WeekViewHolder and adds bind and unbind
 * listener hooks on top of WeekItemModel. Setters such as item, id and spanSizeOverride return
 * this so calls can be chained. item calls onMutation before it changes anything, so Epoxy can
 * check the change. Around each bind, handlePreBind and handlePostBind check that the model's
 * state still matches what it was when addTo put it in the controller. equals and hashCode cover
 * item and only whether each listener is set, so models that differ only in listener instances
 * compare equal.
 */
package pelmerel.android.feature.profilemenu.achievements.weekscarousel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class WeekItemModel_ extends WeekItemModel implements GeneratedModel<WeekViewHolder> {
    /**
     * Invoked after every bind with this model, the holder and the position, when non-null.
     */
    private OnModelBoundListener<WeekItemModel_, WeekViewHolder> boundListener;
    /**
     * Notified from unbind after the base class has unbound the holder, when non-null.
     */
    private OnModelUnboundListener<WeekItemModel_, WeekViewHolder> visibilityListener;

    @Override
    public void handlePostBind(final WeekViewHolder weekViewHolder, int i) {
        OnModelBoundListener<WeekItemModel_, WeekViewHolder> u0Var = boundListener;
        if (u0Var != null) {
            u0Var.onModelBound(this, weekViewHolder, i);
        }
        // The listener runs before this check, so a listener that mutates the model makes the
        // check fail with the bind-call message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder zVar, WeekViewHolder weekViewHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Each listener adds 1 or 0 and two fixed slots add 0. For example, with super hash h, no
        // listeners and a null item, the result is h*31^5.
        int hashCode = (((((super.hashCode() * 31) + (boundListener != null ? 1 : 0)) * 31 + (visibilityListener != null ? 1 : 0)) * 31 + 0) * 31 + 0) * 31;
        if (this.item != null) {
            i = this.item.hashCode();
        }
        return hashCode + i;
    }

    public WeekItemModel_ item(WeekItemViewState item) {
        onMutation();
        this.item = item;
        return this;
    }

    @Override
    public void addTo(EpoxyController rVar) {
        super.addTo(rVar);
        // Follows the base add with addWithDebugValidation, which the validate calls in
        // handlePreBind and handlePostBind compare against.
        addWithDebugValidation(rVar);
    }

    @Override
    public void unbind(WeekViewHolder weekViewHolder) {
        super.unbind(weekViewHolder);
        OnModelUnboundListener<WeekItemModel_, WeekViewHolder> y0Var = visibilityListener;
        if (y0Var != null) {
            y0Var.onModelUnbound(this, weekViewHolder);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WeekItemModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        WeekItemModel_ weekItemModel2 = (WeekItemModel_) obj;
        // Listeners compare only by presence: both null or both set.
        if ((this.boundListener == null) != (weekItemModel2.boundListener == null) || (this.visibilityListener == null) != (weekItemModel2.visibilityListener == null)) {
            return false;
        }
        WeekItemViewState weekItemViewState = this.item;
        WeekItemViewState weekItemViewState2 = weekItemModel2.item;
        // Null-safe item comparison: two null items are equal, but one null and one non-null item
        // are not.
        if (weekItemViewState != null ? !weekItemViewState.equals(weekItemViewState2) : weekItemViewState2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Lists only item, then appends the base model's own description.
        return "WeekItemModel_{item=" + this.item + "}" + super.toString();
    }

    @Override
    public WeekItemModel_ id(long j) {
        super.id(j);
        return this;
    }

    public WeekItemModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, WeekViewHolder weekViewHolder) {
        super.onVisibilityChanged(f, f2, i, i2, weekViewHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, WeekViewHolder weekViewHolder) {
        super.onVisibilityStateChanged(i, weekViewHolder);
    }

    @Override
    public WeekItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback bVar) {
        super.spanSizeOverride(bVar);
        return this;
    }
}
