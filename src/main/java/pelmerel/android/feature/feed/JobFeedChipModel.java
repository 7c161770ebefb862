/*
 * Models one chip in the job feed as an Epoxy data-binding model, with a text, an int textRes, two
 * nullable flags and a click listener. It implements ChipModelBuilder with covariant returns and
 * also offers unprefixed setters that store into the same fields. Every setter passes through
 * onMutation, addTo captures state for debug validation, and the bind checks compare that state
 * with the current hashCode. One setDataBindingVariables method pushes every value, the other only
 * those that differ from the previously bound chip.
 */
package pelmerel.android.feature.feed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Data binding Epoxy model for a chip in the job feed.
 */
public class JobFeedChipModel extends DataBindingEpoxyModel  implements ChipModelBuilder, GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>  {
	private String text;
	private int textRes;
	/**
	 * Boolean wrappers, so each flag can be true, false or null; null is passed to the layout as
	 * is and compares equal only to null.
	 */
	private Boolean isDateChip;
	private Boolean isActive;
	/**
	 * Counted only by being null or not in equals, hashCode and the diff bind.
	 */
	private android.view.View.OnClickListener clickListener;

	/**
	 * Invoked only when non-null; they take part in equals and hashCode only by being set or not.
	 */
	private OnModelBoundListener<JobFeedChipModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<JobFeedChipModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

	
	@Override
	public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel_, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder_epoxyGeneratedModel_, final int position_epoxyGeneratedModel_) {
		// Reports a setter call made after addTo but before binding.
		this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position_epoxyGeneratedModel_);
	}

	@Override
	public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			// Runs before the second check, so a listener that changes the chip is reported as a
			// change during the bind.
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}
	
	@Override
	public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
		super.unbind(holder);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
		}
	}

	// Sets every data binding variable; a variable missing from the layout is an error
	@Override
	protected void setDataBindingVariables(ViewDataBinding binding) {
		// The first variable the layout does not declare throws with earlier ones already set; a
		// layout without isDateChip would keep text and textRes and stop before isActive.
		if (!binding.setVariable(BR.text, text)) {
			throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BR.textRes, textRes)) {
			throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BR.isDateChip, isDateChip)) {
			throw new IllegalStateException("The attribute isDateChip was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BR.isActive, isActive)) {
			throw new IllegalStateException("The attribute isActive was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BR.clickListener, clickListener)) {
			throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
	}

	// Only pushes the variables that differ from the previously bound model
	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
		// A null or non-chip previous model has nothing to diff against, so the full bind with its
		// checks runs instead.
		if (!(previousModel instanceof JobFeedChipModel)) {
			setDataBindingVariables(binding);
			return;
		}

		JobFeedChipModel that = (JobFeedChipModel) previousModel;
		if (text != null ? !text.equals(that.text) : that.text != null) {
			binding.setVariable(BR.text, text);
		}
		if (textRes != that.textRes) {
			binding.setVariable(BR.textRes, textRes);
		}
		// Worked case: TRUE against TRUE skips, TRUE against null pushes TRUE, and null against
		// FALSE pushes the null.
		if (isDateChip != null ? !isDateChip.equals(that.isDateChip) : that.isDateChip != null) {
			binding.setVariable(BR.isDateChip, isDateChip);
		}
		if (isActive != null ? !isActive.equals(that.isActive) : that.isActive != null) {
			binding.setVariable(BR.isActive, isActive);
		}
		if ((clickListener == null) != (that.clickListener == null)) {
			binding.setVariable(BR.clickListener, clickListener);
		}
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// Runs after the base addTo and captures the state the pre- and post-bind checks compare
		// against.
		addWithDebugValidation(controller);
	}

	@Override
	public int hashCode() {
		// Same scheme as the header model: base hash first, then each field times 31 in equals
		// order, with the Boolean flags adding their own hash or 0 when null.
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		// two constant slots in the hash
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + (text != null ? text.hashCode() : 0);
		result = 31 * result + (textRes);
		result = 31 * result + (isDateChip != null ? isDateChip.hashCode() : 0);
		result = 31 * result + (isActive != null ? isActive.hashCode() : 0);
		result = 31 * result + (clickListener != null ? 1 : 0);
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) { return true; }
		// Null or non-chip arguments fail here, and the base model's equality must hold before
		// fields are compared.
		if (!(o instanceof JobFeedChipModel)) { return false; }
		if (!super.equals(o)) { return false; }

		JobFeedChipModel that = (JobFeedChipModel) o;
		if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if (text != null ? !text.equals(that.text) : that.text != null) {
			return false;
		}
		if (textRes != that.textRes) {
			return false;
		}
		if (isDateChip != null ? !isDateChip.equals(that.isDateChip) : that.isDateChip != null) {
			return false;
		}
		if (isActive != null ? !isActive.equals(that.isActive) : that.isActive != null) {
			return false;
		}
		if ((clickListener == null) != (that.clickListener == null)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "JobFeedChipBindingModel_{" +
				"text=" + text +
				", textRes=" + textRes +
				", isDateChip=" + isDateChip +
				", isActive=" + isActive +
				", clickListener=" + clickListener +
				"}" + super.toString();
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
		super.onVisibilityStateChanged(visibilityState, holder);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
	}

	/**
	 * Each setter calls onMutation before storing, so Epoxy can reject changes once the chip has
	 * been added to a controller.
	 */
	@Override
	public JobFeedChipModel text(String text) {
		onMutation();
		this.text = text;
		return this;
	}

	/**
	 * setIsDateChip and isDateChip store into the same field, as do setIsActive and isActive and
	 * both click listener setters, so either spelling works in a chain.
	 */
	@Override
	public JobFeedChipModel setIsDateChip(Boolean isDateChip) {
		onMutation();
		this.isDateChip = isDateChip;
		return this;
	}

	@Override
	public JobFeedChipModel setIsActive(Boolean isActive) {
		onMutation();
		this.isActive = isActive;
		return this;
	}

	@Override
	public JobFeedChipModel setClickListener(android.view.View.OnClickListener clickListener) {
		onMutation();
		this.clickListener = clickListener;
		return this;
	}

	@Override
	public JobFeedChipModel setIdFromText(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public JobFeedChipModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public JobFeedChipModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
		super.spanSizeOverride(spanSizeCallback);
		return this;
	}

	@Override
	protected int getDefaultLayout() {
		// The layout must declare all five variables the full bind sets, or binding throws.
		return R.layout.view_holder_job_feed_chip;
	}

	/**
	 * The only setter for textRes; ChipModelBuilder has no counterpart, so callers typed as the
	 * interface cannot set it.
	 */
	public JobFeedChipModel textRes(int textRes) {
		onMutation();
		this.textRes = textRes;
		return this;
	}

	public JobFeedChipModel isDateChip(Boolean isDateChip) {
		onMutation();
		this.isDateChip = isDateChip;
		return this;
	}

	public JobFeedChipModel isActive(Boolean isActive) {
		onMutation();
		this.isActive = isActive;
		return this;
	}

	public JobFeedChipModel clickListener(android.view.View.OnClickListener clickListener) {
		onMutation();
		this.clickListener = clickListener;
		return this;
	}

	public JobFeedChipModel idFromText(CharSequence key) {
		// Delegates to setIdFromText, so both names produce the same id.
		return setIdFromText(key);
	}
}
