/*
 * Carries one styled description, a SpannableStringBuilder, into the descriptionText data-binding
 * variable of an Epoxy list row. After calling onMutation, the setter stores the given reference
 * rather than a copy. equals and hashCode rest on that value and on which listeners are set, and
 * addTo captures a hash for the pre- and post-bind checks. A rebind against another model of this
 * type sets the variable only when the description differs.
 */
package pelmerel.android.feature.profilemenu;

import android.text.SpannableStringBuilder;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class PerformanceViewDescriptionBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, PerformanceViewDescriptionBuilder {
   private SpannableStringBuilder descriptionText;
   private OnModelBoundListener<PerformanceViewDescriptionBindingModel, DataBindingHolder> onBindListener_epoxyGeneratedModel;
   private OnModelUnboundListener<PerformanceViewDescriptionBindingModel, DataBindingHolder> onUnbindListener_epoxyGeneratedModel;

   /**
    * Equal when superclass state matches, each listener is present on both or neither, and
    * descriptionText matches by its own equals, with null matching only null.
    */
   @Override
   public boolean equals(Object object) {
      if(object == this) {
         return true;
      } else if(!(object instanceof PerformanceViewDescriptionBindingModel)) {
         return false;
      } else if(!super.equals(object)) {
         return false;
      } else {
         PerformanceViewDescriptionBindingModel other = (PerformanceViewDescriptionBindingModel)object;
         if((this.onBindListener_epoxyGeneratedModel == null) != (other.onBindListener_epoxyGeneratedModel == null)) {
            return false;
         } else if((this.onUnbindListener_epoxyGeneratedModel == null) != (other.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
         } else {
            if(this.descriptionText != null) {
               if(!this.descriptionText.equals(other.descriptionText)) {
                  return false;
               }
            } else if(other.descriptionText != null) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // descriptionText is folded last, so two otherwise equal models whose descriptions hash
      // differently by d differ in result by d, modulo int wraparound.
      int result = super.hashCode();
      result = 31 * result + (this.onBindListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + 0;
      result = 31 * result + 0;
      result = 31 * result + (this.descriptionText != null ? this.descriptionText.hashCode() : 0);
      return result;
   }

   /**
    * A false return from setVariable means the layout has no descriptionText variable; the
    * exception makes that mismatch fail on the first full bind.
    */
   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
      if(!binding.setVariable(BR.descriptionText, this.descriptionText)) {
         throw new IllegalStateException("The attribute descriptionText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   // Only rebinds the variables that differ from the previously bound model.
   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
      // Any other previous model type, or null, falls back to the full bind.
      if(!(previouslyBoundModel instanceof PerformanceViewDescriptionBindingModel)) {
         this.setDataBindingVariables(binding);
         return;
      }
      PerformanceViewDescriptionBindingModel that = (PerformanceViewDescriptionBindingModel)previouslyBoundModel;
      // Null-safe test: new null against a previous non-null description is true, so null is
      // bound; two nulls skip the call.
      if(this.descriptionText != null ? !this.descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
         binding.setVariable(BR.descriptionText, this.descriptionText);
      }
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Keeps the hashCode at add time as the reference for validateStateHasNotChangedSinceAdded.
      this.addWithDebugValidation(controller);
   }

   @Override
   public void handlePostBind(DataBindingHolder holder, int position) {
      // Listener notification precedes the post-bind check, so a change made from inside the
      // listener is still reported.
      if(this.onBindListener_epoxyGeneratedModel != null) {
         this.onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
      }
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
      // Reports an error with this message if the hash no longer matches the one kept by addTo.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   protected int getDefaultLayout() {
      // This layout must declare a descriptionText variable, otherwise the full bind throws.
      return R.layout.view_holder_performance_view_description;
   }

   @Override
   public PerformanceViewDescriptionBindingModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public PerformanceViewDescriptionBindingModel id(CharSequence key) {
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
   public PerformanceViewDescriptionBindingModel descriptionText(SpannableStringBuilder descriptionText) {
      // onMutation runs first so Epoxy can refuse changes after the model was added to a
      // controller.
      this.onMutation();
      this.descriptionText = descriptionText;
      return this;
   }

   @Override
   public PerformanceViewDescriptionBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
      super.spanSizeOverride(callback);
      return this;
   }

   @Override
   public String toString() {
      return "PerformanceViewDescriptionBindingModel_{descriptionText=" + this.descriptionText + "}" + super.toString();
   }

   @Override
   public void unbind(DataBindingHolder holder) {
      // Superclass unbind completes before the optional unbind listener hears about it.
      super.unbind(holder);
      if(this.onUnbindListener_epoxyGeneratedModel != null) {
         this.onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
      }

   }
}
