/*
 * Chained-setter interface for a card with five shifts. Each shift has a text, a Boolean
 * completion flag and a click listener, and the card also has int colour resource ids for
 * completed and not completed fill and stroke, plus a CharSequence id. Every setter returns the
 * builder, so calls can be chained in any order.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

public interface ShiftCardModelBuilder {
  ShiftCardModelBuilder setFourthShiftText(String fourthShiftText);

  /**
   * Takes a Boolean rather than a boolean, so a shift's completion can be left as null.
   */
  ShiftCardModelBuilder setFirstShiftCompleted(Boolean firstShiftCompleted);

  ShiftCardModelBuilder setFourthShiftClickListener(
      View.OnClickListener fourthShiftClickListener);

  ShiftCardModelBuilder setSecondShiftCompleted(Boolean secondShiftCompleted);

  ShiftCardModelBuilder setSecondShiftText(String secondShiftText);

  /**
   * The four colour setters take plain int resource ids, so nothing in the type system stops a
   * value that is not a colour id.
   */
  ShiftCardModelBuilder setCompletedColorRes(int completedColorRes);

  ShiftCardModelBuilder setThirdShiftText(String thirdShiftText);

  ShiftCardModelBuilder setFifthShiftCompleted(Boolean fifthShiftCompleted);

  ShiftCardModelBuilder setFirstShiftClickListener(View.OnClickListener firstShiftClickListener);

  ShiftCardModelBuilder setNotCompletedColorRes(int notCompletedColorRes);

  ShiftCardModelBuilder setSecondShiftClickListener(View.OnClickListener secondShiftClickListener);

  ShiftCardModelBuilder setFifthShiftText(String fifthShiftText);

  ShiftCardModelBuilder setFifthShiftClickListener(View.OnClickListener fifthShiftClickListener);

  ShiftCardModelBuilder setFourthShiftCompleted(Boolean fourthShiftCompleted);

  ShiftCardModelBuilder setFirstShiftText(String firstShiftText);

  ShiftCardModelBuilder id(CharSequence id);

  ShiftCardModelBuilder setCompletedStrokeColorRes(int completedStrokeColorRes);

  ShiftCardModelBuilder setThirdShiftClickListener(View.OnClickListener thirdShiftClickListener);

  ShiftCardModelBuilder setNotCompletedStrokeColorRes(int notCompletedStrokeColorRes);

  ShiftCardModelBuilder setThirdShiftCompleted(Boolean thirdShiftCompleted);
}
