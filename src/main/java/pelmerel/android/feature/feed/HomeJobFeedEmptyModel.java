package pelmerel.android.feature.feed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.l;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.w;
import com.airbnb.epoxy.y0;
import com.airbnb.epoxy.z;

/**
 * Row model for the empty feed. Only the three resource ids have setters here. title and
 * description start null and are still passed to the binding.
 */
public class HomeJobFeedEmptyModel
		extends com.airbnb.epoxy.l
		implements c0<l.a>, HomeJobFeedEmptyModelBuilder {
	private u0<HomeJobFeedEmptyModel, l.a> onBoundListener_epoxyGeneratedModel;
	
	private y0<HomeJobFeedEmptyModel, l.a> onUnboundListener_epoxyGeneratedModel;
	
	private int iconRes;
	private int titleRes;
	private String title;
	private int descriptionRes;
	private String description;
	
	public HomeJobFeedEmptyModel() {
	}
	
	/**
	 * All five data fields compare by value, and the listeners only by being null or not. An id
	 * left unset is 0, so it equals an explicit 0.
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
	
	/**
	 * Binds in this order: iconRes, titleRes, title, descriptionRes, description. The first
	 * variable E rejects throws, leaving the rest unset. The layout from t3 must declare all five.
	 */
	@Override
	protected void h4(ViewDataBinding binding) {
		if (!binding.E(BindingVariables.iconRes, iconRes)) {
			throw new IllegalStateException(
					"The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
		if (!binding.E(BindingVariables.titleRes, titleRes)) {
			throw new IllegalStateException(
					"The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
		if (!binding.E(BindingVariables.title, title)) {
			throw new IllegalStateException(
					"The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
		if (!binding.E(BindingVariables.descriptionRes, descriptionRes)) {
			throw new IllegalStateException(
					"The attribute descriptionRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
		if (!binding.E(BindingVariables.description, description)) {
			throw new IllegalStateException(
					"The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
					+ " data variable of that name was not found in the layout.");
		}
	}
	
	/**
	 * Same fields as equals, and description comes last with weight 1. A description of "a"
	 * instead of null changes the hash by 97, the hash of "a", and leaves the rest unchanged.
	 */
	@Override
	public int hashCode() {
		int result = 0;
		result = 31 * result + (super.hashCode());
		result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		// Zero slots that only shift later fields by a factor of 31.
		result = 31 * result + (0);
		result = 31 * result + (0);
		result = 31 * result + iconRes;
		result = 31 * result + titleRes;
		result = 31 * result + (title != null ? title.hashCode() : 0);
		result = 31 * result + descriptionRes;
		result = 31 * result + (description != null ? description.hashCode() : 0);
		return result;
	}
	
	/**
	 * A previous model of another class gets a full h4 bind. A previous model of this class gets
	 * only the changed variables, with E's result ignored.
	 */
	@Override
	protected void i4(final ViewDataBinding binding,
									final w previousModel) {
		if (!(previousModel instanceof HomeJobFeedEmptyModel)) {
			h4(binding);
			return;
		}
		HomeJobFeedEmptyModel that = (HomeJobFeedEmptyModel) previousModel;
		if (iconRes != that.iconRes) {
			binding.E(BindingVariables.iconRes, iconRes);
		}
		if (titleRes != that.titleRes) {
			binding.E(BindingVariables.titleRes, titleRes);
		}
		// Null-safe: two nulls count as unchanged, so nothing is rebound.
		if (title != null ? !title.equals(that.title) : that.title != null) {
			binding.E(BindingVariables.title, title);
		}
		if (descriptionRes != that.descriptionRes) {
			binding.E(BindingVariables.descriptionRes, descriptionRes);
		}
		if (description != null ? !description.equals(that.description) : that.description != null) {
			binding.E(BindingVariables.description, description);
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
	 * I3 runs before the write. The setter returns this so calls chain through the builder
	 * interface.
	 */
	@Override
	public HomeJobFeedEmptyModel setIconRes(int iconRes) {
		I3();
		this.iconRes = iconRes;
		return this;
	}
	
	@Override
	public HomeJobFeedEmptyModel setTitleRes(int titleRes) {
		I3();
		this.titleRes = titleRes;
		return this;
	}
	
	@Override
	public HomeJobFeedEmptyModel setDescriptionRes(int descriptionRes) {
		I3();
		this.descriptionRes = descriptionRes;
		return this;
	}
	
	/**
	 * The bound listener runs first, then S3 with the same position.
	 */
	@Override
	public void o0(final l.a holder, final int position) {
		if (onBoundListener_epoxyGeneratedModel != null) {
			onBoundListener_epoxyGeneratedModel.a(this, holder, position);
		}

		S3("The model was changed during the bind call.", position);
	}
	
	/**
	 * Only position is passed on to S3.
	 */
	@Override
		public void e3(z viewBindingGroup, final l.a holder,
									int position) {
		S3("The model was changed between being added to the controller and being bound.", position);
	}
	
	@Override
	public HomeJobFeedEmptyModel A3(long id) {
		super.A3(id);
		return this;
	}
	
	@Override
	public HomeJobFeedEmptyModel setId(CharSequence appModelId) {
		super.B3(appModelId);
		return this;
	}
	
	/**
	 * This layout must declare each variable bound in h4.
	 */
	@Override
	protected int t3() {
		return FeedLayouts.homeJobFeedEmpty;
	}
	
	@Override
	public HomeJobFeedEmptyModel Q3(w.b spanSizeOverride) {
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
