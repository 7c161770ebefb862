/*
 * An Epoxy data-binding model for one list item whose only bound value is a click listener, sent
 * into the layout from getDefaultLayout. A controller adds it through addTo, which records the
 * model's hash; handlePreBind and handlePostBind later compare against that record, so the same
 * hashCode that mirrors equals also guards against late changes. setDataBindingVariables writes
 * the listener in full on a first bind, or, given a previous model of this type, only when it
 * differs. Equality and hashing look at whether the listeners are set, not at which instance is
 * held.
 */
package pelmerel.android.feature.feed;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import android.view.View;

import androidx.databinding.ViewDataBinding;


public class HomeJobFeedEmptyFilterResultsModel
		extends com.airbnb.epoxy.DataBindingEpoxyModel
		implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HomeJobFeedEmptyFilterResultsModelBuilder {
	/**
	 * Called from handlePostBind with this model, the holder and the position, and only when
	 * non-null.
	 */
	private OnModelBoundListener<HomeJobFeedEmptyFilterResultsModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener_epoxyGeneratedModel;
	/**
	 * Called from unbind after the base unbind has run, and only when non-null.
	 */
	private OnModelUnboundListener<HomeJobFeedEmptyFilterResultsModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_epoxyGeneratedModel;
	/**
	 * Sent to the layout's onButtonClick variable; a null value is still written on a full bind.
	 */
	private View.OnClickListener onButtonClick;

	public HomeJobFeedEmptyFilterResultsModel() {
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof HomeJobFeedEmptyFilterResultsModel)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}

		HomeJobFeedEmptyFilterResultsModel that = (HomeJobFeedEmptyFilterResultsModel) o;
		if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onUnboundListener_epoxyGeneratedModel == null)
				!= (that.onUnboundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		return (onButtonClick == null) == (that.onButtonClick == null);
	}

	@Override
	protected void setDataBindingVariables(ViewDataBinding binding) {
		// setVariable returns false when the layout declares no variable with this id, so a layout
		// without onButtonClick fails at the first bind instead of dropping the value silently.
		if (!binding.setVariable(BindingVariables.onButtonClick, onButtonClick)) {
			throw new IllegalStateException(
					"The attribute onButtonClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
							+ " data variable of that name was not found in the layout.");
		}
	}

	@Override
	public int hashCode() {
		int result = 0;
		result = 31 * result + (super.hashCode());
		// With a super hash of 1, no listeners and onButtonClick set, the running total goes 1,
		// 31, 961, 29791, 923521, then 31*923521+1 = 28629152; larger values wrap around in int
		// arithmetic.
		result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (0);
		result = 31 * result + (0);
		result = 31 * result + (onButtonClick != null ? 1 : 0);
		return result;
	}

	@Override
	protected void setDataBindingVariables(final ViewDataBinding binding,
									final EpoxyModel previousModel) {
		// A null or other-type previous model gives nothing to compare against, so the listener
		// goes through the checked full bind, which can throw.
		if (!(previousModel instanceof HomeJobFeedEmptyFilterResultsModel)) {
			setDataBindingVariables(binding);
			return;
		}
		HomeJobFeedEmptyFilterResultsModel that = (HomeJobFeedEmptyFilterResultsModel) previousModel;
		// Writes only when the listener changes between null and non-null, the same test equals
		// uses; unlike the full bind, setVariable's result is not checked here.
		if ((onButtonClick == null) != (that.onButtonClick == null)) {
			binding.setVariable(BindingVariables.onButtonClick, onButtonClick);
		}
	}

	@Override
	public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
		// The base unbind runs before the listener is told.
		super.unbind(holder);
		if (onUnboundListener_epoxyGeneratedModel != null) {
			onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
		}
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// The base add must come first; addWithDebugValidation then records the hash that the pre-
		// and post-bind checks compare with.
		addWithDebugValidation(controller);
	}

	@Override
	public HomeJobFeedEmptyFilterResultsModel setOnButtonClick(View.OnClickListener onButtonClick) {
		// onMutation runs before the write so the base class can refuse a change to a model that
		// is already added.
		onMutation();
		this.onButtonClick = onButtonClick;
		return this;
	}

	@Override
	public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
		if (onBoundListener_epoxyGeneratedModel != null) {
			// The listener runs before the check, so a listener that changes this model is caught
			// by the validation below.
			onBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
		}

		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder viewBindingGroup, final DataBindingEpoxyModel.DataBindingHolder holder,
							   int position) {
		// Catches changes made between addTo and binding by comparing the current hash with the
		// one recorded when added.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public HomeJobFeedEmptyFilterResultsModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public HomeJobFeedEmptyFilterResultsModel setId(CharSequence appModelId) {
		// Forwards to the base id(CharSequence), which derives the model's id from the text, and
		// returns this typed for chaining.
		super.id(appModelId);
		return this;
	}

	@Override
	protected int getDefaultLayout() {
		// Default layout; it must declare an onButtonClick variable or the full bind throws.
		return R.layout.view_holder_home_job_feed_empty_filter_results;
	}

	@Override
	public HomeJobFeedEmptyFilterResultsModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleBefore, float percentVisibleAfter,
				   int totalViewVisibleHeight, int visibleHeight, DataBindingEpoxyModel.DataBindingHolder holder) {
		// Only forwards to the base; the override exists to fix the holder type.
		super.onVisibilityChanged(percentVisibleBefore, percentVisibleAfter, totalViewVisibleHeight, visibleHeight, holder);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
		super.onVisibilityStateChanged(visibilityState, holder);
	}


	@Override
	public String toString() {
		// Prints the bound listener, then appends the base class description.
		return "HomeJobFeedEmptyFilterResultsBindingModel_{"
				+ "onButtonClick="
				+ onButtonClick
				+ "}" + super.toString();
	}

}
