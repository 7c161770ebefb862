/*
 * Epoxy data-binding model for a notification card. It carries three resource ids, three strings
 * and a colour resource id, and writes all seven into the binding variables of its layout. The
 * setters store into fields named differently from themselves: iconRes fills titleRes,
 * buttonTextRes fills categoryRes, messageRes fills textRes and titleRes fills colorRes. Each
 * binding variable is taken from the field, not from the setter's name. equals, hashCode, both
 * binds and toString walk the same seven fields in the same order, so a field added to one of them
 * has to be added to all.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

public class DetailNotificationCardModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ShiftDetailModelBuilder {
  /**
   * Fired after each bind; only whether it is null affects equality and hashing.
   */
  private com.airbnb.epoxy.OnModelBoundListener<DetailNotificationCardModel, DataBindingHolder> boundListener;

  /**
   * Fired from unbind after the superclass has released the holder.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<DetailNotificationCardModel, DataBindingHolder> visibilityListener;

  @Override
  public DetailNotificationCardModel iconRes(int titleRes) {
    onMutation();
    this.titleRes = titleRes;
    return this;
  }

  private int titleRes;

  /**
   * Compared with null-safe equals, so two null strings match. A null string adds 0 to the hash.
   */
  private String title;

  @Override
  public DetailNotificationCardModel buttonTextRes(int categoryRes) {
    onMutation();
    this.categoryRes = categoryRes;
    return this;
  }

  private int categoryRes;

  private String category;

  @Override
  public DetailNotificationCardModel messageRes(int textRes) {
    onMutation();
    this.textRes = textRes;
    return this;
  }

  private int textRes;

  private String text;

  @Override
  public DetailNotificationCardModel titleRes(int colorRes) {
    onMutation();
    this.colorRes = colorRes;
    return this;
  }

  private int colorRes;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailNotificationCardModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailNotificationCardModel that = (DetailNotificationCardModel) o;
    // Listener fields are compared by presence only; two different non-null listeners do not make
    // the models unequal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Each int resource id is compared by value, then its string partner null-safely. The first
    // difference returns false, and colorRes decides the final result.
    if (titleRes != that.titleRes) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if (categoryRes != that.categoryRes) {
      return false;
    }
    if ((category != null ? !category.equals(that.category) : that.category != null)) {
      return false;
    }
    if (textRes != that.textRes) {
      return false;
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      return false;
    }
    return colorRes == that.colorRes;
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eov, final DataBindingHolder object, final int position) {
    // Throws if the hash no longer matches the one recorded when the model was added, which
    // catches a setter called in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, final int position) {
    com.airbnb.epoxy.OnModelBoundListener<DetailNotificationCardModel, DataBindingHolder> l = boundListener;
    if (l != null) {
    l.onModelBound(this, object, position);
    }
    // Validation runs after the bound listener so a listener that edits the model is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Records the hash used by the pre-bind and post-bind validation.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(@androidx.annotation.NonNull DataBindingHolder holder) {
    super.unbind(holder);
    com.airbnb.epoxy.OnModelUnboundListener<DetailNotificationCardModel, DataBindingHolder> l = visibilityListener;
    if (l != null) {
    l.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return DetailLayouts.detail_notification_card;
  }

  @Override
  public DetailNotificationCardModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DetailNotificationCardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailNotificationCardModel stringId(CharSequence sequence) {
    super.id(sequence);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind of all seven variables. Any variable missing from the layout makes setVariable
    // return false, which becomes an IllegalStateException naming that attribute.
    if (!binding.setVariable(BR.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.categoryRes, categoryRes)) {
      throw new IllegalStateException("The attribute categoryRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.category, category)) {
      throw new IllegalStateException("The attribute category was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.textRes, textRes)) {
      throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.colorRes, colorRes)) {
      throw new IllegalStateException("The attribute colorRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field folds in as result = 31 * result + value. Because colorRes is folded in last,
    // changing only colorRes from 0 to 5 raises the final hash by exactly 5, which the mutation
    // checks notice.
    result = 31 * result + (this.boundListener != null ? 1 : 0);
    result = 31 * result + (this.visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (0 * 31);
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + categoryRes;
    result = 31 * result + (category != null ? category.hashCode() : 0);
    result = 31 * result + textRes;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + colorRes;
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
      // A previous model of another type cannot be diffed, so everything is bound in full.
      if (!(previousModel instanceof DetailNotificationCardModel)) {
          setDataBindingVariables(binding);
          return;
      }
      DetailNotificationCardModel that = (DetailNotificationCardModel) previousModel;
      // Partial bind: only fields that differ from the previous model are pushed, and
      // setVariable's result is not checked here. For example, changing only textRes rebinds only
      // BR.textRes.
      if (titleRes != that.titleRes) {
          binding.setVariable(BR.titleRes, titleRes);
      }
      if ((title != null ? !title.equals(that.title) : that.title != null)) {
          binding.setVariable(BR.title, title);
      }
      if (categoryRes != that.categoryRes) {
          binding.setVariable(BR.categoryRes, categoryRes);
      }
      if ((category != null ? !category.equals(that.category) : that.category != null)) {
          binding.setVariable(BR.category, category);
      }
      if (textRes != that.textRes) {
          binding.setVariable(BR.textRes, textRes);
      }
      if ((text != null ? !text.equals(that.text) : that.text != null)) {
          binding.setVariable(BR.text, text);
      }
      if (colorRes != that.colorRes) {
          binding.setVariable(BR.colorRes, colorRes);
      }
  }

  @Override
  public String toString() {
    // Lists all seven bound fields in declaration order, then appends the superclass's string.
    return "DetailNotificationCardBindingModel_{"
        + "titleRes=" + titleRes
        + ", title=" + title
        + ", categoryRes=" + categoryRes
        + ", category=" + category
        + ", textRes=" + textRes
        + ", text=" + text
        + ", colorRes=" + colorRes
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    // Forwards unchanged to the superclass; neither listener field is involved here.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }
}
