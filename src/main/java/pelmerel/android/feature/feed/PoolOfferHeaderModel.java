/*
 * An Epoxy data-binding model for a header row that sends two price strings, three integers and a
 * click listener into the layout from getDefaultLayout. Each value has two setters, a setX form
 * and a bare form, that behave the same: call onMutation, assign, return this. addTo records the
 * model's hash, which handlePreBind and handlePostBind recheck. setDataBindingVariables sends all
 * six values on a first bind, or only the changed ones when given a previous model of this type.
 * It implements no builder interface, so its setters and setId carry no @Override.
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


public class PoolOfferHeaderModel
		extends DataBindingEpoxyModel
		implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
	/**
	 * Called from handlePostBind with this model, the holder and the position, only when non-null.
	 */
	private OnModelBoundListener<PoolOfferHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener_epoxyGeneratedModel;
	
	/**
	 * Called from unbind after the base unbind, only when non-null.
	 */
	private OnModelUnboundListener<PoolOfferHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_epoxyGeneratedModel;
	
	/**
	 * Strings compared by value in equals and the diffing bind; null matches only null.
	 */
	private String totalPrice;
	private String hourPrice;
	/**
	 * Integers passed to the layout unchanged; each is 0 until set.
	 */
	private int backgroundDrawableRes;
	private int selectionIconVisibility;
	private int buttonSelectDrawableRes;
	/**
	 * Counted in equals, hashCode and the diffing bind only by whether it is null.
	 */
	private View.OnClickListener clickListener;
	
	public PoolOfferHeaderModel() {
	}
	
	/**
	 * Checks fields in declaration order and returns false at the first difference; clickListener
	 * is decided last, by presence only.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof PoolOfferHeaderModel)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		
		PoolOfferHeaderModel that = (PoolOfferHeaderModel) o;
		if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onUnboundListener_epoxyGeneratedModel == null)
				!= (that.onUnboundListener_epoxyGeneratedModel == null)) {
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
		if (selectionIconVisibility != that.selectionIconVisibility) {
			return false;
		}
		if (buttonSelectDrawableRes != that.buttonSelectDrawableRes) {
			return false;
		}
		return (clickListener == null) == (that.clickListener == null);
	}
	
	@Override
	protected void setDataBindingVariables(ViewDataBinding binding) {
		// Six checked writes in field order; the first variable the layout lacks throws, and later
		// ones are not sent in that bind.
		if (!binding.setVariable(BindingVariables.totalPrice, totalPrice)) {
			throw new IllegalStateException(
					"The attribute totalPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BindingVariables.hourPrice, hourPrice)) {
			throw new IllegalStateException(
					"The attribute hourPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BindingVariables.backgroundDrawableRes, backgroundDrawableRes)) {
			throw new IllegalStateException(
					"The attribute backgroundDrawableRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BindingVariables.selectionIconVisibility, selectionIconVisibility)) {
			throw new IllegalStateException(
					"The attribute selectionIconVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BindingVariables.buttonSelectDrawableRes, buttonSelectDrawableRes)) {
			throw new IllegalStateException(
					"The attribute buttonSelectDrawableRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
		// A null listener is still written, so the layout's variable is set to null.
		if (!binding.setVariable(BindingVariables.clickListener, clickListener)) {
			throw new IllegalStateException(
					"The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
	}
	
	@Override
	public int hashCode() {
		// Each term multiplies the running total by 31 before adding, so equal values in different
		// fields do not cancel: backgroundDrawableRes is weighted by 31^3 = 29791 through the
		// three terms after it, buttonSelectDrawableRes only by 31.
		int result = 0;
		result = 31 * result + (super.hashCode());
		result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (0);
		result = 31 * result + (0);
		result = 31 * result + (totalPrice != null ? totalPrice.hashCode() : 0);
		result = 31 * result + (hourPrice != null ? hourPrice.hashCode() : 0);
		result = 31 * result + backgroundDrawableRes;
		result = 31 * result + selectionIconVisibility;
		result = 31 * result + buttonSelectDrawableRes;
		// Any non-null listener adds exactly 1, so swapping one listener for another leaves the
		// hash unchanged.
		result = 31 * result + (clickListener != null ? 1 : 0);
		return result;
	}
	
	@Override
	protected void setDataBindingVariables(final ViewDataBinding binding,
									final EpoxyModel previousModel) {
		// A null or other-type previous model leaves nothing to diff, so all six values go through
		// the checked full bind.
		if (!(previousModel instanceof PoolOfferHeaderModel)) {
			setDataBindingVariables(binding);
			return;
		}
		PoolOfferHeaderModel that = (PoolOfferHeaderModel) previousModel;
		// Only changed values are written, and here setVariable's result is not checked, unlike
		// the full bind.
		if (totalPrice != null ? !totalPrice.equals(that.totalPrice) : that.totalPrice != null) {
			binding.setVariable(BindingVariables.totalPrice, totalPrice);
		}
		if (hourPrice != null ? !hourPrice.equals(that.hourPrice) : that.hourPrice != null) {
			binding.setVariable(BindingVariables.hourPrice, hourPrice);
		}
		if (backgroundDrawableRes != that.backgroundDrawableRes) {
			binding.setVariable(BindingVariables.backgroundDrawableRes, backgroundDrawableRes);
		}
		if (selectionIconVisibility != that.selectionIconVisibility) {
			binding.setVariable(BindingVariables.selectionIconVisibility, selectionIconVisibility);
		}
		if (buttonSelectDrawableRes != that.buttonSelectDrawableRes) {
			binding.setVariable(BindingVariables.buttonSelectDrawableRes, buttonSelectDrawableRes);
		}
		// Rewritten only when the listener changes between null and non-null, matching equals.
		if ((clickListener == null) != (that.clickListener == null)) {
			binding.setVariable(BindingVariables.clickListener, clickListener);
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
		// addWithDebugValidation must follow the base add; it records the hash the pre- and
		// post-bind checks compare with.
		addWithDebugValidation(controller);
	}
	
	public PoolOfferHeaderModel setTotalPrice(String totalPrice) {
		// onMutation runs before each write so the base class can refuse a change to a model
		// already added; every setter below follows the same order.
		onMutation();
		this.totalPrice = totalPrice;
		return this;
	}
	
	public PoolOfferHeaderModel setHourPrice(String hourPrice) {
		onMutation();
		this.hourPrice = hourPrice;
		return this;
	}
	
	public PoolOfferHeaderModel setBackgroundDrawableRes(int backgroundDrawableRes) {
		onMutation();
		this.backgroundDrawableRes = backgroundDrawableRes;
		return this;
	}
	
	public PoolOfferHeaderModel setSelectionIconVisibility(int selectionIconVisibility) {
		onMutation();
		this.selectionIconVisibility = selectionIconVisibility;
		return this;
	}
	
	public PoolOfferHeaderModel setButtonSelectDrawableRes(int buttonSelectDrawableRes) {
		onMutation();
		this.buttonSelectDrawableRes = buttonSelectDrawableRes;
		return this;
	}
	
	public PoolOfferHeaderModel setClickListener(View.OnClickListener clickListener) {
		onMutation();
		this.clickListener = clickListener;
		return this;
	}
	
	@Override
	public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
		// The listener runs before validation, so any change it makes to this model is caught.
		if (onBoundListener_epoxyGeneratedModel != null) {
			onBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
		}

		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}
	
	@Override
		public void handlePreBind(EpoxyViewHolder parent, final DataBindingEpoxyModel.DataBindingHolder holder,
									int position) {
		// Detects changes between addTo and binding by comparing the current hash with the
		// recorded one.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}
	
	@Override
	public PoolOfferHeaderModel id(long id) {
		super.id(id);
		return this;
	}
	
	public PoolOfferHeaderModel setId(CharSequence appModelId) {
		// Passes the text to the base id(CharSequence) and returns this typed for chaining.
		super.id(appModelId);
		return this;
	}
	
	@Override
	protected int getDefaultLayout() {
		// Default layout; it must declare all six variables or the full bind throws.
		return R.layout.view_holder_pool_offer_header;
	}
	
	@Override
	public PoolOfferHeaderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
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
		// Prints all six bound values, then the base class description.
		return "PoolOfferHeaderBindingModel_{"
				+ "totalPrice="
				+ totalPrice
				+ ", hourPrice="
				+ hourPrice
				+ ", backgroundDrawableRes="
				+ backgroundDrawableRes
				+ ", selectionIconVisibility="
				+ selectionIconVisibility
				+ ", buttonSelectDrawableRes="
				+ buttonSelectDrawableRes
				+ ", clickListener="
				+ clickListener
				+ "}" + super.toString();
	}
	

	/**
	 * Same effect as setTotalPrice, including the onMutation call, so either form can be used in a
	 * chain.
	 */
	public PoolOfferHeaderModel totalPrice(String totalPrice) {
		onMutation();
		this.totalPrice = totalPrice;
		return this;
	}

	public PoolOfferHeaderModel hourPrice(String hourPrice) {
		onMutation();
		this.hourPrice = hourPrice;
		return this;
	}

	public PoolOfferHeaderModel backgroundDrawableRes(int backgroundDrawableRes) {
		onMutation();
		this.backgroundDrawableRes = backgroundDrawableRes;
		return this;
	}

	public PoolOfferHeaderModel selectionIconVisibility(int selectionIconVisibility) {
		onMutation();
		this.selectionIconVisibility = selectionIconVisibility;
		return this;
	}

	public PoolOfferHeaderModel buttonSelectDrawableRes(int buttonSelectDrawableRes) {
		onMutation();
		this.buttonSelectDrawableRes = buttonSelectDrawableRes;
		return this;
	}

	/**
	 * Same effect as setClickListener; only whether the value is null shows up in equality and
	 * hashing.
	 */
	public PoolOfferHeaderModel clickListener(View.OnClickListener clickListener) {
		onMutation();
		this.clickListener = clickListener;
		return this;
	}
}
