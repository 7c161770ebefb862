/*
 * Presents four display strings, totalEarnings, year, totalShifts and totalHours, in one Epoxy
 * list row by writing them into matching data-binding variables of its layout. Each setter calls
 * onMutation before storing its string and returns this for chaining. equals, hashCode and both
 * binding methods handle the four fields in one fixed order, and listener fields count only by
 * whether they are set. addTo saves a hash that handlePreBind and handlePostBind compare against,
 * so a field changed after adding is reported before or after binding.
 */
package pelmerel.android.feature.profilemenu;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class TotalEarningCardBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, TotalEarningCardBuilder {
   private String totalEarnings;
   private String totalHours;
   private String totalShifts;
   private String year;
   /**
    * Optional bind and unbind callbacks; null means no callback is made.
    */
   private OnModelBoundListener<TotalEarningCardBindingModel, DataBindingHolder> onBindListener_epoxyGeneratedModel;
   private OnModelUnboundListener<TotalEarningCardBindingModel, DataBindingHolder> onUnbindListener_epoxyGeneratedModel;

   /**
    * Returns false at the first mismatch: superclass state, listener presence, then totalEarnings,
    * year, totalShifts and totalHours, each compared null-safely so null equals only null.
    */
   @Override
   public boolean equals(Object object) {
      if(object == this) {
         return true;
      } else if(!(object instanceof TotalEarningCardBindingModel)) {
         return false;
      } else if(!super.equals(object)) {
         return false;
      } else {
         TotalEarningCardBindingModel other = (TotalEarningCardBindingModel)object;
         if((this.onBindListener_epoxyGeneratedModel == null) != (other.onBindListener_epoxyGeneratedModel == null)) {
            return false;
         } else if((this.onUnbindListener_epoxyGeneratedModel == null) != (other.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
         } else {
            // Example: totalEarnings "100" on both sides, with year null on this side but set on
            // the other, gives false at the year check.
            if(this.totalEarnings != null) {
               if(!this.totalEarnings.equals(other.totalEarnings)) {
                  return false;
               }
            } else if(other.totalEarnings != null) {
               return false;
            }

            if(this.year != null) {
               if(!this.year.equals(other.year)) {
                  return false;
               }
            } else if(other.year != null) {
               return false;
            }

            if(this.totalShifts != null) {
               if(!this.totalShifts.equals(other.totalShifts)) {
                  return false;
               }
            } else if(other.totalShifts != null) {
               return false;
            }

            if(this.totalHours != null) {
               if(!this.totalHours.equals(other.totalHours)) {
                  return false;
               }
            } else if(other.totalHours != null) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Fields fold in equals order with the multiply-by-31 step, wrapping on overflow;
      // totalEarnings is followed by three more folds, so its hash is weighted by 29791 while
      // totalHours enters unweighted.
      int result = super.hashCode();
      result = 31 * result + (this.onBindListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + 0;
      result = 31 * result + 0;
      result = 31 * result + (this.totalEarnings != null ? this.totalEarnings.hashCode() : 0);
      result = 31 * result + (this.year != null ? this.year.hashCode() : 0);
      result = 31 * result + (this.totalShifts != null ? this.totalShifts.hashCode() : 0);
      result = 31 * result + (this.totalHours != null ? this.totalHours.hashCode() : 0);
      return result;
   }

   /**
    * Each setVariable returning false means the layout lacks that variable; the first missing one
    * throws, and variables after it in this order are not set.
    */
   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
      if(!binding.setVariable(BR.totalEarnings, this.totalEarnings)) {
         throw new IllegalStateException("The attribute totalEarnings was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if(!binding.setVariable(BR.year, this.year)) {
         throw new IllegalStateException("The attribute year was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if(!binding.setVariable(BR.totalShifts, this.totalShifts)) {
         throw new IllegalStateException("The attribute totalShifts was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if(!binding.setVariable(BR.totalHours, this.totalHours)) {
         throw new IllegalStateException("The attribute totalHours was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   // Only rebinds the variables that differ from the previously bound model.
   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
      // With no earlier model of this type to compare, all four variables go through the full
      // bind.
      if(!(previouslyBoundModel instanceof TotalEarningCardBindingModel)) {
         this.setDataBindingVariables(binding);
         return;
      }
      TotalEarningCardBindingModel that = (TotalEarningCardBindingModel)previouslyBoundModel;
      // Each field is compared null-safely with the previous model and bound only on change; if
      // only totalHours went from "10" to "12", just BR.totalHours is set.
      if(this.totalEarnings != null ? !this.totalEarnings.equals(that.totalEarnings) : that.totalEarnings != null) {
         binding.setVariable(BR.totalEarnings, this.totalEarnings);
      }
      if(this.year != null ? !this.year.equals(that.year) : that.year != null) {
         binding.setVariable(BR.year, this.year);
      }
      if(this.totalShifts != null ? !this.totalShifts.equals(that.totalShifts) : that.totalShifts != null) {
         binding.setVariable(BR.totalShifts, this.totalShifts);
      }
      if(this.totalHours != null ? !this.totalHours.equals(that.totalHours) : that.totalHours != null) {
         binding.setVariable(BR.totalHours, this.totalHours);
      }
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Stores this hashCode as the reference that validateStateHasNotChangedSinceAdded later
      // compares with.
      this.addWithDebugValidation(controller);
   }

   @Override
   public void handlePostBind(DataBindingHolder holder, int position) {
      if(this.onBindListener_epoxyGeneratedModel != null) {
         // The optional listener runs first, so any change it makes to this model is caught by the
         // check after it.
         this.onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
      }
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
      // Epoxy reports this message when the current hashCode differs from the one saved in addTo,
      // meaning a field changed before binding.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   protected int getDefaultLayout() {
      // This layout must declare all four variables, or the full bind throws on the first absent
      // one.
      return R.layout.view_holder_total_earning_card;
   }

   @Override
   public TotalEarningCardBindingModel id(long id) {
      // Both id overloads let the superclass store the id and only narrow the return type for
      // chaining.
      super.id(id);
      return this;
   }

   @Override
   public TotalEarningCardBindingModel id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
      super.onVisibilityStateChanged(visibilityState, object);
   }

   @Override
   public TotalEarningCardBindingModel totalEarnings(String totalEarnings) {
      // onMutation runs before the write so Epoxy can refuse edits to a model already in a
      // controller; a null argument is accepted and later bound as null.
      this.onMutation();
      this.totalEarnings = totalEarnings;
      return this;
   }

   @Override
   public TotalEarningCardBindingModel totalHours(String totalHours) {
      this.onMutation();
      this.totalHours = totalHours;
      return this;
   }

   @Override
   public TotalEarningCardBindingModel totalShifts(String totalShifts) {
      this.onMutation();
      this.totalShifts = totalShifts;
      return this;
   }

   @Override
   public TotalEarningCardBindingModel year(String year) {
      this.onMutation();
      this.year = year;
      return this;
   }

   @Override
   public TotalEarningCardBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
      super.spanSizeOverride(callback);
      return this;
   }

   @Override
   public String toString() {
      // Prints the four fields in equals order, then the superclass description.
      return "TotalEarningCardBindingModel_{totalEarnings=" + this.totalEarnings + ", year=" + this.year + ", totalShifts=" + this.totalShifts + ", totalHours=" + this.totalHours + "}" + super.toString();
   }

   @Override
   public void unbind(DataBindingHolder holder) {
      // The unbind listener, if set, is told after the superclass has unbound the holder.
      super.unbind(holder);
      if(this.onUnbindListener_epoxyGeneratedModel != null) {
         this.onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
      }

   }
}
