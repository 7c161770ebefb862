package pelmerel.android.feature.feed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.l;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.w;
import com.airbnb.epoxy.y0;
import com.airbnb.epoxy.z;

/**
 * Row model for the pool-offer header, bound to its layout through data binding. A new field has
 * to be added to its setter, equals, hashCode, h4 and i4 together, or diffing and rebinding drift
 * apart.
 */
public class PoolOfferHeaderModel
		extends l
		implements c0<l.a> {
	/**
	 * Only whether this is set takes part in equals and hashCode, never which listener it is.
	 */
	private u0<PoolOfferHeaderModel, l.a> onBoundListener_epoxyGeneratedModel;
	
	private y0<PoolOfferHeaderModel, l.a> onUnboundListener_epoxyGeneratedModel;
	
	private String totalPrice;
	private String hourPrice;
	private int backgroundDrawableRes;
	private int selectionIconVisibility;
	private int buttonSelectDrawableRes;
	private View.OnClickListener clickListener;
	
	public PoolOfferHeaderModel() {
	}
	
	/**
	 * Strings and ints compare by value. The two lifecycle listeners and clickListener compare
	 * only by being null or not, so two headers with different non-null click handlers are equal.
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
		// Null-safe: two nulls match, but null and an empty string do not.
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
	
	/**
	 * Binds all six variables in this order. The first one E rejects throws IllegalStateException,
	 * and the variables after it stay unset. The layout from t3 must declare every one of them.
	 */
	@Override
	protected void h4(ViewDataBinding binding) {
		if (!binding.E(BindingVariables.totalPrice, totalPrice)) {
			throw new IllegalStateException(
					"The attribute totalPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
		if (!binding.E(BindingVariables.hourPrice, hourPrice)) {
			throw new IllegalStateException(
					"The attribute hourPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
		if (!binding.E(BindingVariables.backgroundDrawableRes, backgroundDrawableRes)) {
			throw new IllegalStateException(
					"The attribute backgroundDrawableRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
		if (!binding.E(BindingVariables.selectionIconVisibility, selectionIconVisibility)) {
			throw new IllegalStateException(
					"The attribute selectionIconVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
		if (!binding.E(BindingVariables.buttonSelectDrawableRes, buttonSelectDrawableRes)) {
			throw new IllegalStateException(
					"The attribute buttonSelectDrawableRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
		if (!binding.E(BindingVariables.clickListener, clickListener)) {
			throw new IllegalStateException(
					"The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
	}
	
	/**
	 * Follows equals field for field, so equal models hash alike. Each step is 31 * result + field
	 * and wraps on int overflow. With no listeners and only buttonSelectDrawableRes changed from 0
	 * to 1, the hash grows by 31, because clickListener is the one slot after it.
	 */
	@Override
	public int hashCode() {
		int result = 0;
		result = 31 * result + (super.hashCode());
		result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		// These zero slots add nothing but still multiply by 31, so later fields keep their
		// weights.
		result = 31 * result + (0);
		result = 31 * result + (0);
		result = 31 * result + (totalPrice != null ? totalPrice.hashCode() : 0);
		result = 31 * result + (hourPrice != null ? hourPrice.hashCode() : 0);
		result = 31 * result + backgroundDrawableRes;
		result = 31 * result + selectionIconVisibility;
		result = 31 * result + buttonSelectDrawableRes;
		result = 31 * result + (clickListener != null ? 1 : 0);
		return result;
	}
	
	/**
	 * If the previous model is another class, everything is bound again through h4. Otherwise only
	 * fields that differ are written, and E's result is not checked, so nothing throws here.
	 */
	@Override
	protected void i4(final ViewDataBinding binding,
									final w previousModel) {
		if (!(previousModel instanceof PoolOfferHeaderModel)) {
			h4(binding);
			return;
		}
		PoolOfferHeaderModel that = (PoolOfferHeaderModel) previousModel;
		if (totalPrice != null ? !totalPrice.equals(that.totalPrice) : that.totalPrice != null) {
			binding.E(BindingVariables.totalPrice, totalPrice);
		}
		if (hourPrice != null ? !hourPrice.equals(that.hourPrice) : that.hourPrice != null) {
			binding.E(BindingVariables.hourPrice, hourPrice);
		}
		if (backgroundDrawableRes != that.backgroundDrawableRes) {
			binding.E(BindingVariables.backgroundDrawableRes, backgroundDrawableRes);
		}
		if (selectionIconVisibility != that.selectionIconVisibility) {
			binding.E(BindingVariables.selectionIconVisibility, selectionIconVisibility);
		}
		if (buttonSelectDrawableRes != that.buttonSelectDrawableRes) {
			binding.E(BindingVariables.buttonSelectDrawableRes, buttonSelectDrawableRes);
		}
		// The listener is pushed only when it appears or disappears. Swapping one non-null
		// listener for another is not rebound here.
		if ((clickListener == null) != (that.clickListener == null)) {
			binding.E(BindingVariables.clickListener, clickListener);
		}
	}
	
	/**
	 * The superclass runs first, then the unbound listener if one is set.
	 */
	@Override
	public void R3(l.a holder) {
		super.R3(holder);
		if (onUnboundListener_epoxyGeneratedModel != null) {
			onUnboundListener_epoxyGeneratedModel.a(this, holder);
		}
	}
	
	/**
	 * The superclass call comes before o3, with the same controller.
	 */
	@Override
	public void n3(r controller) {
		super.n3(controller);
		o3(controller);
	}
	
	/**
	 * I3 runs before every field write, and each setter returns this for chaining. A null string
	 * is stored as given.
	 */
	public PoolOfferHeaderModel setTotalPrice(String totalPrice) {
		I3();
		this.totalPrice = totalPrice;
		return this;
	}
	
	public PoolOfferHeaderModel setHourPrice(String hourPrice) {
		I3();
		this.hourPrice = hourPrice;
		return this;
	}
	
	public PoolOfferHeaderModel setBackgroundDrawableRes(int backgroundDrawableRes) {
		I3();
		this.backgroundDrawableRes = backgroundDrawableRes;
		return this;
	}
	
	public PoolOfferHeaderModel setSelectionIconVisibility(int selectionIconVisibility) {
		I3();
		this.selectionIconVisibility = selectionIconVisibility;
		return this;
	}
	
	public PoolOfferHeaderModel setButtonSelectDrawableRes(int buttonSelectDrawableRes) {
		I3();
		this.buttonSelectDrawableRes = buttonSelectDrawableRes;
		return this;
	}
	
	public PoolOfferHeaderModel setClickListener(View.OnClickListener clickListener) {
		I3();
		this.clickListener = clickListener;
		return this;
	}
	
	/**
	 * The bound listener runs before S3 and gets the same position.
	 */
	@Override
	public void o0(final l.a holder, final int position) {
		if (onBoundListener_epoxyGeneratedModel != null) {
			onBoundListener_epoxyGeneratedModel.a(this, holder, position);
		}

		S3("The model was changed during the bind call.", position);
	}
	
	/**
	 * Parent and holder are unused; only position reaches S3.
	 */
	@Override
		public void e3(z parent, final l.a holder,
									int position) {
		S3("The model was changed between being added to the controller and being bound.", position);
	}
	
	@Override
	public PoolOfferHeaderModel A3(long id) {
		super.A3(id);
		return this;
	}
	
	/**
	 * A string id goes through B3; a numeric id goes through A3.
	 */
	public PoolOfferHeaderModel setId(CharSequence appModelId) {
		super.B3(appModelId);
		return this;
	}
	
	/**
	 * This layout must define every variable that h4 sets.
	 */
	@Override
	protected int t3() {
		return FeedLayouts.poolOfferHeader;
	}
	
	@Override
	public PoolOfferHeaderModel Q3(w.b spanSizeOverride) {
		super.Q3(spanSizeOverride);
		return this;
	}
	
	@Override
	public void L3(float percentVisibleBefore, float percentVisibleAfter,
			int totalViewVisibleHeight, int visibleHeight, l.a holder) {
		super.L3(percentVisibleBefore, percentVisibleAfter, totalViewVisibleHeight, visibleHeight, holder);
	}
	
	@Override
	public void M3(int visibilityState, l.a holder) {
		super.M3(visibilityState, holder);
	}
	
	
	@Override
	public String toString() {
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
	
}
