package pelmerel.android.feature.detail;

/**
 * A builder interface to generate {@link pelmerel.android.feature.detail.CancellationAcceptButtonModel}
 */
public interface CancellationAcceptButtonModelBuilder {

  /**
   * id
   * @param id The stable id for this model.
   */
  CancellationAcceptButtonModelBuilder setId(CharSequence id);

  /**
   * click listener
   * @param clickListener The value for the <b>clickListener</b> attribute. It will be used in the models
   * <b>bind</b> call.
   */
  CancellationAcceptButtonModelBuilder setClickListener(android.view.View.OnClickListener clickListener);

  /**
   * visible
   * @param visible The value for the <b>visible</b> attribute. It will be used in the models
   * <b>bind</b> call.
   */
  CancellationAcceptButtonModelBuilder setVisible(boolean visible);
}
