/*
 * Holds a text resource and a text string for one Epoxy list row and copies them into the
 * data-binding variables of its layout. Setters write through onMutation, and equals and hashCode
 * include both fields and the presence of each listener. addTo stores a hash that handlePreBind
 * and handlePostBind compare to detect changes made after adding. On a rebind against a model of
 * the same type, only the fields that changed are pushed to the layout.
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

public class AttendanceRateTipsTitleBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, AttendanceRateTipsTitleBuilder {
   private String text;
   private int textRes;
   private OnModelBoundListener<AttendanceRateTipsTitleBindingModel, DataBindingHolder> onBindListener_epoxyGeneratedModel;
   private OnModelUnboundListener<AttendanceRateTipsTitleBindingModel, DataBindingHolder> onUnbindListener_epoxyGeneratedModel;

   /**
    * Compares superclass state, listener presence, textRes and then text, where null matches only
    * null; differing listener instances alone do not make two models unequal.
    */
   @Override
   public boolean equals(Object object) {
      if(object == this) {
         return true;
      } else if(!(object instanceof AttendanceRateTipsTitleBindingModel)) {
         return false;
      } else if(!super.equals(object)) {
         return false;
      } else {
         AttendanceRateTipsTitleBindingModel other = (AttendanceRateTipsTitleBindingModel)object;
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

            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Same 31-based fold as equals, overflowing silently; textRes has one fold after it, so
      // textRes 4 versus 5 changes the result by 31.
      int result = super.hashCode();
      result = 31 * result + (this.onBindListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + 0;
      result = 31 * result + 0;
      result = 31 * result + this.textRes;
      result = 31 * result + (this.text != null ? this.text.hashCode() : 0);
      return result;
   }

   /**
    * setVariable reports false for a name the layout lacks; turning that into an
    * IllegalStateException makes a model and layout mismatch fail on the first full bind.
    */
   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
      if(!binding.setVariable(BR.textRes, this.textRes)) {
         throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if(!binding.setVariable(BR.text, this.text)) {
         throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   // Only rebinds the variables that differ from the previously bound model.
   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
      // Without a same-type predecessor nothing can be compared, so both variables are set through
      // the full bind.
      if(!(previouslyBoundModel instanceof AttendanceRateTipsTitleBindingModel)) {
         this.setDataBindingVariables(binding);
         return;
      }
      AttendanceRateTipsTitleBindingModel that = (AttendanceRateTipsTitleBindingModel)previouslyBoundModel;
      // Example: previous textRes 7, new textRes 7, and text changed from null to "A": only the
      // text variable is set.
      if(this.textRes != that.textRes) {
         binding.setVariable(BR.textRes, this.textRes);
      }
      if(this.text != null ? !this.text.equals(that.text) : that.text != null) {
         binding.setVariable(BR.text, this.text);
      }
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // addWithDebugValidation keeps the hashCode from this moment; the pre- and post-bind checks
      // compare the current hash with it.
      this.addWithDebugValidation(controller);
   }

   @Override
   public void handlePostBind(DataBindingHolder holder, int position) {
      // The bind listener, if any, gets this model, the holder and the position before the
      // post-bind check runs.
      if(this.onBindListener_epoxyGeneratedModel != null) {
         this.onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
      }
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
      // Reports an error with this message when the hash recorded at add time differs, meaning a
      // field changed before binding.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   protected int getDefaultLayout() {
      // The returned layout needs textRes and text data variables for setDataBindingVariables to
      // succeed.
      return R.layout.view_holder_attendance_rate_tips_title;
   }

   @Override
   public AttendanceRateTipsTitleBindingModel id(long id) {
      // The id overloads leave storage to the superclass and return this class so chained calls
      // keep its type.
      super.id(id);
      return this;
   }

   @Override
   public AttendanceRateTipsTitleBindingModel id(CharSequence key) {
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
   public AttendanceRateTipsTitleBindingModel textRes(int textRes) {
      // Called before the write so Epoxy can reject changes to a model that already belongs to a
      // controller.
      this.onMutation();
      this.textRes = textRes;
      return this;
   }

   @Override
   public AttendanceRateTipsTitleBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
      super.spanSizeOverride(callback);
      return this;
   }

   @Override
   public String toString() {
      return "AttendanceRateTipsTitleBindingModel_{textRes=" + this.textRes + ", text=" + this.text + "}" + super.toString();
   }

   @Override
   public void unbind(DataBindingHolder holder) {
      super.unbind(holder);
      // Runs after the superclass unbind, and only when an unbind listener is set.
      if(this.onUnbindListener_epoxyGeneratedModel != null) {
         this.onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
      }

   }
}
