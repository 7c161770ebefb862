/*
 * Describes one row of an Epoxy list that is drawn through Android data binding. Chained setters
 * fill the fields, addTo places the model in a controller, and at bind time the fields are pushed
 * into the layout's binding variables. equals and hashCode cover the row's fields so Epoxy's
 * diffing can tell when the row must be rebound. The partial bind path compares against the
 * previous model and sets only the variables whose values differ. Debug checks before and after
 * binding fail if the model was changed after it was added.
 */
package pelmerel.android.feature.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DetailSelectableWideShiftItemModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>
{
	/**
	 * Optional callback run after each bind; equals and hashCode look only at whether it is null.
	 */
	private com.airbnb.epoxy.OnModelBoundListener<DetailSelectableWideShiftItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
	/**
	 * Optional callback run after each unbind; only its presence counts in equals and hashCode.
	 */
	private com.airbnb.epoxy.OnModelUnboundListener<DetailSelectableWideShiftItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
	private String day_String;
	private String date_String;
	private String timeShiftText_String;
	private boolean selectable_Boolean;
	private boolean isGridView_Boolean;
	private int backgroundRes_Int;
	private boolean selected_Boolean;
	/**
	 * Compared by null-ness only, so replacing one non-null listener with another leaves equals
	 * true and hashCode unchanged.
	 */
	private View.OnClickListener clickListener_OnClickListener;

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
			return true;
		if (!(o instanceof DetailSelectableWideShiftItemModel))
			return false;
		// The base model's own state, such as its id, must match before any field here is
		// compared.
		if (!super.equals(o))
			return false;
		DetailSelectableWideShiftItemModel that = (DetailSelectableWideShiftItemModel) o;
		if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
			return false;
		if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
			return false;
		if (day_String != null ? !day_String.equals(that.day_String) : that.day_String != null)
			return false;
		if (date_String != null ? !date_String.equals(that.date_String) : that.date_String != null)
			return false;
		if (timeShiftText_String != null ? !timeShiftText_String.equals(that.timeShiftText_String) : that.timeShiftText_String != null)
			return false;
		if (selectable_Boolean != that.selectable_Boolean)
			return false;
		if (isGridView_Boolean != that.isGridView_Boolean)
			return false;
		if (backgroundRes_Int != that.backgroundRes_Int)
			return false;
		if (selected_Boolean != that.selected_Boolean)
			return false;
		return (clickListener_OnClickListener == null) == (that.clickListener_OnClickListener == null);
	}

	@Override
	protected void setDataBindingVariables(ViewDataBinding viewDataBinding)
	{
		// setVariable returns false when the layout declares no variable with that id, so each
		// check turns a layout/model mismatch into an IllegalStateException. The first missing
		// variable stops the method, leaving the variables after it unset.
		if (!viewDataBinding.setVariable(BindingVariables.day, day_String))
		{
			throw new IllegalStateException("The attribute day was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!viewDataBinding.setVariable(BindingVariables.date, date_String))
		{
			throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!viewDataBinding.setVariable(BindingVariables.timeShiftText, timeShiftText_String))
		{
			throw new IllegalStateException("The attribute timeShiftText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!viewDataBinding.setVariable(BindingVariables.selectable, selectable_Boolean))
		{
			throw new IllegalStateException("The attribute selectable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!viewDataBinding.setVariable(BindingVariables.isGridView, isGridView_Boolean))
		{
			throw new IllegalStateException("The attribute isGridView was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!viewDataBinding.setVariable(BindingVariables.backgroundRes, backgroundRes_Int))
		{
			throw new IllegalStateException("The attribute backgroundRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!viewDataBinding.setVariable(BindingVariables.selected, selected_Boolean))
		{
			throw new IllegalStateException("The attribute selected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!viewDataBinding.setVariable(BindingVariables.clickListener, clickListener_OnClickListener))
		{
			throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
	}

	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		// Listener terms add 1 when set and 0 when null, matching equals, so the hash moves only
		// when a listener appears or disappears.
		result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
		// These two steps always add 0, so they only multiply the running value by 31.
		result = 31 * result + 0;
		result = 31 * result + 0;
		// A null string adds 0, the same term as a string whose hashCode is 0. equals still tells
		// those two cases apart.
		result = 31 * result + (day_String != null ? day_String.hashCode() : 0);
		result = 31 * result + (date_String != null ? date_String.hashCode() : 0);
		result = 31 * result + (timeShiftText_String != null ? timeShiftText_String.hashCode() : 0);
		result = 31 * result + (selectable_Boolean ? 1 : 0);
		result = 31 * result + (isGridView_Boolean ? 1 : 0);
		// The int is added as it is. If two models differ only in backgroundRes, say 1 and 2, the
		// two later steps multiply that gap by 31 twice, so their hashes differ by 961.
		result = 31 * result + backgroundRes_Int;
		result = 31 * result + (selected_Boolean ? 1 : 0);
		result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
		return result;
	}

	@Override
	protected void setDataBindingVariables(ViewDataBinding viewDataBinding, com.airbnb.epoxy.EpoxyModel previousModel)
	{
		// With no previous model of this class there is nothing to compare against, so every
		// variable is set through the full method, which also checks that the layout declares each
		// one.
		if (!(previousModel instanceof DetailSelectableWideShiftItemModel))
		{
			setDataBindingVariables(viewDataBinding);
			return;
		}
		DetailSelectableWideShiftItemModel that = (DetailSelectableWideShiftItemModel) previousModel;
		// Each variable is set only when its value differs from the previous model's. The return
		// values are ignored on this path, so a missing variable does not throw here.
		if (day_String != null ? !day_String.equals(that.day_String) : that.day_String != null)
		{
			viewDataBinding.setVariable(BindingVariables.day, day_String);
		}
		if (date_String != null ? !date_String.equals(that.date_String) : that.date_String != null)
		{
			viewDataBinding.setVariable(BindingVariables.date, date_String);
		}
		if (timeShiftText_String != null ? !timeShiftText_String.equals(that.timeShiftText_String) : that.timeShiftText_String != null)
		{
			viewDataBinding.setVariable(BindingVariables.timeShiftText, timeShiftText_String);
		}
		if (selectable_Boolean != that.selectable_Boolean)
		{
			viewDataBinding.setVariable(BindingVariables.selectable, selectable_Boolean);
		}
		if (isGridView_Boolean != that.isGridView_Boolean)
		{
			viewDataBinding.setVariable(BindingVariables.isGridView, isGridView_Boolean);
		}
		if (backgroundRes_Int != that.backgroundRes_Int)
		{
			viewDataBinding.setVariable(BindingVariables.backgroundRes, backgroundRes_Int);
		}
		if (selected_Boolean != that.selected_Boolean)
		{
			viewDataBinding.setVariable(BindingVariables.selected, selected_Boolean);
		}
		// Only a change between null and non-null is rebound, so a different non-null listener
		// placed over a non-null one is not pushed to the binding, in line with equals.
		if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))
		{
			viewDataBinding.setVariable(BindingVariables.clickListener, clickListener_OnClickListener);
		}
	}

	@Override
	public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder)
	{
		// The base unbind runs first, and only then is the unbind listener, if set, given this
		// model and the holder.
		super.unbind(holder);
		if (onUnbindListener_epoxyGeneratedModel != null)
		{
			onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
		}
	}

	public DetailSelectableWideShiftItemModel setBackgroundRes(int backgroundRes)
	{
		// Every field setter runs onMutation() before writing its field and returns this for chaining.
		onMutation();
		this.backgroundRes_Int = backgroundRes;
		return this;
	}

	public DetailSelectableWideShiftItemModel setDate(String date)
	{
		onMutation();
		this.date_String = date;
		return this;
	}

	@Override
	public void addTo(com.airbnb.epoxy.EpoxyController controller)
	{
		// super.addTo places the model in the controller. addWithDebugValidation then records the
		// model's state so that the pre-bind and post-bind checks can detect later changes.
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	public DetailSelectableWideShiftItemModel setDay(String day)
	{
		onMutation();
		this.day_String = day;
		return this;
	}

	@Override
	public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position)
	{
		// The bind listener runs before the post-bind check, so a listener that changes this
		// model's fields trips that check as well.
		if (onBindListener_epoxyGeneratedModel != null)
		{
			onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position)
	{
		// Catches changes made between addTo and binding, before any variable is written to the
		// layout.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	public DetailSelectableWideShiftItemModel setIsGridView(boolean isGridView)
	{
		onMutation();
		this.isGridView_Boolean = isGridView;
		return this;
	}

	@Override
	public String toString()
	{
		// Lists every field except the two bind listeners, then appends the base model's own
		// string.
		return "DetailSelectableWideShiftItemBindingModel_{"
			+ "day=" + day_String
			+ ", date=" + date_String
			+ ", timeShiftText=" + timeShiftText_String
			+ ", selectable=" + selectable_Boolean
			+ ", isGridView=" + isGridView_Boolean
			+ ", backgroundRes=" + backgroundRes_Int
			+ ", selected=" + selected_Boolean
			+ ", clickListener=" + clickListener_OnClickListener
			+ "}" + super.toString();
	}

	public DetailSelectableWideShiftItemModel setSelectable(boolean selectable)
	{
		onMutation();
		this.selectable_Boolean = selectable;
		return this;
	}

	public DetailSelectableWideShiftItemModel setTimeShiftText(String timeShiftText)
	{
		onMutation();
		this.timeShiftText_String = timeShiftText;
		return this;
	}

	@Override
	public DetailSelectableWideShiftItemModel id(long id)
	{
		// Overridden only to return this type, so chained calls stay on this model.
		super.id(id);
		return this;
	}

	public DetailSelectableWideShiftItemModel setIdString(CharSequence id)
	{
		// Passes the text to Epoxy's id(CharSequence), which turns it into the numeric id, so two
		// rows given equal text get the same id.
		super.id(id);
		return this;
	}

	@Override
	protected int getDefaultLayout()
	{
		// The layout inflated for this model. Its data binding must declare every variable set
		// above, or the full bind throws.
		return DetailLayouts.detail_selectable_wide_shift_item;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder)
	{
		// Only delegates to the base class; kept so the signature takes this model's holder type.
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder)
	{
		super.onVisibilityStateChanged(visibilityState, holder);
	}

	@Override
	public DetailSelectableWideShiftItemModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride)
	{
		// Returns this type so span configuration can sit inside a setter chain.
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}
}
