/*
 * Declares the chained setters of a card model with five shift slots, first to fifth. Each slot
 * takes a text, a completed flag and a click listener. The card also takes fill and stroke color
 * resources for the completed and not-completed looks. Every setter returns the builder.
 * spanSizeOverride and the two id overloads come from Epoxy's model API.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

/**
 * A builder interface to generate epoxy models
 */
public interface ShiftItemCountNewCardBuilder {
  /**
   * Takes a color resource id, such as a ProfileMenuColors field, not a resolved color int.
   */
  ShiftItemCountNewCardBuilder setNotCompletedColorRes(int notCompletedColorRes);

  ShiftItemCountNewCardBuilder setNotCompletedStrokeColorRes(int notCompletedStrokeColorRes);

  ShiftItemCountNewCardBuilder setSecondShiftClickListener(
      View.OnClickListener secondShiftClickListener);

  /**
   * The flag is a boxed Boolean, so null can be passed as well as true or false.
   */
  ShiftItemCountNewCardBuilder setSecondShiftCompleted(Boolean secondShiftCompleted);

  ShiftItemCountNewCardBuilder setSecondShiftText(String secondShiftText);

  ShiftItemCountNewCardBuilder setThirdShiftClickListener(
      View.OnClickListener thirdShiftClickListener);

  ShiftItemCountNewCardBuilder setThirdShiftCompleted(Boolean thirdShiftCompleted);

  ShiftItemCountNewCardBuilder setThirdShiftText(String thirdShiftText);

  ShiftItemCountNewCardBuilder setCompletedColorRes(int completedColorRes);

  ShiftItemCountNewCardBuilder setCompletedStrokeColorRes(int completedStrokeColorRes);

  ShiftItemCountNewCardBuilder setFifthShiftClickListener(View.OnClickListener fifthShiftClickListener);

  ShiftItemCountNewCardBuilder setFifthShiftCompleted(Boolean fifthShiftCompleted);

  ShiftItemCountNewCardBuilder setFifthShiftText(String fifthShiftText);

  ShiftItemCountNewCardBuilder setFirstShiftClickListener(
      View.OnClickListener firstShiftClickListener);

  ShiftItemCountNewCardBuilder setFirstShiftCompleted(Boolean firstShiftCompleted);

  ShiftItemCountNewCardBuilder setFirstShiftText(String firstShiftText);

  ShiftItemCountNewCardBuilder setFourthShiftClickListener(
      View.OnClickListener fourthShiftClickListener);

  ShiftItemCountNewCardBuilder setFourthShiftCompleted(Boolean fourthShiftCompleted);

  ShiftItemCountNewCardBuilder setFourthShiftText(String fourthShiftText);

  /**
   * Lets the model span a number of grid columns other than its default when the controller lays
   * it out in a grid.
   */
  ShiftItemCountNewCardBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Epoxy tells models apart by id, so each card added to one controller needs its own id.
   */
  ShiftItemCountNewCardBuilder id(long id);

  ShiftItemCountNewCardBuilder id(CharSequence id);
}
