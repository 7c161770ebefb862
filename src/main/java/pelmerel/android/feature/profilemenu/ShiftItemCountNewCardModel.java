/*
 * Describes one list row that shows five shift slots, each with a click listener, a text and a
 * completed flag, plus four color resource ids, all handed to a data-binding layout. Callers fill
 * the fields through chained setters that each call onMutation first, then add the model to an
 * Epoxy controller with addTo. At bind time handlePreBind checks for mutation, a
 * setDataBindingVariables overload pushes either every variable or only those that differ from the
 * previous model, and handlePostBind notifies boundListener and checks again. equals and hashCode
 * cover the same fields and decide whether Epoxy treats two models as the same row content.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ShiftItemCountNewCardModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ShiftItemCountNewCardBuilder {

  /**
   * When non-null, handlePostBind calls it with this model, the holder and the position; equals
   * and hashCode count only whether it is null.
   */
  private com.airbnb.epoxy.OnModelBoundListener<ShiftItemCountNewCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
  /**
   * When non-null, unbind calls it after the base class has unbound the holder. As with
   * boundListener, only whether it is null counts toward equality and hashing.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<ShiftItemCountNewCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * Click listeners for the five slots, each bound as its own layout variable. Equality, hashing
   * and the diffed rebind look only at whether each listener is null, never at which instance it
   * is.
   */
  private View.OnClickListener firstShiftClickListener;
  private View.OnClickListener secondShiftClickListener;
  private View.OnClickListener thirdShiftClickListener;
  private View.OnClickListener fourthShiftClickListener;
  private View.OnClickListener fifthShiftClickListener;
  /**
   * Slot texts, compared by String content. Null is a distinct value here and is passed to the
   * layout as null.
   */
  private String firstShiftText;
  private String secondShiftText;
  private String thirdShiftText;
  private String fourthShiftText;
  private String fifthShiftText;
  /**
   * Boxed flags with three states: true, false and null. Null is never treated as false here, so a
   * model holding null differs in equals from one holding false, and null is what the layout
   * receives.
   */
  private Boolean firstShiftCompleted;
  private Boolean secondShiftCompleted;
  private Boolean thirdShiftCompleted;
  private Boolean fourthShiftCompleted;
  private Boolean fifthShiftCompleted;
  /**
   * Color resource ids for completed and not-completed slots. Being ints, they are 0 until a
   * setter runs, and 0 is then bound like any other value.
   */
  private int completedColorRes;
  private int completedStrokeColorRes;
  private int notCompletedColorRes;
  private int notCompletedStrokeColorRes;

  /**
   * Like every setter in this model, it calls onMutation before writing so Epoxy can reject a
   * change to a model already added to a controller. It returns this so setter calls chain in any
   * order.
   */
  @Override
  public ShiftItemCountNewCardModel setNotCompletedColorRes(int notCompletedColorRes) {
    onMutation();
    this.notCompletedColorRes = notCompletedColorRes;
    return this;
  }

  @Override
  public ShiftItemCountNewCardModel setNotCompletedStrokeColorRes(int notCompletedStrokeColorRes) {
    onMutation();
    this.notCompletedStrokeColorRes = notCompletedStrokeColorRes;
    return this;
  }

  @Override
  public ShiftItemCountNewCardModel setSecondShiftClickListener(
      View.OnClickListener secondShiftClickListener) {
    onMutation();
    this.secondShiftClickListener = secondShiftClickListener;
    return this;
  }

  /**
   * Accepts null, which stays distinct from false in equals, hashCode and binding.
   */
  @Override
  public ShiftItemCountNewCardModel setSecondShiftCompleted(Boolean secondShiftCompleted) {
    onMutation();
    this.secondShiftCompleted = secondShiftCompleted;
    return this;
  }

  @Override
  public ShiftItemCountNewCardModel setSecondShiftText(String secondShiftText) {
    onMutation();
    this.secondShiftText = secondShiftText;
    return this;
  }

  @Override
  public ShiftItemCountNewCardModel setThirdShiftClickListener(
      View.OnClickListener thirdShiftClickListener) {
    onMutation();
    this.thirdShiftClickListener = thirdShiftClickListener;
    return this;
  }

  @Override
  public ShiftItemCountNewCardModel setThirdShiftCompleted(Boolean thirdShiftCompleted) {
    onMutation();
    this.thirdShiftCompleted = thirdShiftCompleted;
    return this;
  }

  @Override
  public ShiftItemCountNewCardModel setThirdShiftText(String thirdShiftText) {
    onMutation();
    this.thirdShiftText = thirdShiftText;
    return this;
  }

  /**
   * The other object must be this type or a subclass, and the base-class fields must match. Then
   * each field is checked in declaration order: listeners by null-ness, texts and flags by equals
   * with null matching only null, and color ids by ==. The first mismatch returns false. For
   * example, two models with the same texts and flags but different non-null click listeners are
   * equal, while one with firstShiftCompleted null and one with false are not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof ShiftItemCountNewCardModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShiftItemCountNewCardModel that = (ShiftItemCountNewCardModel) o;
    if ((this.boundListener == null ? 1 : 0) != (that.boundListener == null ? 1 : 0)) {
      return false;
    }
    if ((this.visibilityChangedListener == null ? 1 : 0) != (that.visibilityChangedListener == null ? 1 : 0)) {
      return false;
    }
    if ((this.firstShiftClickListener == null ? 1 : 0) != (that.firstShiftClickListener == null ? 1 : 0)) {
      return false;
    }
    if ((this.secondShiftClickListener == null ? 1 : 0) != (that.secondShiftClickListener == null ? 1 : 0)) {
      return false;
    }
    if ((this.thirdShiftClickListener == null ? 1 : 0) != (that.thirdShiftClickListener == null ? 1 : 0)) {
      return false;
    }
    if ((this.fourthShiftClickListener == null ? 1 : 0) != (that.fourthShiftClickListener == null ? 1 : 0)) {
      return false;
    }
    if ((this.fifthShiftClickListener == null ? 1 : 0) != (that.fifthShiftClickListener == null ? 1 : 0)) {
      return false;
    }
    if (this.firstShiftText != null ? !this.firstShiftText.equals(that.firstShiftText) : that.firstShiftText != null) {
      return false;
    }
    if (this.secondShiftText != null ? !this.secondShiftText.equals(that.secondShiftText) : that.secondShiftText != null) {
      return false;
    }
    if (this.thirdShiftText != null ? !this.thirdShiftText.equals(that.thirdShiftText) : that.thirdShiftText != null) {
      return false;
    }
    if (this.fourthShiftText != null ? !this.fourthShiftText.equals(that.fourthShiftText) : that.fourthShiftText != null) {
      return false;
    }
    if (this.fifthShiftText != null ? !this.fifthShiftText.equals(that.fifthShiftText) : that.fifthShiftText != null) {
      return false;
    }
    if (this.firstShiftCompleted != null ? !this.firstShiftCompleted.equals(that.firstShiftCompleted) : that.firstShiftCompleted != null) {
      return false;
    }
    if (this.secondShiftCompleted != null ? !this.secondShiftCompleted.equals(that.secondShiftCompleted) : that.secondShiftCompleted != null) {
      return false;
    }
    if (this.thirdShiftCompleted != null ? !this.thirdShiftCompleted.equals(that.thirdShiftCompleted) : that.thirdShiftCompleted != null) {
      return false;
    }
    if (this.fourthShiftCompleted != null ? !this.fourthShiftCompleted.equals(that.fourthShiftCompleted) : that.fourthShiftCompleted != null) {
      return false;
    }
    if (this.fifthShiftCompleted != null ? !this.fifthShiftCompleted.equals(that.fifthShiftCompleted) : that.fifthShiftCompleted != null) {
      return false;
    }
    if (completedColorRes != that.completedColorRes) {
      return false;
    }
    if (completedStrokeColorRes != that.completedStrokeColorRes) {
      return false;
    }
    if (notCompletedColorRes != that.notCompletedColorRes) {
      return false;
    }
    if (notCompletedStrokeColorRes != that.notCompletedStrokeColorRes) {
      return false;
    }
    return true;
  }

  // Sets every data binding variable and fails if the layout does not declare it.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Variables are set in a fixed order, and the first one the layout lacks throws, naming the
    // missing variable. Any variables before it stay set on the binding.
    if (!binding.setVariable(BR.firstShiftClickListener, firstShiftClickListener)) {
      throw new IllegalStateException("The attribute firstShiftClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.secondShiftClickListener, secondShiftClickListener)) {
      throw new IllegalStateException("The attribute secondShiftClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.thirdShiftClickListener, thirdShiftClickListener)) {
      throw new IllegalStateException("The attribute thirdShiftClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.fourthShiftClickListener, fourthShiftClickListener)) {
      throw new IllegalStateException("The attribute fourthShiftClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.fifthShiftClickListener, fifthShiftClickListener)) {
      throw new IllegalStateException("The attribute fifthShiftClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.firstShiftText, firstShiftText)) {
      throw new IllegalStateException("The attribute firstShiftText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.secondShiftText, secondShiftText)) {
      throw new IllegalStateException("The attribute secondShiftText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.thirdShiftText, thirdShiftText)) {
      throw new IllegalStateException("The attribute thirdShiftText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.fourthShiftText, fourthShiftText)) {
      throw new IllegalStateException("The attribute fourthShiftText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.fifthShiftText, fifthShiftText)) {
      throw new IllegalStateException("The attribute fifthShiftText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The flags go in as objects, so a null flag reaches the layout as null, not as false.
    if (!binding.setVariable(BR.firstShiftCompleted, firstShiftCompleted)) {
      throw new IllegalStateException("The attribute firstShiftCompleted was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.secondShiftCompleted, secondShiftCompleted)) {
      throw new IllegalStateException("The attribute secondShiftCompleted was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.thirdShiftCompleted, thirdShiftCompleted)) {
      throw new IllegalStateException("The attribute thirdShiftCompleted was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.fourthShiftCompleted, fourthShiftCompleted)) {
      throw new IllegalStateException("The attribute fourthShiftCompleted was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.fifthShiftCompleted, fifthShiftCompleted)) {
      throw new IllegalStateException("The attribute fifthShiftCompleted was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The int color ids are boxed to Integer because setVariable takes an object.
    if (!binding.setVariable(BR.completedColorRes, completedColorRes)) {
      throw new IllegalStateException("The attribute completedColorRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.completedStrokeColorRes, completedStrokeColorRes)) {
      throw new IllegalStateException("The attribute completedStrokeColorRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.notCompletedColorRes, notCompletedColorRes)) {
      throw new IllegalStateException("The attribute notCompletedColorRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.notCompletedStrokeColorRes, notCompletedStrokeColorRes)) {
      throw new IllegalStateException("The attribute notCompletedStrokeColorRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Folds 23 terms into the base hash with factor 31 in wrapping int arithmetic, in the same field
   * order as equals, so equal models hash alike. Listeners add 1 or 0, the two literal zeros only
   * multiply by 31, texts and flags add their own hashes, and color ids add themselves. Boolean
   * hashes are 1231 for true and 1237 for false. So two models that differ only in
   * fifthShiftCompleted, which has four terms after it, differ by 6 × 31^4 = 5541126.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (firstShiftClickListener != null ? 1 : 0);
    result = 31 * result + (secondShiftClickListener != null ? 1 : 0);
    result = 31 * result + (thirdShiftClickListener != null ? 1 : 0);
    result = 31 * result + (fourthShiftClickListener != null ? 1 : 0);
    result = 31 * result + (fifthShiftClickListener != null ? 1 : 0);
    result = 31 * result + (firstShiftText != null ? firstShiftText.hashCode() : 0);
    result = 31 * result + (secondShiftText != null ? secondShiftText.hashCode() : 0);
    result = 31 * result + (thirdShiftText != null ? thirdShiftText.hashCode() : 0);
    result = 31 * result + (fourthShiftText != null ? fourthShiftText.hashCode() : 0);
    result = 31 * result + (fifthShiftText != null ? fifthShiftText.hashCode() : 0);
    result = 31 * result + (firstShiftCompleted != null ? firstShiftCompleted.hashCode() : 0);
    result = 31 * result + (secondShiftCompleted != null ? secondShiftCompleted.hashCode() : 0);
    result = 31 * result + (thirdShiftCompleted != null ? thirdShiftCompleted.hashCode() : 0);
    result = 31 * result + (fourthShiftCompleted != null ? fourthShiftCompleted.hashCode() : 0);
    result = 31 * result + (fifthShiftCompleted != null ? fifthShiftCompleted.hashCode() : 0);
    result = 31 * result + completedColorRes;
    result = 31 * result + completedStrokeColorRes;
    result = 31 * result + notCompletedColorRes;
    result = 31 * result + notCompletedStrokeColorRes;
    return result;
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare, so every variable is set in full,
    // including the layout check that can throw.
    if (!(previousModel instanceof ShiftItemCountNewCardModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ShiftItemCountNewCardModel that = (ShiftItemCountNewCardModel) previousModel;
    // From here each variable is pushed only when it differs from the previous model, and false
    // returns from setVariable are ignored. Listeners count as different only when exactly one
    // side is null, so replacing one non-null listener with another leaves the earlier instance in
    // the binding.
    if ((this.firstShiftClickListener == null ? 1 : 0) != (that.firstShiftClickListener == null ? 1 : 0)) {
      binding.setVariable(BR.firstShiftClickListener, this.firstShiftClickListener);
    }
    if ((this.secondShiftClickListener == null ? 1 : 0) != (that.secondShiftClickListener == null ? 1 : 0)) {
      binding.setVariable(BR.secondShiftClickListener, this.secondShiftClickListener);
    }
    if ((this.thirdShiftClickListener == null ? 1 : 0) != (that.thirdShiftClickListener == null ? 1 : 0)) {
      binding.setVariable(BR.thirdShiftClickListener, this.thirdShiftClickListener);
    }
    if ((this.fourthShiftClickListener == null ? 1 : 0) != (that.fourthShiftClickListener == null ? 1 : 0)) {
      binding.setVariable(BR.fourthShiftClickListener, this.fourthShiftClickListener);
    }
    if ((this.fifthShiftClickListener == null ? 1 : 0) != (that.fifthShiftClickListener == null ? 1 : 0)) {
      binding.setVariable(BR.fifthShiftClickListener, this.fifthShiftClickListener);
    }
    // Texts and flags use a null-aware equals, so null against a value counts as a change, and
    // null is then bound.
    if (this.firstShiftText != null ? !this.firstShiftText.equals(that.firstShiftText) : that.firstShiftText != null) {
      binding.setVariable(BR.firstShiftText, this.firstShiftText);
    }
    if (this.secondShiftText != null ? !this.secondShiftText.equals(that.secondShiftText) : that.secondShiftText != null) {
      binding.setVariable(BR.secondShiftText, this.secondShiftText);
    }
    if (this.thirdShiftText != null ? !this.thirdShiftText.equals(that.thirdShiftText) : that.thirdShiftText != null) {
      binding.setVariable(BR.thirdShiftText, this.thirdShiftText);
    }
    if (this.fourthShiftText != null ? !this.fourthShiftText.equals(that.fourthShiftText) : that.fourthShiftText != null) {
      binding.setVariable(BR.fourthShiftText, this.fourthShiftText);
    }
    if (this.fifthShiftText != null ? !this.fifthShiftText.equals(that.fifthShiftText) : that.fifthShiftText != null) {
      binding.setVariable(BR.fifthShiftText, this.fifthShiftText);
    }
    if (this.firstShiftCompleted != null ? !this.firstShiftCompleted.equals(that.firstShiftCompleted) : that.firstShiftCompleted != null) {
      binding.setVariable(BR.firstShiftCompleted, this.firstShiftCompleted);
    }
    if (this.secondShiftCompleted != null ? !this.secondShiftCompleted.equals(that.secondShiftCompleted) : that.secondShiftCompleted != null) {
      binding.setVariable(BR.secondShiftCompleted, this.secondShiftCompleted);
    }
    if (this.thirdShiftCompleted != null ? !this.thirdShiftCompleted.equals(that.thirdShiftCompleted) : that.thirdShiftCompleted != null) {
      binding.setVariable(BR.thirdShiftCompleted, this.thirdShiftCompleted);
    }
    if (this.fourthShiftCompleted != null ? !this.fourthShiftCompleted.equals(that.fourthShiftCompleted) : that.fourthShiftCompleted != null) {
      binding.setVariable(BR.fourthShiftCompleted, this.fourthShiftCompleted);
    }
    if (this.fifthShiftCompleted != null ? !this.fifthShiftCompleted.equals(that.fifthShiftCompleted) : that.fifthShiftCompleted != null) {
      binding.setVariable(BR.fifthShiftCompleted, this.fifthShiftCompleted);
    }
    // Color ids are compared as plain ints; for instance, an unset 0 against any set id triggers a
    // rebind.
    if (this.completedColorRes != that.completedColorRes) {
      binding.setVariable(BR.completedColorRes, completedColorRes);
    }
    if (this.completedStrokeColorRes != that.completedStrokeColorRes) {
      binding.setVariable(BR.completedStrokeColorRes, completedStrokeColorRes);
    }
    if (this.notCompletedColorRes != that.notCompletedColorRes) {
      binding.setVariable(BR.notCompletedColorRes, notCompletedColorRes);
    }
    if (this.notCompletedStrokeColorRes != that.notCompletedStrokeColorRes) {
      binding.setVariable(BR.notCompletedStrokeColorRes, notCompletedStrokeColorRes);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, so the listener receives the holder after the base class has
    // unbound it.
    super.unbind(holder);
    com.airbnb.epoxy.OnModelUnboundListener<ShiftItemCountNewCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = visibilityChangedListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  /**
   * Stores the raw resource id as given; this model never checks it against the app's resources.
   */
  @Override
  public ShiftItemCountNewCardModel setCompletedColorRes(int completedColorRes) {
    onMutation();
    this.completedColorRes = completedColorRes;
    return this;
  }

  @Override
  public ShiftItemCountNewCardModel setCompletedStrokeColorRes(int completedStrokeColorRes) {
    onMutation();
    this.completedStrokeColorRes = completedStrokeColorRes;
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // super.addTo places the model in the controller first; addWithDebugValidation then records
    // the hash that the pre- and post-bind checks compare against, which is why setters must not
    // run after this call.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }


  @Override
  public ShiftItemCountNewCardModel setFifthShiftClickListener(View.OnClickListener fifthShiftClickListener) {
    onMutation();
    this.fifthShiftClickListener = fifthShiftClickListener;
    return this;
  }

  @Override
  public ShiftItemCountNewCardModel setFifthShiftCompleted(Boolean fifthShiftCompleted) {
    onMutation();
    this.fifthShiftCompleted = fifthShiftCompleted;
    return this;
  }

  @Override
  public ShiftItemCountNewCardModel setFifthShiftText(String fifthShiftText) {
    onMutation();
    this.fifthShiftText = fifthShiftText;
    return this;
  }

  @Override
  public ShiftItemCountNewCardModel setFirstShiftClickListener(
      View.OnClickListener firstShiftClickListener) {
    onMutation();
    this.firstShiftClickListener = firstShiftClickListener;
    return this;
  }

  @Override
  public ShiftItemCountNewCardModel setFirstShiftCompleted(Boolean firstShiftCompleted) {
    onMutation();
    this.firstShiftCompleted = firstShiftCompleted;
    return this;
  }

  @Override
  public ShiftItemCountNewCardModel setFirstShiftText(String firstShiftText) {
    onMutation();
    this.firstShiftText = firstShiftText;
    return this;
  }

  @Override
  public ShiftItemCountNewCardModel setFourthShiftClickListener(
      View.OnClickListener fourthShiftClickListener) {
    onMutation();
    this.fourthShiftClickListener = fourthShiftClickListener;
    return this;
  }

  @Override
  public ShiftItemCountNewCardModel setFourthShiftCompleted(Boolean fourthShiftCompleted) {
    onMutation();
    this.fourthShiftCompleted = fourthShiftCompleted;
    return this;
  }

  @Override
  public ShiftItemCountNewCardModel setFourthShiftText(String fourthShiftText) {
    onMutation();
    this.fourthShiftText = fourthShiftText;
    return this;
  }

  @Override
  public String toString() {
    // Prints all 19 fields in declaration order, with listeners shown through their own toString,
    // then appends the base class's description.
    return "ShiftItemCountNewCardBindingModel_{"
      + "firstShiftClickListener=" + firstShiftClickListener
      + ", secondShiftClickListener=" + secondShiftClickListener
      + ", thirdShiftClickListener=" + thirdShiftClickListener
      + ", fourthShiftClickListener=" + fourthShiftClickListener
      + ", fifthShiftClickListener=" + fifthShiftClickListener
      + ", firstShiftText=" + firstShiftText
      + ", secondShiftText=" + secondShiftText
      + ", thirdShiftText=" + thirdShiftText
      + ", fourthShiftText=" + fourthShiftText
      + ", fifthShiftText=" + fifthShiftText
      + ", firstShiftCompleted=" + firstShiftCompleted
      + ", secondShiftCompleted=" + secondShiftCompleted
      + ", thirdShiftCompleted=" + thirdShiftCompleted
      + ", fourthShiftCompleted=" + fourthShiftCompleted
      + ", fifthShiftCompleted=" + fifthShiftCompleted
      + ", completedColorRes=" + completedColorRes
      + ", completedStrokeColorRes=" + completedStrokeColorRes
      + ", notCompletedColorRes=" + notCompletedColorRes
      + ", notCompletedStrokeColorRes=" + notCompletedStrokeColorRes
      + "}"
      + super.toString();
  }

  // Runs after binding: notifies the bound listener and checks the model was not mutated meanwhile.
  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before the check, so a mutation made inside onModelBound is reported by
    // validateStateHasNotChangedSinceAdded.
    com.airbnb.epoxy.OnModelBoundListener<ShiftItemCountNewCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  // Runs before binding: checks the model was not mutated after being added.
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder modelHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int offsetHeightPx, int offsetWidthPx, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ShiftItemCountNewCardModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Delegates to the base class and returns this, so a chain of calls keeps this model's type.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  // Default layout resource of this model.
  @Override
  protected int getDefaultLayout() {
    return LayoutIds.shift_item_count_new_card;
  }

  @Override
  public ShiftItemCountNewCardModel id(long id) {
    // Delegates the id to the base class and returns this, so the builder chain keeps this model's
    // type.
    super.id(id);
    return this;
  }

  @Override
  public ShiftItemCountNewCardModel id(CharSequence id) {
    super.id(id);
    return this;
  }
}
