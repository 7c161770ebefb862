/*
 * Turns a sample-job detail into a vertical list of epoxy models: a location card, the shifts, a
 * section of interest steps, a benefit block and a bottom button. The login flag picks both the
 * step texts and the button label, and the button reports clicks through the event callback.
 */
package pelmerel.android.feature.samplejobs.controller

import android.content.Context
import pelmerel.android.feature.samplejobs.R
import pelmerel.android.feature.samplejobs.epoxy.addShifts
import pelmerel.android.feature.samplejobs.fragment.SampleJobDetailData
import pelmerel.android.feature.samplejobs.sampleJobDetailBenefit
import pelmerel.android.feature.samplejobs.sampleJobDetailSectionTitle
import pelmerel.android.feature.samplejobs.sampleJobInterestedStepItem
import pelmerel.android.feature.samplejobs.sampleJobOfferCardLocation
import pelmerel.android.feature.samplejobs.state.SampleJobEffect
import pelmerel.android.view.primaryButton
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

class SampleJobDetailController(
    override val context: Context,
    private val eventCallback: EventCallback
) : ContextAwareTypedEpoxyController<SampleJobDetailData>(context) {

    override fun buildModels(data: SampleJobDetailData) {
        val offer = data.offer

        sampleJobOfferCardLocation {
            // Ids carry the offer id, so diffing treats the rows of different offers as different
            // models.
            id("location" + offer.id)
            city(offer.location?.city)
            district(offer.location?.district)
        }

        addShifts(offer.shifts)

        sampleJobDetailSectionTitle {
            id("sectionTitleInterested" + offer.id)
            titleRes(R.string.sectionTitleInterested)
        }

        // Logged-in users see the visitor steps and everyone else the guest steps. Both lists are
        // string arrays in resources.
        val stepsRes = if (data.isLoggedIn) {
            R.array.sample_job_detail_visitor_steps
        } else {
            R.array.sample_job_detail_guest_steps
        }

        val steps = context.resources.getStringArray(stepsRes)
        steps.forEachIndexed { index, _ ->
            sampleJobInterestedStepItem {
                // The id uses the index, so each entry gets a distinct id; three entries give step
                // 0, step 1 and step 2.
                id("step $index")
                text(steps[index])
            }
        }

        sampleJobDetailBenefit {
            id("samepljobBenefit" + offer.id)
        }

        val buttonTitle = when (data.isLoggedIn) {
            true -> R.string.button_onboard_for_jobs
            false -> R.string.button_sign_up_for_jobs
        }

        primaryButton {
            id("buttonToSignUpOrOnboard" + offer.id)
            textRes(buttonTitle)
            clickListener { _ ->
                eventCallback.onEvent(SampleJobEffect.Empty)
            }
        }
    }

    interface EventCallback {
        fun onEvent(effect: SampleJobEffect)
    }
}
