package pelmerel.android.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelBoundListener;

public class TodoListCardBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, TodoListCardModelBuilder {
    private OnModelBoundListener<TodoListCardBindingModel, DataBindingHolder> boundListener;
    private OnModelUnboundListener<TodoListCardBindingModel, DataBindingHolder> unboundListener;
    private int titleRes;
    private String title;
    /**
     * Only whether this is null matters to equals, hashCode and the diff bind.
     */
    private View.OnClickListener clickListener;
    private int subtitleRes;
    private String subtitle;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TodoListCardBindingModel)) return false;
        if (!super.equals(o)) return false;

        TodoListCardBindingModel that = (TodoListCardBindingModel) o;

        // The bound and unbound listeners count by presence only, so two models with different
        // non-null listeners still match.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null))
            return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;
        if (titleRes != that.titleRes) return false;
        // This is a null-safe comparison: null matches only null, and otherwise String.equals
        // decides. subtitle below follows the same rule.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (subtitleRes != that.subtitleRes) return false;
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null)
            return false;

        return true;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false for a variable id the layout does not declare. Each such case
        // throws, so a model and layout that disagree fail at the first full bind rather than
        // later.
        if (!viewDataBinding.setVariable(pelmerel.android.view.BindingIds.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(pelmerel.android.view.BindingIds.titleRes, titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(pelmerel.android.view.BindingIds.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(pelmerel.android.view.BindingIds.subtitleRes, subtitleRes)) {
            throw new IllegalStateException("The attribute subtitleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(pelmerel.android.view.BindingIds.subtitle, subtitle)) {
            throw new IllegalStateException("The attribute subtitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        // The hash combines the same fields as equals, multiplying by 31 each step. Example: base
        // 0, no listeners, click listener set, titleRes 0, no title, subtitleRes 2 and no subtitle
        // give 1, 31, 961, 29793 and finally 923583.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + titleRes;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + subtitleRes;
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A previous model of any other type leaves the variables unknown, so everything is set
        // through the full bind.
        if (!(previousModel instanceof TodoListCardBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }

        TodoListCardBindingModel that = (TodoListCardBindingModel) previousModel;

        // The click listener is pushed again only when it changes between null and non-null,
        // matching equals.
        if ((clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(pelmerel.android.view.BindingIds.clickListener, clickListener);
        }
        // Only the fields that differ from the previous model are pushed, and setVariable results
        // are not checked on this path.
        if (titleRes != that.titleRes) {
            binding.setVariable(pelmerel.android.view.BindingIds.titleRes, titleRes);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(pelmerel.android.view.BindingIds.title, title);
        }
        if (subtitleRes != that.subtitleRes) {
            binding.setVariable(pelmerel.android.view.BindingIds.subtitleRes, subtitleRes);
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            binding.setVariable(pelmerel.android.view.BindingIds.subtitle, subtitle);
        }
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // The base unbind finishes before the unbound listener is notified.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public TodoListCardBindingModel setClickListener(View.OnClickListener clickListener) {
        // onMutation runs first, so Epoxy can reject a change to an already-added model before the
        // field is written.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This records the model with Epoxy so the bind-time checks can compare against its state
        // when it was added.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(DataBindingHolder object, int position) {
        // The bound listener runs before the check, so a change made inside it is reported as a
        // change during bind.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
        // Catches a model altered between being added and being bound, before any variables are
        // set.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public TodoListCardBindingModel setSubtitleRes(int subtitleRes) {
        onMutation();
        this.subtitleRes = subtitleRes;
        return this;
    }

    @Override
    public String toString() {
        return "TodoListCardBindingModel_{" +
                "clickListener=" + clickListener +
                ", titleRes=" + titleRes +
                ", title=" + title +
                ", subtitleRes=" + subtitleRes +
                ", subtitle=" + subtitle +
                "}" + super.toString();
    }

    @Override
    public TodoListCardBindingModel setTitleRes(int titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    @Override
    public TodoListCardBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TodoListCardBindingModel setKey(CharSequence key) {
        // The key is passed to the CharSequence id overload and becomes the model's Epoxy id.
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public TodoListCardBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return pelmerel.android.view.LayoutIds.todo_list_card;
    }
}
