package pelmerel.android.feature.profilemenu;

/**
 * Chainable setters for an id and text resource, implemented by
 * AttendanceRateTipsTitleBindingModel.
 */
public interface AttendanceRateTipsTitleBuilder {
   AttendanceRateTipsTitleBuilder id(CharSequence key);

   AttendanceRateTipsTitleBuilder textRes(int textRes);
}
