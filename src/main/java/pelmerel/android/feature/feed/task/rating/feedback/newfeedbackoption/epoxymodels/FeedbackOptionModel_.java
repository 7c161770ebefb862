/*
 * Wraps FeedbackOptionModel with chainable setters for item, inflater and eventCallback, and adds
 * checks that the model is not changed once handed to an EpoxyController. Each setter calls
 * onMutation before it assigns. addTo records the model with debug validation, and handlePreBind
 * and handlePostBind later compare against that state. Equality and hashing cover the superclass
 * state, whether each listener is present, and the three fields, so two models holding equal data
 * compare equal. On bind, the optional bound listener runs before the final check; on unbind, the
 * superclass runs before the optional unbound listener.
 */
package pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption.epoxymodels;

import android.view.LayoutInflater;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption.FeedbackOptionController;
import pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption.FeedbackOptionViewState;
import pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption.epoxyholders.FeedbackOptionHolder;

public class FeedbackOptionModel_ extends FeedbackOptionModel implements GeneratedModel<FeedbackOptionHolder> {

    /**
     * Invoked after each bind when set; equals and hashCode look only at whether it is null, never
     * at which listener it holds.
     */
    private OnModelBoundListener<FeedbackOptionModel_, FeedbackOptionHolder> onBoundListener_epoxyGeneratedModel;

    /**
     * Invoked after the superclass unbind when set; like the bound listener, only its presence
     * affects equality.
     */
    private OnModelUnboundListener<FeedbackOptionModel_, FeedbackOptionHolder> onUnboundListener_epoxyGeneratedModel;

    /**
     * Equal only when the superclass state matches, both models have or both lack each listener,
     * and item, inflater and eventCallback are equal by equals, with a null field matching only a
     * null field.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if ((o instanceof FeedbackOptionModel_)) {
            if (super.equals(o)) {
                FeedbackOptionModel_ that = (FeedbackOptionModel_) o;
                if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
                    return false;
                }
                if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
                    return false;
                }
                if (item != null ? !item.equals(that.item) : that.item != null) {
                    return false;
                }
                if (inflater != null ? !inflater.equals(that.inflater) : that.inflater != null) {
                    return false;
                }
                if (eventCallback != null ? !eventCallback.equals(that.eventCallback) : that.eventCallback != null) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models get equal hashes. Each of the seven steps multiplies
        // by 31 before adding, and int overflow wraps. With no listeners and all three fields
        // null, every added term is 0 and the result is super.hashCode() times 31 to the seventh
        // power.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        // two fixed zero terms
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (inflater != null ? inflater.hashCode() : 0);
        result = 31 * result + (eventCallback != null ? eventCallback.hashCode() : 0);
        return result;
    }

    /**
     * onMutation runs before the assignment, so a change made after the model was added to a
     * controller is reported before the field changes; the same order holds in inflater and item.
     */
    public FeedbackOptionModel_ eventCallback(FeedbackOptionController.EventCallback eventCallback) {
        onMutation();
        this.eventCallback = eventCallback;
        return this;
    }

    /**
     * The listener runs before the check, so a listener that alters the model during bind is
     * caught by the "changed during the bind call" validation.
     */
    @Override
    public void handlePostBind(FeedbackOptionHolder holder, int position) {
        if (onBoundListener_epoxyGeneratedModel != null) {
            onBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The superclass adds the model first, then addWithDebugValidation records the state that the
     * later validateStateHasNotChangedSinceAdded calls compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before binding and fails if any setter changed the model after it was added to the
     * controller.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder carrier, FeedbackOptionHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public FeedbackOptionModel_ inflater(LayoutInflater inflater) {
        onMutation();
        this.inflater = inflater;
        return this;
    }

    public FeedbackOptionModel_ item(FeedbackOptionViewState item) {
        onMutation();
        this.item = item;
        return this;
    }

    /**
     * The superclass string is appended after the closing brace, so it follows this model's own
     * fields.
     */
    @Override
    public String toString() {
        return "FeedbackOptionModel_{" +
                "item=" + item +
                ", inflater=" + inflater +
                ", eventCallback=" + eventCallback +
                "}" +
                super.toString();
    }

    /**
     * The superclass unbind finishes before the listener is told, so the listener sees an already
     * unbound holder.
     */
    @Override
    public void unbind(FeedbackOptionHolder holder) {
        super.unbind(holder);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public FeedbackOptionModel_ id(long id) {
        // Overridden only to return FeedbackOptionModel_, so calls can be chained.
        super.id(id);
        return this;
    }

    public FeedbackOptionModel_ setText(java.lang.CharSequence text) {
        super.id(text);
        return this;
    }

    @Override
    public void onVisibilityChanged(float p0, float p1, int p2, int p3, FeedbackOptionHolder holder) {
        super.onVisibilityChanged(p0, p1, p2, p3, holder);
    }

    @Override
    public void onVisibilityStateChanged(int position, FeedbackOptionHolder holder) {
        super.onVisibilityStateChanged(position, holder);
    }

    /**
     * Delegates unchanged and returns this typed as FeedbackOptionModel_ so the call can be
     * chained.
     */
    @Override
    public FeedbackOptionModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }



}
