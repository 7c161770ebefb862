/*
 * Describes one detail-list row as an Epoxy data-binding model. A title string, a title resource
 * id and a markdown flag are held in fields and written into the detail_location_text layout's
 * binding variables. The controller calls addTo, then handlePreBind, one of the
 * setDataBindingVariables overloads, and handlePostBind. equals and hashCode decide when a row
 * must rebind, and the hash recorded at addTo lets the pre- and post-bind checks detect later
 * changes to those fields.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;

public class DetailLocationTextBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DetailLocationTextBindingModelBuilder {

  /**
   * Defaults to false, so the layout receives false unless a value is assigned; it is compared and
   * hashed like the other bound fields.
   */
  private boolean titleMarkdown_Boolean = false;
  /**
   * Null until setTitle runs, and null is passed to the layout as is; equals treats two null
   * titles as equal but null and "A" as different.
   */
  private String title_String = null;
  /**
   * Has no initializer, so it holds 0 until assigned, and 0 is then what the layout's titleRes
   * variable receives.
   */
  private int titleRes_Int;
  /**
   * When non-null, handlePostBind calls it after each bind; equals and hashCode look only at
   * whether it is set, not at which listener it is.
   */
  private OnModelBoundListener<DetailLocationTextBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  /**
   * Notified by unbind after the superclass has released the holder.
   */
  private OnModelUnboundListener<DetailLocationTextBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * Two models are equal when the superclass state matches, each listener is set in both or unset
   * in both, and titleRes, title and titleMarkdown match. Epoxy's diff relies on this to skip
   * rebinding unchanged rows.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DetailLocationTextBindingModel)) return false;
    if (!super.equals(o)) return false;
    DetailLocationTextBindingModel that = (DetailLocationTextBindingModel) o;
    // Listener instances are not compared, so swapping one listener for another does not by itself
    // make the row count as changed.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (titleRes_Int != that.titleRes_Int) return false;
    // Null-safe string check: null matches null, but null never matches a non-null title.
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null)
      return false;
    if (titleMarkdown_Boolean != that.titleMarkdown_Boolean) return false;
    return true;
  }

  /**
   * Folds the same fields as equals, in the same order, with the usual 31 multiplier, so equal
   * models always produce the same hash. This hash is also the baseline that debug validation
   * records at addTo.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // The two zero terms add nothing, but each multiplies the running value by 31.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + titleRes_Int;
    final int titleHashCode;
    titleHashCode = title_String != null ? title_String.hashCode() : 0;
    result = 31 * result + titleHashCode;
    final int titleMarkdownHashCode;
    // true contributes 1 and false 0. Because this is the last term added, toggling the flag
    // changes the final hash by exactly 1.
    titleMarkdownHashCode = (titleMarkdown_Boolean ? 1 : 0);
    result = 31 * result + titleMarkdownHashCode;
    return result;
  }

  /**
   * Full bind, used when there is no comparable previous model. Each value is written in turn;
   * setVariable returning false means the layout lacks that variable, and this becomes an
   * IllegalStateException naming it, leaving later variables unwritten.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BindingVariables.titleRes, titleRes_Int)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.title, title_String)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.titleMarkdown, titleMarkdown_Boolean)) {
      throw new IllegalStateException("The attribute titleMarkdown was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previouslyBoundModel) {
    // An instanceof test is false for null too, so a missing previous model or one of another type
    // falls back to the full bind.
    if(!(previouslyBoundModel instanceof DetailLocationTextBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DetailLocationTextBindingModel that = (DetailLocationTextBindingModel) previouslyBoundModel;
    // Each field is rewritten only when it differs. For example, previous title "A" and new title
    // "B", with equal titleRes and flag, sets only the title variable; return values are not
    // checked on this path.
    if(titleRes_Int != that.titleRes_Int) {
      binding.setVariable(BindingVariables.titleRes, titleRes_Int);
    }
    if((title_String != null ? !title_String.equals(that.title_String) : that.title_String != null)) {
      binding.setVariable(BindingVariables.title, title_String);
    }
    if(titleMarkdown_Boolean != that.titleMarkdown_Boolean) {
      binding.setVariable(BindingVariables.titleMarkdown, titleMarkdown_Boolean);
    }
  }

  /**
   * Layout inflated for this row; it must declare titleRes, title and titleMarkdown, or the full
   * bind throws.
   */
  @Override
  protected int getDefaultLayout() {
    return DetailLayouts.detail_location_text;
  }

  /**
   * The superclass unbinds first, then the listener is told which holder was released.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);

    if (visibilityListener != null) {
      visibilityListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener runs before the check, so where debug validation is on, a listener that mutates
   * this model is reported as a change during the bind call.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before any binding work, checks that the hashed fields have not changed since addTo recorded
   * them.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder state, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * After super.addTo hands the model to the controller, addWithDebugValidation records its hash
   * code as the baseline for the pre- and post-bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Like every setter in these models, this calls onMutation() before storing the value, then returns this
   * for chaining.
   */
  @Override
  public DetailLocationTextBindingModel setTitle(String title) {
    // If onMutation throws, the stored title stays untouched.
    onMutation();
    this.title_String = title;
    return this;
  }

  /**
   * With defaults this prints DetailLocationTextBindingModel_{titleRes=0, title=null,
   * titleMarkdown=false}, followed by the superclass's own text.
   */
  @Override
  public String toString() {
    return "DetailLocationTextBindingModel_{" +
        "titleRes=" + titleRes_Int +
        ", title=" + title_String +
        ", titleMarkdown=" + titleMarkdown_Boolean +
        "}" + super.toString();
  }

  /**
   * Returns this typed as this class, so calls chain without a cast.
   */
  @Override
  public DetailLocationTextBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Sets a CharSequence id through super.id(key) and returns this for chaining.
   */
  @Override
  public DetailLocationTextBindingModel setId(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Both visibility callbacks just forward to the superclass with the same arguments.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalVisibleHeight, int totalVisibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Stores the span-size callback in the superclass and returns this for chaining.
   */
  @Override
  public DetailLocationTextBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
