/*
 * Epoxy model for one quick action row. It holds an ActionItemViewState and a PublishSubject of
 * TaskAction, and its fluent setters replace them, each only after onMutation. equals and hashCode
 * cover the parent's state, whether each listener is set, the item and the subject. The bind hooks
 * compare that hash with the one recorded when addTo registered the model. So item and
 * eventSubject must be set before the model goes into a controller; a later change, even one made
 * from a bind listener, is rejected.
 */
package pelmerel.android.feature.feed.task.quickactions;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import pelmerel.android.feature.feed.task.common.TaskAction;

public class QuickActionItemModel extends QuickActionModel implements GeneratedModel<QuickActionViewHolder> {
    /**
     * Only whether each listener is set enters equals and hashCode, so replacing one listener with
     * another leaves two models equal.
     */
    private OnModelBoundListener<QuickActionItemModel, QuickActionViewHolder> onBindListener;
    private OnModelUnboundListener<QuickActionItemModel, QuickActionViewHolder> onUnbindListener;

    public QuickActionItemModel(int i) {
        super(i);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QuickActionItemModel)) {
            return false;
        }
        QuickActionItemModel other = (QuickActionItemModel) obj;
        if (super.equals(obj)) {
            // Listeners are compared by presence only, matching the 1 or 0 that hashCode adds for
            // each.
            if ((this.onBindListener == null) != (other.onBindListener == null)) {
                return false;
            }
            if ((this.onUnbindListener == null) != (other.onUnbindListener == null)) {
                return false;
            }
            ActionItemViewState actionItemViewState = this.item;
            if (actionItemViewState == null ? other.item == null : actionItemViewState.equals(other.item)) {
                io.reactivex.subjects.PublishSubject<TaskAction> subject = this.eventSubject;
                io.reactivex.subjects.PublishSubject<TaskAction> otherSubject = other.eventSubject;
                return subject == null ? otherSubject == null : subject.equals(otherSubject);
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each set listener adds 1 before the next multiply by 31, and the two zero terms still
        // take a multiply. Example: with a parent hash of 0, only the bind listener set, and a
        // null item and subject, the value runs 1, 31, 961, 29791, 923521, then 28629151 after the
        // last step. Int overflow wraps silently.
        int result = ((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + 0) * 31) + 0) * 31;
        ActionItemViewState actionItemViewState = this.item;
        int resultWithItem = (result + (actionItemViewState != null ? actionItemViewState.hashCode() : 0)) * 31;
        io.reactivex.subjects.PublishSubject<TaskAction> subject = this.eventSubject;
        return resultWithItem + (subject != null ? subject.hashCode() : 0);
    }

    public QuickActionItemModel eventSubject(io.reactivex.subjects.PublishSubject<TaskAction> eventSubject) {
        // onMutation comes before the write, so a change to a model already added to a controller
        // is caught before it lands.
        onMutation();
        this.eventSubject = eventSubject;
        return this;
    }

    /**
     * The bound listener runs first and the hash check second. A listener that calls item or
     * eventSubject on this model therefore trips the check with the bind-time message.
     */
    @Override
    public void handlePostBind(QuickActionViewHolder quickActionViewHolder, int i) {
        OnModelBoundListener<QuickActionItemModel, QuickActionViewHolder> listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, quickActionViewHolder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Catches changes made after addTo but before binding; neither holder argument is used here.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, QuickActionViewHolder quickActionViewHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // addWithDebugValidation records the state that both bind hooks compare against, so it
        // follows the parent's addTo.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public QuickActionItemModel item(ActionItemViewState actionItemViewState) {
        onMutation();
        this.item = actionItemViewState;
        return this;
    }

    @Override
    public void unbind(QuickActionViewHolder quickActionViewHolder) {
        // The parent unbinds first; the unbound listener, if set, is told afterwards.
        super.unbind(quickActionViewHolder);
        OnModelUnboundListener<QuickActionItemModel, QuickActionViewHolder> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, quickActionViewHolder);
        }
    }

    /**
     * This override and the other id and spanSizeOverride overrides only narrow the return type,
     * so chained setter calls keep this class.
     */
    @Override
    public QuickActionItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public QuickActionItemModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public QuickActionItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible, QuickActionViewHolder quickActionViewHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, quickActionViewHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, QuickActionViewHolder quickActionViewHolder) {
        super.onVisibilityStateChanged(visibilityState, quickActionViewHolder);
    }

    @Override
    public String toString() {
        // Only item and eventSubject are printed here, and the parent's own text is appended after
        // the closing brace.
        return "QuickActionItemModel_{item=" + this.item + ", eventSubject=" + this.eventSubject + "}" + super.toString();
    }


}
