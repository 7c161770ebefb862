/*
 * An Epoxy data-binding model for a list item built from iconRes, titleRes, title, descriptionRes
 * and description, all sent into the layout from getDefaultLayout. setDataBindingVariables writes
 * all five on a first bind, or, given a previous model of this type, only those that differ. Each
 * setter calls onMutation before writing; addTo records the model's hash, and handlePreBind and
 * handlePostBind compare against it, so hashCode has to cover every bound value. The bound and
 * unbound listeners count in equals and hashCode only by whether they are set.
 */
package pelmerel.android.feature.feed;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import androidx.databinding.ViewDataBinding;


public class HomeJobFeedEmptyModel
		extends com.airbnb.epoxy.DataBindingEpoxyModel
		implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HomeJobFeedEmptyModelBuilder {
	/**
	 * Called from handlePostBind with this model, the holder and the position, only when non-null.
	 */
	private OnModelBoundListener<HomeJobFeedEmptyModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener_epoxyGeneratedModel;
	
	/**
	 * Called from unbind once the base unbind has run, only when non-null.
	 */
	private OnModelUnboundListener<HomeJobFeedEmptyModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_epoxyGeneratedModel;
	
	/**
	 * Integer values passed to the layout unchanged; each is 0 until its setter is called.
	 */
	private int iconRes;
	private int titleRes;
	/**
	 * Strings compared with equals, so two different instances with the same text match; null
	 * matches only null.
	 */
	private String title;
	private int descriptionRes;
	private String description;
	
	public HomeJobFeedEmptyModel() {
	}
	
	/**
	 * Checks identity, type, base state, listener presence, then each bound value in field order,
	 * returning false at the first difference.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof HomeJobFeedEmptyModel)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		
		HomeJobFeedEmptyModel that = (HomeJobFeedEmptyModel) o;
		if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onUnboundListener_epoxyGeneratedModel
				== null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if (iconRes != that.iconRes) {
			return false;
		}
		if (titleRes != that.titleRes) {
			return false;
		}
		if (title != null ? !title.equals(that.title) : that.title != null) {
			return false;
		}
		if (descriptionRes != that.descriptionRes) {
			return false;
		}
		if (description != null ? !description.equals(that.description) : that.description != null) {
			return false;
		}
		return true;
	}
	
	@Override
	protected void setDataBindingVariables(ViewDataBinding binding) {
		// Checks run in field order: the first variable the layout lacks throws, and the variables
		// after it are not sent in that bind.
		if (!binding.setVariable(BindingVariables.iconRes, iconRes)) {
			throw new IllegalStateException(
					"The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BindingVariables.titleRes, titleRes)) {
			throw new IllegalStateException(
					"The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
		// A null title is still sent, so the layout's variable becomes null rather than keeping an
		// earlier value.
		if (!binding.setVariable(BindingVariables.title, title)) {
			throw new IllegalStateException(
					"The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BindingVariables.descriptionRes, descriptionRes)) {
			throw new IllegalStateException(
					"The attribute descriptionRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BindingVariables.description, description)) {
			throw new IllegalStateException(
					"The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
	}
	
	@Override
	public int hashCode() {
		// Each term multiplies the running total by 31 before adding, so position matters:
		// titleRes 1 contributes 31^3 = 29791 through the three terms after it, while
		// descriptionRes 1 contributes only 31.
		int result = 0;
		result = 31 * result + (super.hashCode());
		result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (0);
		result = 31 * result + (0);
		result = 31 * result + iconRes;
		result = 31 * result + titleRes;
		result = 31 * result + (title != null ? title.hashCode() : 0);
		result = 31 * result + descriptionRes;
		result = 31 * result + (description != null ? description.hashCode() : 0);
		return result;
	}
	
	@Override
	protected void setDataBindingVariables(final ViewDataBinding binding,
									final EpoxyModel previousModel) {
		// A null or other-type previous model offers nothing to diff, so all five values go
		// through the checked full bind.
		if (!(previousModel instanceof HomeJobFeedEmptyModel)) {
			setDataBindingVariables(binding);
			return;
		}
		HomeJobFeedEmptyModel that = (HomeJobFeedEmptyModel) previousModel;
		// Only values that differ are written, and here setVariable's result is not checked,
		// unlike the full bind.
		if (iconRes != that.iconRes) {
			binding.setVariable(BindingVariables.iconRes, iconRes);
		}
		if (titleRes != that.titleRes) {
			binding.setVariable(BindingVariables.titleRes, titleRes);
		}
		// The same null-aware test as equals, so a change from null to text or back is written.
		if (title != null ? !title.equals(that.title) : that.title != null) {
			binding.setVariable(BindingVariables.title, title);
		}
		if (descriptionRes != that.descriptionRes) {
			binding.setVariable(BindingVariables.descriptionRes, descriptionRes);
		}
		if (description != null ? !description.equals(that.description) : that.description != null) {
			binding.setVariable(BindingVariables.description, description);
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
		// addWithDebugValidation must follow the base add; it records the hash that the pre- and
		// post-bind checks compare with.
		addWithDebugValidation(controller);
	}
	
	@Override
	public HomeJobFeedEmptyModel setIconRes(int iconRes) {
		// onMutation runs before the field write so the base class can refuse a change to a model
		// already added.
		onMutation();
		this.iconRes = iconRes;
		return this;
	}
	
	@Override
	public HomeJobFeedEmptyModel setTitleRes(int titleRes) {
		onMutation();
		this.titleRes = titleRes;
		return this;
	}
	
	@Override
	public HomeJobFeedEmptyModel setDescriptionRes(int descriptionRes) {
		onMutation();
		this.descriptionRes = descriptionRes;
		return this;
	}
	
	@Override
	public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
		// The listener runs before validation, so a listener that changes this model triggers the
		// check.
		if (onBoundListener_epoxyGeneratedModel != null) {
			onBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
		}

		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}
	
	@Override
		public void handlePreBind(EpoxyViewHolder viewBindingGroup, final DataBindingEpoxyModel.DataBindingHolder holder,
									int position) {
		// Detects changes between addTo and binding by comparing the current hash with the
		// recorded one.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}
	
	@Override
	public HomeJobFeedEmptyModel id(long id) {
		super.id(id);
		return this;
	}
	
	@Override
	public HomeJobFeedEmptyModel setId(CharSequence appModelId) {
		// Passes the text to the base id(CharSequence) and returns this typed for builder
		// chaining.
		super.id(appModelId);
		return this;
	}
	
	@Override
	protected int getDefaultLayout() {
		// Default layout; it must declare all five variables or the full bind throws.
		return R.layout.view_holder_home_job_feed_empty;
	}
	
	@Override
	public HomeJobFeedEmptyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}
	
	@Override
	public void onVisibilityChanged(float percentVisibleBefore, float percentVisibleAfter,
			int totalViewVisibleHeight, int visibleHeight, DataBindingEpoxyModel.DataBindingHolder holder) {
		// Forwards unchanged; the override only fixes the holder type.
		super.onVisibilityChanged(percentVisibleBefore, percentVisibleAfter, totalViewVisibleHeight, visibleHeight, holder);
	}
	
	@Override
	public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
		super.onVisibilityStateChanged(visibilityState, holder);
	}
	
	
	@Override
	public String toString() {
		// Prints the five bound values, then the base class description.
		return "HomeJobFeedEmptyBindingModel_{"
				+ "iconRes="
				+ iconRes
				+ ", titleRes="
				+ titleRes
				+ ", title="
				+ title
				+ ", descriptionRes="
				+ descriptionRes
				+ ", description="
				+ description
				+ "}" + super.toString();
	}
	
}
