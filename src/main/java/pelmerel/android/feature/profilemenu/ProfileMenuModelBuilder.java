/*
 * Declares chained setters for a profile menu model: an id, attendance and cancellation texts, an
 * attendance rate, a diagram colour, an evaluation-period text and a click listener. Each setter
 * returns the builder.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

public interface ProfileMenuModelBuilder {

    ProfileMenuModelBuilder id(CharSequence id);

    ProfileMenuModelBuilder attendanceText(String info);

    /**
     * attendanceRate and diagramColorRes take Integer rather than int, so callers can pass null.
     */
    ProfileMenuModelBuilder attendanceRate(Integer id);

    ProfileMenuModelBuilder diagramColorRes(Integer drawableIcon);

    ProfileMenuModelBuilder cancellationText(String title);

    ProfileMenuModelBuilder evaluationPeriodText(String subtitle);

    ProfileMenuModelBuilder setOnClickListener(View.OnClickListener value);
}
