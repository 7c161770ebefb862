/*
 * Chainable setter contract keyed by stringId plus four int resource ids. Each method returns the
 * builder.
 */
package pelmerel.android.feature.detail;

public interface ShiftDetailModelBuilder {
  ShiftDetailModelBuilder stringId(CharSequence key);

  ShiftDetailModelBuilder iconRes(int iconRes);

  ShiftDetailModelBuilder titleRes(int titleRes);

  ShiftDetailModelBuilder messageRes(int messageRes);

  ShiftDetailModelBuilder buttonTextRes(int buttonTextRes);
}
