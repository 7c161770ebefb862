/*
 * Builds the three fixed intro pages for the onboarding pager as IntroductionItemModel entries.
 * Each page gets its own string passed to setTitle, plus title, description and illustration
 * resources. The order of the add calls sets the page order, and the fragment's page callback
 * treats position 2 as the last page.
 */
package pelmerel.android.feature.onboarding.introwebview

import com.airbnb.epoxy.EpoxyController
import pelmerel.android.feature.onboarding.OnboardingResourceIds
import pelmerel.android.feature.onboarding.OnboardingStrings
import pelmerel.android.view.IntroductionItemModel

class OnboardingIntroWebViewController : EpoxyController() {

    override fun buildModels() {
        val messageFirst = IntroductionItemModel()
        messageFirst.setTitle("explanation_first")
        messageFirst.setTitleRes(OnboardingStrings.explanationFirstTitle)
        messageFirst.setDescriptionRes(OnboardingStrings.explanationFirstDescription)
        messageFirst.setIllustrationRes(OnboardingResourceIds.introIllustrationFirst)
        add(messageFirst)

        val messageSecond = IntroductionItemModel()
        messageSecond.setTitle("explanation_second")
        messageSecond.setTitleRes(OnboardingStrings.explanationSecondTitle)
        messageSecond.setDescriptionRes(OnboardingStrings.explanationSecondDescription)
        messageSecond.setIllustrationRes(OnboardingResourceIds.introIllustrationSecond)
        add(messageSecond)

        val messageThird = IntroductionItemModel()
        messageThird.setTitle("explanation_third")
        messageThird.setTitleRes(OnboardingStrings.explanationThirdTitle)
        messageThird.setDescriptionRes(OnboardingStrings.explanationThirdDescription)
        messageThird.setIllustrationRes(OnboardingResourceIds.introIllustrationThird)
        add(messageThird)
    }

}
