/*
 * Describes one row of an Epoxy list whose layout is filled through Android data binding. Callers
 * fill the fields with chained builder setters, each calling onMutation() first, then register the
 * model with addTo. On bind, setDataBindingVariables either pushes all six fields and throws if
 * the layout lacks a variable, or, given a previous model of this class, pushes only the fields
 * that changed. handlePreBind and handlePostBind reject changes made after adding or during
 * binding, and the optional listeners run after bind and unbind. equals and hashCode cover the
 * same fields, which lets Epoxy's diffing tell whether the row must be rebound.
 */
package pelmerel.android.feature.detail;

import android.text.Spannable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Objects;

public class CancellationWarningBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, DetailSectionTextModelBuilder {
    /**
     * Optional callback invoked from handlePostBind after each bind. equals and hashCode look only
     * at whether it is null, not at which listener it is.
     */
    private com.airbnb.epoxy.OnModelBoundListener<CancellationWarningBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Optional callback invoked from unbind after the superclass has unbound. Like the bound
     * listener, it counts in equals and hashCode only by null-ness.
     */
    private com.airbnb.epoxy.OnModelUnboundListener<CancellationWarningBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * String resource id bound as the titleRes layout variable. Because it is a primitive int, it
     * is 0 until titleRes() is called.
     */
    private int titleRes;

    /**
     * Literal title text bound as the title variable. It is compared with Objects.equals, so null
     * matches null.
     */
    private String title;

    /**
     * Holds the id passed to actionTextRes and reaches the layout as the contentRes variable.
     */
    private int contentRes;

    /**
     * Literal content text bound as the content variable. It is null until assigned, and a null
     * value is still pushed to the layout.
     */
    private String content;

    /**
     * Styled text stored by styledText. Whether two models count as equal, and so whether it is
     * rebound, depends on the Spannable's own equals.
     */
    private Spannable cancellationPolicySpannableText;

    /**
     * Click handler stored by actionClickListener. Only its null-ness counts in equals, hashCode
     * and the partial rebind.
     */
    private View.OnClickListener onClickListener;

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The superclass registers the model with the controller. addWithDebugValidation then lets
        // the later validateStateHasNotChangedSinceAdded checks compare against the state at the
        // moment of adding.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used for this row when the model is not given a different one.
        return DetailLayouts.cancellation_warning;
    }

    /**
     * Builder setters call onMutation() before writing and return this so calls can be chained.
     */
    @Override
    public CancellationWarningBindingModel titleRes(int titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    @Override
    public CancellationWarningBindingModel styledText(Spannable text) {
        onMutation();
        this.cancellationPolicySpannableText = text;
        return this;
    }

    @Override
    public CancellationWarningBindingModel actionTextRes(int actionTextRes) {
        onMutation();
        this.contentRes = actionTextRes;
        return this;
    }

    @Override
    public CancellationWarningBindingModel actionClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // This is the full bind, which pushes every field in a fixed order. setVariable returning
        // false means the layout declares no variable with that id, and binding then stops with an
        // IllegalStateException naming the attribute. Null fields are pushed too, so a layout
        // variable never keeps an older value through this path.
        if (!binding.setVariable(BindingVariables.titleRes, titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.contentRes, contentRes)) {
            throw new IllegalStateException("The attribute contentRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.content, content)) {
            throw new IllegalStateException("The attribute content was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.cancellationPolicySpannableText, cancellationPolicySpannableText)) {
            throw new IllegalStateException("The attribute cancellationPolicySpannableText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.onClickListener, onClickListener)) {
            throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof CancellationWarningBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        CancellationWarningBindingModel that = ((CancellationWarningBindingModel) previousModel);
        // Each field is written only when it differs from the previous model, and unlike the full
        // bind the setVariable result is not checked. Example: an old titleRes of 5 and a new
        // titleRes of 5 skips the write, while a title going from "A" to "B" rewrites title.
        if (!(this.titleRes == that.titleRes)) {
            binding.setVariable(BindingVariables.titleRes, this.titleRes);
        }
        if (!(Objects.equals(this.title, that.title))) {
            binding.setVariable(BindingVariables.title, this.title);
        }
        if (!(this.contentRes == that.contentRes)) {
            binding.setVariable(BindingVariables.contentRes, this.contentRes);
        }
        if (!(Objects.equals(this.content, that.content))) {
            binding.setVariable(BindingVariables.content, this.content);
        }
        if (!(Objects.equals(this.cancellationPolicySpannableText, that.cancellationPolicySpannableText))) {
            binding.setVariable(BindingVariables.cancellationPolicySpannableText, this.cancellationPolicySpannableText);
        }
        // Listeners count only by null-ness, matching equals. A change from null to a listener, or
        // back, is pushed, while two different non-null listeners are treated as the same and not
        // rewritten.
        if (!((this.onClickListener == null) == (that.onClickListener == null))) {
            binding.setVariable(BindingVariables.onClickListener, this.onClickListener);
        }
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Runs before binding and fails with the given message if any field was altered after
        // addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The listener is read into a local before the null check and then called. The state check
        // runs afterwards, so a listener that alters the model during bind is caught too.
        com.airbnb.epoxy.OnModelBoundListener<CancellationWarningBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            (onModelBoundListener_epoxyGeneratedModel).onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        // The superclass unbinds first, then the unbound listener, if any, receives this model and
        // the holder.
        super.unbind(holder);
        com.airbnb.epoxy.OnModelUnboundListener<CancellationWarningBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            (onModelUnboundListener_epoxyGeneratedModel).onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CancellationWarningBindingModel)) return false;
        if (!super.equals(o)) return false;
        CancellationWarningBindingModel that = (((CancellationWarningBindingModel) (o)));
        if (!((onModelBoundListener_epoxyGeneratedModel == null) == (that.onModelBoundListener_epoxyGeneratedModel == null)))
            return false;
        if (!((onModelUnboundListener_epoxyGeneratedModel == null) == (that.onModelUnboundListener_epoxyGeneratedModel == null)))
            return false;
        if (!(titleRes == that.titleRes)) return false;
        if (!(Objects.equals(title, that.title))) return false;
        if (!(contentRes == that.contentRes)) return false;
        if (!(Objects.equals(content, that.content))) return false;
        if (!(Objects.equals(cancellationPolicySpannableText, that.cancellationPolicySpannableText)))
            return false;
        if (!((onClickListener == null) == (that.onClickListener == null))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Extends super.hashCode with a multiply-by-31 chain. Each listener is hashed as 1 or 0 so
        // the result agrees with equals. Example: if onClickListener is the only field that
        // changes from null to set, only the last step moves, from adding 0 to adding 1.
        int result = super.hashCode();
        result = 31 * result + ((onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
        // two fixed slots that always hash to 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (titleRes);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (contentRes);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (cancellationPolicySpannableText != null ? cancellationPolicySpannableText.hashCode() : 0);
        result = 31 * result + ((onClickListener == null) ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Prints the data fields and appends super.toString(). The bound and unbound listeners are
        // left out.
        return "CancellationWarningBindingModel_{" +
                "titleRes=" + titleRes +
                ", title=" + title +
                ", contentRes=" + contentRes +
                ", content=" + content +
                ", cancellationPolicySpannableText=" + cancellationPolicySpannableText +
                ", onClickListener=" + onClickListener +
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
    public CancellationWarningBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CancellationWarningBindingModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public CancellationWarningBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
}
