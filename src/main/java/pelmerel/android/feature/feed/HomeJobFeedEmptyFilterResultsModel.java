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
 * Row model for an empty filter result. It has a single binding variable, onButtonClick.
 */
public class HomeJobFeedEmptyFilterResultsModel
		extends com.airbnb.epoxy.l
		implements c0<l.a>, HomeJobFeedEmptyFilterResultsModelBuilder {
	private u0<HomeJobFeedEmptyFilterResultsModel, l.a> onBoundListener_epoxyGeneratedModel;
	private y0<HomeJobFeedEmptyFilterResultsModel, l.a> onUnboundListener_epoxyGeneratedModel;
	private View.OnClickListener onButtonClick;

	public HomeJobFeedEmptyFilterResultsModel() {
	}

	/**
	 * The handler counts only by being set or not. Two models with different non-null handlers are
	 * equal, so a diff sees no change between them.
	 */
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

	/**
	 * Throws if E rejects onButtonClick, so the layout must declare it.
	 */
	@Override
	protected void h4(ViewDataBinding binding) {
		if (!binding.E(BindingVariables.onButtonClick, onButtonClick)) {
			throw new IllegalStateException(
					"The attribute onButtonClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
							+ " data variable of that name was not found in the layout.");
		}
	}

	/**
	 * With super hash S, no listeners and a handler set, the hash is S * 31^5 + 1 = S * 28629151 +
	 * 1, wrapping on int overflow.
	 */
	@Override
	public int hashCode() {
		int result = 0;
		result = 31 * result + (super.hashCode());
		result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (0);
		result = 31 * result + (0);
		result = 31 * result + (onButtonClick != null ? 1 : 0);
		return result;
	}

	/**
	 * A previous model of another class gets a full bind. Otherwise the handler is rebound only
	 * when it appears or disappears.
	 */
	@Override
	protected void i4(final ViewDataBinding binding,
									final w previousModel) {
		if (!(previousModel instanceof HomeJobFeedEmptyFilterResultsModel)) {
			h4(binding);
			return;
		}
		HomeJobFeedEmptyFilterResultsModel that = (HomeJobFeedEmptyFilterResultsModel) previousModel;
		if ((onButtonClick == null) != (that.onButtonClick == null)) {
			binding.E(BindingVariables.onButtonClick, onButtonClick);
		}
	}

	@Override
	public void R3(l.a holder) {
		super.R3(holder);
		if (onUnboundListener_epoxyGeneratedModel != null) {
			onUnboundListener_epoxyGeneratedModel.a(this, holder);
		}
	}

	@Override
	public void n3(r controller) {
		super.n3(controller);
		o3(controller);
	}

	/**
	 * I3 runs before the write; returns this for chaining.
	 */
	@Override
	public HomeJobFeedEmptyFilterResultsModel setOnButtonClick(View.OnClickListener onButtonClick) {
		I3();
		this.onButtonClick = onButtonClick;
		return this;
	}

	/**
	 * The bound listener runs before S3, with the same position.
	 */
	@Override
	public void o0(final l.a holder, final int position) {
		if (onBoundListener_epoxyGeneratedModel != null) {
			onBoundListener_epoxyGeneratedModel.a(this, holder, position);
		}

		S3("The model was changed during the bind call.", position);
	}

	@Override
	public void e3(z viewBindingGroup, final l.a holder,
							   int position) {
		S3("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public HomeJobFeedEmptyFilterResultsModel A3(long id) {
		super.A3(id);
		return this;
	}

	@Override
	public HomeJobFeedEmptyFilterResultsModel setId(CharSequence appModelId) {
		super.B3(appModelId);
		return this;
	}

	/**
	 * This layout must declare onButtonClick.
	 */
	@Override
	protected int t3() {
		return FeedLayouts.homeJobFeedEmptyFilterResults;
	}

	@Override
	public HomeJobFeedEmptyFilterResultsModel Q3(w.b spanSizeOverride) {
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
		return "HomeJobFeedEmptyFilterResultsBindingModel_{"
				+ "onButtonClick="
				+ onButtonClick
				+ "}" + super.toString();
	}

}
