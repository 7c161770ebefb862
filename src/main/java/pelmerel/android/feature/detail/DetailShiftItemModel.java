/*
 * Describes one shift row of an Epoxy list that is drawn through Android data binding, with a
 * background value and separate text colors for the time and date text. Setters record the fields,
 * addTo places the model in a controller, and binding copies the fields into same-named layout
 * variables. When Epoxy supplies the previous model of this class, only changed variables are
 * rewritten. equals and hashCode drive the list diffing and the debug checks that fail when a
 * model is altered after being added.
 */
package pelmerel.android.feature.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DetailShiftItemModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>
{
	/**
	 * Called after each bind with the model, holder and position; only whether it is set counts in
	 * equals and hashCode.
	 */
	private com.airbnb.epoxy.OnModelBoundListener<DetailShiftItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
	/**
	 * Called after each unbind; like the bind listener, it counts only by null-ness.
	 */
	private com.airbnb.epoxy.OnModelUnboundListener<DetailShiftItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
	private String day_String;
	private String date_String;
	/**
	 * An int handed straight to the layout's shiftBackgroundRes variable; this class does not
	 * interpret it.
	 */
	private int shiftBackgroundRes_Int;
	private int timeShiftTextColor_Int;
	private int dateShiftTextColor_Int;
	private String timeShiftText_String;
	/**
	 * Compared and hashed by null-ness only, so a new non-null listener over an old one is not
	 * seen as a change.
	 */
	private View.OnClickListener clickListener_OnClickListener;

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
			return true;
		if (!(o instanceof DetailShiftItemModel))
			return false;
		// Two models can hold identical fields and still differ here through base state such as
		// their ids.
		if (!super.equals(o))
			return false;
		DetailShiftItemModel that = (DetailShiftItemModel) o;
		if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
			return false;
		if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
			return false;
		if (day_String != null ? !day_String.equals(that.day_String) : that.day_String != null)
			return false;
		if (date_String != null ? !date_String.equals(that.date_String) : that.date_String != null)
			return false;
		if (shiftBackgroundRes_Int != that.shiftBackgroundRes_Int)
			return false;
		if (timeShiftTextColor_Int != that.timeShiftTextColor_Int)
			return false;
		if (dateShiftTextColor_Int != that.dateShiftTextColor_Int)
			return false;
		if (timeShiftText_String != null ? !timeShiftText_String.equals(that.timeShiftText_String) : that.timeShiftText_String != null)
			return false;
		// Listeners match when both are null or both are set, whatever objects they are.
		return (clickListener_OnClickListener == null) == (that.clickListener_OnClickListener == null);
	}

	@Override
	protected void setDataBindingVariables(ViewDataBinding viewDataBinding)
	{
		// Every variable must exist in the layout. setVariable returning false raises
		// IllegalStateException, and any variables after the failing one are never set.
		if (!viewDataBinding.setVariable(BindingVariables.day, day_String))
		{
			throw new IllegalStateException("The attribute day was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!viewDataBinding.setVariable(BindingVariables.date, date_String))
		{
			throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!viewDataBinding.setVariable(BindingVariables.shiftBackgroundRes, shiftBackgroundRes_Int))
		{
			throw new IllegalStateException("The attribute shiftBackgroundRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!viewDataBinding.setVariable(BindingVariables.timeShiftTextColor, timeShiftTextColor_Int))
		{
			throw new IllegalStateException("The attribute timeShiftTextColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!viewDataBinding.setVariable(BindingVariables.dateShiftTextColor, dateShiftTextColor_Int))
		{
			throw new IllegalStateException("The attribute dateShiftTextColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!viewDataBinding.setVariable(BindingVariables.timeShiftText, timeShiftText_String))
		{
			throw new IllegalStateException("The attribute timeShiftText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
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
		// Each listener contributes 1 or 0, the same presence test that equals uses, which keeps
		// equal models at equal hashes.
		result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
		// These two steps always add 0 and only scale the running value by 31.
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + (day_String != null ? day_String.hashCode() : 0);
		result = 31 * result + (date_String != null ? date_String.hashCode() : 0);
		// Ints are added as they are. Two models differing only in timeShiftTextColor by 1 end
		// with hashes 31^3 = 29791 apart, since three later steps each multiply by 31, wrapping
		// around on overflow.
		result = 31 * result + shiftBackgroundRes_Int;
		result = 31 * result + timeShiftTextColor_Int;
		result = 31 * result + dateShiftTextColor_Int;
		result = 31 * result + (timeShiftText_String != null ? timeShiftText_String.hashCode() : 0);
		result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
		return result;
	}

	@Override
	protected void setDataBindingVariables(ViewDataBinding viewDataBinding, com.airbnb.epoxy.EpoxyModel previousModel)
	{
		// A previous model of another type, or a null one, gives nothing to diff against, so the
		// method falls back to setting and checking every variable.
		if (!(previousModel instanceof DetailShiftItemModel))
		{
			setDataBindingVariables(viewDataBinding);
			return;
		}
		DetailShiftItemModel that = (DetailShiftItemModel) previousModel;
		// Only values that differ from the previous model are written, and the setVariable results
		// are not checked on this path.
		if (day_String != null ? !day_String.equals(that.day_String) : that.day_String != null)
		{
			viewDataBinding.setVariable(BindingVariables.day, day_String);
		}
		if (date_String != null ? !date_String.equals(that.date_String) : that.date_String != null)
		{
			viewDataBinding.setVariable(BindingVariables.date, date_String);
		}
		if (shiftBackgroundRes_Int != that.shiftBackgroundRes_Int)
		{
			viewDataBinding.setVariable(BindingVariables.shiftBackgroundRes, shiftBackgroundRes_Int);
		}
		if (timeShiftTextColor_Int != that.timeShiftTextColor_Int)
		{
			viewDataBinding.setVariable(BindingVariables.timeShiftTextColor, timeShiftTextColor_Int);
		}
		if (dateShiftTextColor_Int != that.dateShiftTextColor_Int)
		{
			viewDataBinding.setVariable(BindingVariables.dateShiftTextColor, dateShiftTextColor_Int);
		}
		if (timeShiftText_String != null ? !timeShiftText_String.equals(that.timeShiftText_String) : that.timeShiftText_String != null)
		{
			viewDataBinding.setVariable(BindingVariables.timeShiftText, timeShiftText_String);
		}
		// Rebinding happens only when the listener goes from null to set or back, so a swap
		// between two non-null listeners leaves the old one in the binding.
		if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))
		{
			viewDataBinding.setVariable(BindingVariables.clickListener, clickListener_OnClickListener);
		}
	}

	@Override
	public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder)
	{
		// The base class unbinds first, and the optional unbind listener is informed after it.
		super.unbind(holder);
		if (onUnbindListener_epoxyGeneratedModel != null)
		{
			onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
		}
	}

	public DetailShiftItemModel setClickListener(View.OnClickListener clickListener)
	{
		// onMutation() runs before the field changes, in every field setter here.
		onMutation();
		this.clickListener_OnClickListener = clickListener;
		return this;
	}

	public DetailShiftItemModel setDate(String date)
	{
		onMutation();
		this.date_String = date;
		return this;
	}

	@Override
	public void addTo(com.airbnb.epoxy.EpoxyController controller)
	{
		// The model is added before addWithDebugValidation records its state, so any later setter
		// change is caught by the bind checks.
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	public DetailShiftItemModel setDateShiftTextColor(int dateShiftTextColor)
	{
		onMutation();
		this.dateShiftTextColor_Int = dateShiftTextColor;
		return this;
	}

	public DetailShiftItemModel setDay(String day)
	{
		onMutation();
		this.day_String = day;
		return this;
	}

	@Override
	public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position)
	{
		// The bind listener runs before the final check, so a listener that edits the model makes
		// that check fail.
		if (onBindListener_epoxyGeneratedModel != null)
		{
			onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position)
	{
		// Runs before any variable is written, to catch edits made after addTo.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public String toString()
	{
		// Prints each data field, leaving out the bind listeners, followed by the base model's own
		// string.
		return "DetailShiftItemBindingModel_{"
			+ "day=" + day_String
			+ ", date=" + date_String
			+ ", shiftBackgroundRes=" + shiftBackgroundRes_Int
			+ ", timeShiftTextColor=" + timeShiftTextColor_Int
			+ ", dateShiftTextColor=" + dateShiftTextColor_Int
			+ ", timeShiftText=" + timeShiftText_String
			+ ", clickListener=" + clickListener_OnClickListener
			+ "}" + super.toString();
	}

	/**
	 * Stored as given; the layout decides how shiftBackgroundRes is used.
	 */
	public DetailShiftItemModel setShiftBackgroundRes(int shiftBackgroundRes)
	{
		onMutation();
		this.shiftBackgroundRes_Int = shiftBackgroundRes;
		return this;
	}

	public DetailShiftItemModel setTimeShiftText(String timeShiftText)
	{
		onMutation();
		this.timeShiftText_String = timeShiftText;
		return this;
	}

	public DetailShiftItemModel setTimeShiftTextColor(int timeShiftTextColor)
	{
		onMutation();
		this.timeShiftTextColor_Int = timeShiftTextColor;
		return this;
	}

	@Override
	public DetailShiftItemModel id(long id)
	{
		// Returns this type so id(long) can be chained with the setters.
		super.id(id);
		return this;
	}

	public DetailShiftItemModel setIdString(CharSequence id)
	{
		// Does not call onMutation(), unlike the field setters.
		super.id(id);
		// Epoxy turns the text into a numeric id, so equal texts produce equal ids.
		return this;
	}

	@Override
	protected int getDefaultLayout()
	{
		// Used by Epoxy as the layout for this model; it must declare each variable that
		// setDataBindingVariables sets.
		return DetailLayouts.detail_shift_item;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder)
	{
		// Adds nothing beyond the base behaviour.
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder)
	{
		super.onVisibilityStateChanged(visibilityState, holder);
	}

	@Override
	public DetailShiftItemModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride)
	{
		// Re-declared only to return this type for chaining.
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}
}
