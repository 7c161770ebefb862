/*
 * Builds the four intro pages as Epoxy models, each with a text whose first part gets a custom
 * font, plus an illustration and a background. The fragment sets this controller's adapter on its
 * ViewPager2 and calls requestModelBuild, which runs buildModels. The order of the add calls sets
 * the page positions 0 to 3 that ScreenVariation maps.
 */
package pelmerel.android.feature.intro

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyController
import timber.log.Timber
import pelmerel.android.view.textutils.FontStyleSpan

class IntroViewPagerController(
    var context: Context
) : EpoxyController() {

    /**
     * Keys are fixed strings, so Epoxy can match pages across rebuilds. Each length passed is the
     * bold string's own length, so the font span covers exactly that text.
     */
    override fun buildModels() {
        add(
            ExplanationItemBindingModel()
                .key("intro_explanation_1")
                .spannableString(setFirstStringToBold(IntroTextIds.explanation1Bold, IntroTextIds.explanation1Normal, context.getString(IntroTextIds.explanation1Bold).length))
                .illustrationRes(IntroExplanationImageIds.illustration1)
                .backgroundDrawable(IntroExplanationImageIds.background1)
        )

        add(
            ExplanationItemBindingModel()
                .key("intro_explanation_2")
                .spannableString(setFirstStringToBold(IntroTextIds.explanation2Bold, IntroTextIds.explanation2Normal, context.getString(IntroTextIds.explanation2Bold).length))
                .illustrationRes(IntroExplanationImageIds.illustration2)
                .backgroundDrawable(IntroExplanationImageIds.background2)
        )

        add(
            ExplanationItemBindingModel()
                .key("intro_explanation_3")
                .spannableString(setFirstStringToBold(IntroTextIds.explanation3Bold, IntroTextIds.explanation3Normal, context.getString(IntroTextIds.explanation3Bold).length))
                .illustrationRes(IntroExplanationImageIds.illustration3)
                .backgroundDrawable(IntroExplanationImageIds.background3)
        )

        add(
            ExplanationItemBindingModel()
                .key("intro_explanation_4")
                .spannableString(setFirstStringToBold(IntroTextIds.explanation4Bold, IntroTextIds.explanation4Normal, context.getString(IntroTextIds.explanation4Bold).length))
                .illustrationRes(IntroExplanationImageIds.illustration4)
                .backgroundDrawable(IntroExplanationImageIds.background4)
        )
    }

    /**
     * Appends the first string and applies FontStyleSpan to its first firstStringLength
     * characters, then appends a newline and the second string unless secondString is 0. E.g. a
     * 5-character first string gives "first\nsecond", with characters 0 to 5 styled.
     */
    private fun setFirstStringToBold(
        firstString: Int,
        secondString: Int,
        firstStringLength: Int,
    ): SpannableStringBuilder {
        val spannableBuilder = SpannableStringBuilder().append(context.getString(firstString))

        try {
            // A missing font resource throws NotFoundException, which is caught and logged,
            // leaving the text unstyled; a null font instead fails at !! with a
            // NullPointerException that is not caught.
            val fontFamilyName = ResourcesCompat.getFont(context, IntroViewIds.introViewId)
            spannableBuilder.setSpan(
                FontStyleSpan(
                    "",
                    fontFamilyName!!
                ),
                0,
                firstStringLength,
                0
            )
        } catch (e: Resources.NotFoundException) {
            Timber.d(e)
        }

        // 0 is never a valid resource id, so it marks a page that has no second line.
        if (secondString != 0) {
            spannableBuilder.append("\n").append(context.getString(secondString))
        }

        return spannableBuilder
    }
}
