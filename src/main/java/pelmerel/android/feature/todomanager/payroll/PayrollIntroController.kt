/*
 * Builds the payroll intro list as four Epoxy models in a fixed order: an image, a title and two
 * intro items. Each has a constant, unique id so Epoxy can diff them across rebuilds.
 */
package pelmerel.android.feature.todomanager.payroll

import com.airbnb.epoxy.EpoxyController
import pelmerel.android.feature.todomanager.R
import pelmerel.android.feature.todomanager.payrollImageView
import pelmerel.android.feature.todomanager.payrollIntroItem
import pelmerel.android.feature.todomanager.payrollTitleText

/**
 * Building views for [PayrollIntroFragment].
 */
class PayrollIntroController : EpoxyController() {

    override fun buildModels() {
        payrollImageView {
            id("payrollImageView")
        }
        payrollTitleText {
            id("payrollTitleText")
            titleTextRes(R.string.payroll_title)
        }
        // The ids differ only by suffix, which keeps the two items of the same model type
        // distinct.
        payrollIntroItem {
            id("payrollIntroItem-1")
            titleTextRes(R.string.payroll_intro_item_one)
        }
        payrollIntroItem {
            id("payrollIntroItem-2")
            titleTextRes(R.string.payroll_intro_item_two)
        }
    }
}
