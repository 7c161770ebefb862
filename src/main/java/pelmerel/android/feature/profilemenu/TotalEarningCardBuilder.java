package pelmerel.android.feature.profilemenu;

/**
 * Chainable setters for an id and four display strings; TotalEarningCardBindingModel implements
 * them, calling onMutation before each write.
 */
public interface TotalEarningCardBuilder {
   TotalEarningCardBuilder id(CharSequence key);

   TotalEarningCardBuilder totalEarnings(String totalEarnings);

   TotalEarningCardBuilder totalHours(String totalHours);

   TotalEarningCardBuilder totalShifts(String totalShifts);

   TotalEarningCardBuilder year(String year);
}
