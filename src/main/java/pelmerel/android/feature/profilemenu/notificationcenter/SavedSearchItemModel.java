/*
 * Epoxy model for one saved-search row. It holds the row's data and the subject its events go to,
 * and it reports bind and unbind to optional listeners. Setters call onMutation before writing.
 * The pre- and post-bind hooks check that the model did not change after being added to a
 * controller or during binding. equals and hashCode cover superclass state, the item and the
 * subject, but only whether each listener exists.
 */
package pelmerel.android.feature.profilemenu.notificationcenter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import io.reactivex.subjects.PublishSubject;

import pelmerel.android.feature.profilemenu.notificationcenter.uidata.SavedSearchUIData;

public class SavedSearchItemModel extends SavedSearchModel implements GeneratedModel<SavedSearchViewHolder> {
   private OnModelBoundListener<SavedSearchItemModel, SavedSearchViewHolder> boundListener;
   private OnModelUnboundListener<SavedSearchItemModel, SavedSearchViewHolder> unboundListener;

   @Override
   public void handlePreBind(EpoxyViewHolder holder, SavedSearchViewHolder viewHolder, int position) {
      // Fails if the model's state differs from what was recorded when it was added to the
      // controller.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   public SavedSearchItemModel setEventSubject(PublishSubject<SavedSearchEvent> eventSubject) {
      // onMutation runs before the write so that Epoxy can detect a change made after the model
      // was added.
      this.onMutation();
      this.eventSubject = eventSubject;
      return this;
   }

   public SavedSearchItemModel setItem(SavedSearchUIData item) {
      this.onMutation();
      this.item = item;
      return this;
   }

   @Override
   public void handlePostBind(SavedSearchViewHolder viewHolder, int position) {
      OnModelBoundListener<SavedSearchItemModel, SavedSearchViewHolder> listener = this.boundListener;
      if (listener != null) {
         listener.onModelBound(this, viewHolder, position);
      }

      // Checked after the bound listener has run, so a listener that mutates the model fails this
      // check.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void unbind(SavedSearchViewHolder viewHolder) {
      super.unbind(viewHolder);
      OnModelUnboundListener<SavedSearchItemModel, SavedSearchViewHolder> listener = this.unboundListener;
      if (listener != null) {
         listener.onModelUnbound(this, viewHolder);
      }
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, SavedSearchViewHolder viewHolder) {
      super.onVisibilityStateChanged(visibilityState, viewHolder);
   }

   public SavedSearchItemModel setLabel(CharSequence label) {
      // The label becomes the model id through the CharSequence overload, so rows with equal
      // labels get equal ids.
      super.id(label);
      return this;
   }

   @Override
   public SavedSearchItemModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public SavedSearchItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
      super.spanSizeOverride(callback);
      return this;
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible, SavedSearchViewHolder viewHolder) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, viewHolder);
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Records the model's state on adding, giving the pre- and post-bind checks a baseline to
      // compare against.
      this.addWithDebugValidation(controller);
   }

   @Override
   public int hashCode() {
      // Listeners contribute only 0 or 1, followed by two constant zero terms. For example, with
      // super.hashCode 1, no listeners and null item and subject, this line gives 31^5 = 28629151.
      // The item step then multiplies by 31 to give 887503681, and the subject adds 0. Larger
      // values wrap on int overflow.
      int result = ((((super.hashCode() * 31 + (this.boundListener != null ? 1 : 0)) * 31 + (this.unboundListener == null ? 0 : 1)) * 31 + 0) * 31 + 0) * 31;
      SavedSearchUIData item = this.item;
      result = (result + (item != null ? item.hashCode() : 0)) * 31;
      PublishSubject<SavedSearchEvent> eventSubject = this.eventSubject;
      return result + (eventSubject != null ? eventSubject.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof SavedSearchItemModel)) {
         return false;
      }
      if (!super.equals(other)) {
         return false;
      }
      SavedSearchItemModel that = (SavedSearchItemModel)other;
      // Listeners compare only by presence, matching hashCode, so two rows with different listener
      // objects still count as equal.
      if ((this.boundListener == null) != (that.boundListener == null)) {
         return false;
      }
      if ((this.unboundListener == null) != (that.unboundListener == null)) {
         return false;
      }
      SavedSearchUIData item = this.item;
      if (item != null ? !item.equals(that.item) : that.item != null) {
         return false;
      }
      PublishSubject<SavedSearchEvent> eventSubject = this.eventSubject;
      PublishSubject<SavedSearchEvent> otherEventSubject = that.eventSubject;
      if (eventSubject != null ? !eventSubject.equals(otherEventSubject) : otherEventSubject != null) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SavedSearchItemModel_{item=");
      builder.append(this.item);
      builder.append(", eventSubject=");
      builder.append(this.eventSubject);
      builder.append("}");
      // The superclass text is appended after the closing brace, not inside it.
      builder.append(super.toString());
      return builder.toString();
   }
}
