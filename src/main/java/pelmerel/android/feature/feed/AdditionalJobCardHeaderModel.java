/*
 * Models one additional job card header row for an Epoxy controller and renders it through data
 * binding. Callers chain the setters, each guarded by onMutation, then add the model with addTo,
 * which also captures its state for debug validation. On bind Epoxy runs handlePreBind, then a
 * setDataBindingVariables method to push the seven values into the layout, then handlePostBind,
 * whose checks compare the current hashCode with the captured state. equals and hashCode cover the
 * same fields, so together they drive both diffing and those checks.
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
 * Data binding Epoxy model for the additional job card header.
 */
public class AdditionalJobCardHeaderModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
	/**
	 * Values pushed into the layout variables of the same names; the ints compare by value and the
	 * strings by equals.
	 */
	private int titleRes;
	private String title;
	private String totalPrice;
	private String hourPrice;
	private int backgroundDrawableRes;
	private int iconRes;
	/**
	 * Counts only by being null or not in equals, hashCode and the diff bind, so swapping one
	 * non-null listener for another registers as no change.
	 */
	private android.view.View.OnClickListener clickListener;

	/**
	 * Optional callbacks, invoked only when non-null, that take part in equals and hashCode only
	 * by being set or not.
	 */
	private OnModelBoundListener<AdditionalJobCardHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<AdditionalJobCardHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

	
	@Override
	public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel_, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder_epoxyGeneratedModel_, final int position_epoxyGeneratedModel_) {
		// Runs before any variable is set, so a setter called after addTo but before binding is
		// reported with this message.
		this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position_epoxyGeneratedModel_);
	}

	@Override
	public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			// The bound listener runs before the second check, so a listener that changes the
			// model is reported as a change during the bind call.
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
		// setVariable returns false when the layout declares no variable for the key, and the
		// first such miss throws with earlier variables already set; if the layout lacked
		// hourPrice, titleRes, title and totalPrice would be set and the bind would stop before
		// backgroundDrawableRes.
		if (!binding.setVariable(BR.titleRes, titleRes)) {
			throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BR.title, title)) {
			throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BR.totalPrice, totalPrice)) {
			throw new IllegalStateException("The attribute totalPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BR.hourPrice, hourPrice)) {
			throw new IllegalStateException("The attribute hourPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BR.backgroundDrawableRes, backgroundDrawableRes)) {
			throw new IllegalStateException("The attribute backgroundDrawableRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BR.iconRes, iconRes)) {
			throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BR.clickListener, clickListener)) {
			throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
	}

	// Only pushes the variables that differ from the previously bound model
	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
		// A null or differently typed previous model leaves nothing to diff against, so the full
		// bind runs, with its missing-variable checks.
		if (!(previousModel instanceof AdditionalJobCardHeaderModel)) {
			setDataBindingVariables(binding);
			return;
		}

		AdditionalJobCardHeaderModel that = (AdditionalJobCardHeaderModel) previousModel;
		// Results of setVariable are ignored here; a value equal to the previous model's is left
		// as the binding already holds it.
		if (titleRes != that.titleRes) {
			binding.setVariable(BR.titleRes, titleRes);
		}
		// Null-safe comparison: null against null skips, null against "x" pushes the null, and "x"
		// against an equal "x" skips.
		if (title != null ? !title.equals(that.title) : that.title != null) {
			binding.setVariable(BR.title, title);
		}
		if (totalPrice != null ? !totalPrice.equals(that.totalPrice) : that.totalPrice != null) {
			binding.setVariable(BR.totalPrice, totalPrice);
		}
		if (hourPrice != null ? !hourPrice.equals(that.hourPrice) : that.hourPrice != null) {
			binding.setVariable(BR.hourPrice, hourPrice);
		}
		if (backgroundDrawableRes != that.backgroundDrawableRes) {
			binding.setVariable(BR.backgroundDrawableRes, backgroundDrawableRes);
		}
		if (iconRes != that.iconRes) {
			binding.setVariable(BR.iconRes, iconRes);
		}
		if ((clickListener == null) != (that.clickListener == null)) {
			binding.setVariable(BR.clickListener, clickListener);
		}
	}

	@Override
	public void addTo(EpoxyController controller) {
		// The base addTo runs first; addWithDebugValidation then captures the state that the pre-
		// and post-bind checks compare against.
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	@Override
	public int hashCode() {
		// Starts from the base model's hash and folds in each field with a multiply-by-31 step, in
		// the same field order that equals checks.
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		// two constant slots in the hash
		result = 31 * result + 0;
		result = 31 * result + 0;
		// Six fold steps follow this one, so two models that differ only by 1 in titleRes get
		// hashes that differ by 31 to the sixth, 887503681, wrapping on int overflow.
		result = 31 * result + (titleRes);
		result = 31 * result + (title != null ? title.hashCode() : 0);
		result = 31 * result + (totalPrice != null ? totalPrice.hashCode() : 0);
		result = 31 * result + (hourPrice != null ? hourPrice.hashCode() : 0);
		result = 31 * result + (backgroundDrawableRes);
		result = 31 * result + (iconRes);
		result = 31 * result + (clickListener != null ? 1 : 0);
		return result;
	}

	@Override
	public boolean equals(Object o) {
		// Identity short-circuits, a null or other-typed argument fails the instanceof test, and
		// the base model's equality must hold before any field is compared.
		if (this == o) { return true; }
		if (!(o instanceof AdditionalJobCardHeaderModel)) { return false; }
		if (!super.equals(o)) { return false; }

		AdditionalJobCardHeaderModel that = (AdditionalJobCardHeaderModel) o;
		if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if (titleRes != that.titleRes) {
			return false;
		}
		if (title != null ? !title.equals(that.title) : that.title != null) {
			return false;
		}
		if (totalPrice != null ? !totalPrice.equals(that.totalPrice) : that.totalPrice != null) {
			return false;
		}
		if (hourPrice != null ? !hourPrice.equals(that.hourPrice) : that.hourPrice != null) {
			return false;
		}
		if (backgroundDrawableRes != that.backgroundDrawableRes) {
			return false;
		}
		if (iconRes != that.iconRes) {
			return false;
		}
		if ((clickListener == null) != (that.clickListener == null)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "AdditionalJobCardHeaderBindingModel_{" +
				"titleRes=" + titleRes +
				", title=" + title +
				", totalPrice=" + totalPrice +
				", hourPrice=" + hourPrice +
				", backgroundDrawableRes=" + backgroundDrawableRes +
				", iconRes=" + iconRes +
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
	 * Each fluent setter calls onMutation before assigning, so Epoxy can reject changes to a model
	 * already added to a controller, and returns this for chaining.
	 */
	public AdditionalJobCardHeaderModel titleRes(int titleRes) {
		onMutation();
		this.titleRes = titleRes;
		return this;
	}

	public AdditionalJobCardHeaderModel title(String title) {
		onMutation();
		this.title = title;
		return this;
	}

	public AdditionalJobCardHeaderModel totalPrice(String totalPrice) {
		onMutation();
		this.totalPrice = totalPrice;
		return this;
	}

	public AdditionalJobCardHeaderModel hourPrice(String hourPrice) {
		onMutation();
		this.hourPrice = hourPrice;
		return this;
	}

	public AdditionalJobCardHeaderModel backgroundDrawableRes(int backgroundDrawableRes) {
		onMutation();
		this.backgroundDrawableRes = backgroundDrawableRes;
		return this;
	}

	public AdditionalJobCardHeaderModel iconRes(int iconRes) {
		onMutation();
		this.iconRes = iconRes;
		return this;
	}

	public AdditionalJobCardHeaderModel clickListener(android.view.View.OnClickListener clickListener) {
		onMutation();
		this.clickListener = clickListener;
		return this;
	}

	/**
	 * Overridden only to narrow the return type so a chain keeps access to this model's setters.
	 */
	@Override
	public AdditionalJobCardHeaderModel id(long id) {
		super.id(id);
		return this;
	}

	/**
	 * Epoxy derives the numeric id from the text, so two models given equal keys end up with the
	 * same id.
	 */
	public AdditionalJobCardHeaderModel idFromText(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public AdditionalJobCardHeaderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
		super.spanSizeOverride(spanSizeCallback);
		return this;
	}

	@Override
	protected int getDefaultLayout() {
		return R.layout.view_holder_additional_job_card_header;
	}
}
