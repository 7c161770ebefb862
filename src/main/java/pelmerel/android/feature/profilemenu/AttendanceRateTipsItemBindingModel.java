/*
 * Models one Epoxy list row whose layout receives an icon resource, a text resource and a text
 * string through data binding. Chained setters call onMutation before writing, and equals and
 * hashCode cover every bound field so Epoxy can diff models and catch late changes. addTo records
 * the state when the model is added. handlePreBind checks that state, setDataBindingVariables
 * fills the layout, handlePostBind notifies the optional bind listener and checks again, and
 * unbind notifies the optional unbind listener.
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

public class AttendanceRateTipsItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, AttendanceRateTipsItemBuilder {
   private int iconRes;
   private int textRes;
   private String text;
   /**
    * Listeners count in equals and hashCode only by whether they are set, so swapping one listener
    * for another leaves two models equal.
    */
   private OnModelBoundListener<AttendanceRateTipsItemBindingModel, DataBindingHolder> onBindListener_epoxyGeneratedModel;
   private OnModelUnboundListener<AttendanceRateTipsItemBindingModel, DataBindingHolder> onUnbindListener_epoxyGeneratedModel;

   /**
    * Equal only when the superclass fields match, each listener is set on both or neither, and
    * textRes, text and iconRes match; a null text equals only a null text.
    */
   @Override
   public boolean equals(Object object) {
      if(object == this) {
         return true;
      } else if(!(object instanceof AttendanceRateTipsItemBindingModel)) {
         return false;
      } else if(!super.equals(object)) {
         return false;
      } else {
         AttendanceRateTipsItemBindingModel other = (AttendanceRateTipsItemBindingModel)object;
         if((this.onBindListener_epoxyGeneratedModel == null) != (other.onBindListener_epoxyGeneratedModel == null)) {
            return false;
         } else if((this.onUnbindListener_epoxyGeneratedModel == null) != (other.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
         } else if(this.textRes != other.textRes) {
            return false;
         } else {
            if(this.text != null) {
               if(!this.text.equals(other.text)) {
                  return false;
               }
            } else if(other.text != null) {
               return false;
            }

            if(this.iconRes != other.iconRes) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds fields with the multiply-by-31 step in equals order, wrapping on int overflow;
      // textRes is followed by two more folds, so raising it by 1 raises the result by 961, while
      // raising iconRes by 1 raises it by 1.
      int result = super.hashCode();
      result = 31 * result + (this.onBindListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + 0;
      result = 31 * result + 0;
      result = 31 * result + this.textRes;
      result = 31 * result + (this.text != null ? this.text.hashCode() : 0);
      result = 31 * result + this.iconRes;
      return result;
   }

   /**
    * Full bind: setVariable returns false when the layout declares no variable of that name, and
    * that is turned into an IllegalStateException so a model and layout that disagree fail at
    * once.
    */
   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
      if(!binding.setVariable(BR.textRes, this.textRes)) {
         throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if(!binding.setVariable(BR.text, this.text)) {
         throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if(!binding.setVariable(BR.iconRes, this.iconRes)) {
         throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   // Only rebinds the variables that differ from the previously bound model.
   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
      // A previous model of another type, or null, has nothing to compare, so all three variables
      // are set as in a full bind.
      if(!(previouslyBoundModel instanceof AttendanceRateTipsItemBindingModel)) {
         this.setDataBindingVariables(binding);
         return;
      }
      AttendanceRateTipsItemBindingModel that = (AttendanceRateTipsItemBindingModel)previouslyBoundModel;
      if(this.textRes != that.textRes) {
         binding.setVariable(BR.textRes, this.textRes);
      }
      // Null-safe change test: new text null with previous "Tip" yields true and binds null; both
      // null yields false and leaves the variable as it was.
      if(this.text != null ? !this.text.equals(that.text) : that.text != null) {
         binding.setVariable(BR.text, this.text);
      }
      if(this.iconRes != that.iconRes) {
         binding.setVariable(BR.iconRes, this.iconRes);
      }
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Stores this model's hashCode at add time; both validate calls later compare against it, so
      // setter calls after adding are reported.
      this.addWithDebugValidation(controller);
   }

   @Override
   public void handlePostBind(DataBindingHolder holder, int position) {
      // The listener runs before the post-bind check, so a change it makes to this model is
      // reported by that check.
      if(this.onBindListener_epoxyGeneratedModel != null) {
         this.onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
      }
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
      // Epoxy reports an error with this message when the current hashCode no longer matches the
      // one stored by addTo.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   protected int getDefaultLayout() {
      // This layout must declare textRes, text and iconRes data variables, or the full bind
      // throws.
      return R.layout.view_holder_attendance_rate_tips_item;
   }

   @Override
   public AttendanceRateTipsItemBindingModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public AttendanceRateTipsItemBindingModel id(CharSequence key) {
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
   public AttendanceRateTipsItemBindingModel iconRes(int iconRes) {
      // onMutation runs before the write so Epoxy can refuse changes to a model already added to a
      // controller; returning this allows chaining.
      this.onMutation();
      this.iconRes = iconRes;
      return this;
   }

   @Override
   public AttendanceRateTipsItemBindingModel textRes(int textRes) {
      this.onMutation();
      this.textRes = textRes;
      return this;
   }

   @Override
   public AttendanceRateTipsItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
      super.spanSizeOverride(callback);
      return this;
   }

   @Override
   public AttendanceRateTipsItemBindingModel text(String text) {
      this.onMutation();
      this.text = text;
      return this;
   }

   @Override
   public String toString() {
      return "AttendanceRateTipsItemBindingModel_{textRes=" + this.textRes + ", text=" + this.text + ", iconRes=" + this.iconRes + "}" + super.toString();
   }

   @Override
   public void unbind(DataBindingHolder holder) {
      super.unbind(holder);
      if(this.onUnbindListener_epoxyGeneratedModel != null) {
         this.onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
      }

   }
}
