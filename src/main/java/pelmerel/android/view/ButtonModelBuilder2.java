package pelmerel.android.view;

import android.view.View;

/**
 * Fluent setters for text, given as an int or a CharSequence, and a click listener, each returning
 * the builder for chaining.
 */
public interface ButtonModelBuilder2 {
  
  ButtonModelBuilder2 setTextRes(int textRes);

  ButtonModelBuilder2 setText(CharSequence text);

  ButtonModelBuilder2 setClickListener(View.OnClickListener clickListener);
}
