/*
 * Lists the chainable setters, plus an id by key, through which callers fill an
 * EarningMonthlyBindingModel; each returns the builder so calls can continue.
 */
package pelmerel.android.feature.profilemenu;

public interface EarningMonthlyBindingModelBuilder {

    EarningMonthlyBindingModelBuilder id(CharSequence key);

    EarningMonthlyBindingModelBuilder setDate(String date);

    EarningMonthlyBindingModelBuilder setMonthlyEarning(String monthlyEarning);

    EarningMonthlyBindingModelBuilder setMonthlyHours(String monthlyHours);

    EarningMonthlyBindingModelBuilder setMonthlyShifts(String monthlyShifts);

    EarningMonthlyBindingModelBuilder setBonusValue(String bonusValue);

    EarningMonthlyBindingModelBuilder setBonusVisibility(boolean bonusVisibility);
}
