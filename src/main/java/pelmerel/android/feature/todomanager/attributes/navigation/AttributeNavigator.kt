/*
 * Turns an attribute page into a navigation call: the page's attribute type picks the destination,
 * and the page index goes along as a generated argument bundle. For most types the bundle also
 * names the flow, experiences or attributes. The experiences entry point covers only BOOLEAN and
 * SLIDER. The attributes entry point covers four types, and a null page sends it back to the start
 * destination.
 */
package pelmerel.android.feature.todomanager.attributes.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import pelmerel.android.feature.todomanager.R
import pelmerel.android.feature.todomanager.attributes.experiences.AttributesExperiencesFragmentArgs
import pelmerel.android.feature.todomanager.attributes.singleselect.AttributesSingleSelectFragmentArgs
import pelmerel.android.feature.todomanager.attributes.singlechoice.AttributeSingleChoiceFragmentArgs
import pelmerel.android.feature.todomanager.attributes.slider.AttributeSliderFragmentArgs
import pelmerel.android.model.service.attributes.AttributePage
import pelmerel.android.model.service.attributes.AttributePageFlow
import pelmerel.android.model.service.attributes.AttributeType

object AttributeNavigator {

    /**
     * Types other than BOOLEAN or SLIDER make error() throw IllegalStateException, so callers must
     * only pass pages from the experiences flow with those types.
     */
    fun navigateToExperiencePage(fragment: Fragment, attributePage: AttributePage) {
        val pageIndex = attributePage.index
        val attributeType = attributePage.attributeType

        when (attributeType) {
            AttributeType.BOOLEAN -> fragment.findNavController().navigate(
                R.id.attributes_single_choice_dest,
                AttributeSingleChoiceFragmentArgs(
                    pageIndex,
                    AttributePageFlow.EXPERIENCES
                ).toBundle()
            )

            AttributeType.SLIDER -> fragment.findNavController().navigate(
                R.id.attributes_slider_dest,
                AttributeSliderFragmentArgs(pageIndex, AttributePageFlow.EXPERIENCES).toBundle()
            )

            else -> error("AttributeType is not supported for experience $attributeType")
        }
    }

    /**
     * A non-null page opens the screen for its type. A null page pops the back stack instead of
     * navigating forward.
     */
    fun navigateToAttributePage(fragment: Fragment, attributePage: AttributePage?) {
        attributePage?.let {
            val pageIndex = it.index

            // Any type not listed here falls to the else branch, which does nothing. No screen
            // opens and the back stack is left as it is.
            when (it.attributeType) {
                AttributeType.BOOLEAN -> fragment.findNavController().navigate(
                    R.id.attributes_single_choice_dest,
                    AttributeSingleChoiceFragmentArgs(
                        pageIndex,
                        AttributePageFlow.ATTRIBUTES
                    ).toBundle()
                )
                AttributeType.SLIDER -> fragment.findNavController().navigate(
                    R.id.attributes_slider_dest,
                    AttributeSliderFragmentArgs(pageIndex, AttributePageFlow.ATTRIBUTES).toBundle()
                )
                // MULTI_SELECT opens the experiences destination with only the page index and no
                // flow argument, unlike the other three branches.
                AttributeType.MULTI_SELECT -> fragment.findNavController().navigate(
                    R.id.attributes_experiences_dest,
                    AttributesExperiencesFragmentArgs(pageIndex).toBundle()
                )
                AttributeType.SINGLE_SELECT -> fragment.findNavController().navigate(
                    R.id.attributes_single_select_dest,
                    AttributesSingleSelectFragmentArgs(
                        pageIndex,
                        AttributePageFlow.ATTRIBUTES
                    ).toBundle()
                )
                else -> Unit
            }
        } ?: run {
            popBackStack(fragment)
        }
    }

    private fun popBackStack(fragment: Fragment) {
        // inclusive = false pops every entry above the start destination and keeps that
        // destination on top. If it is not on the back stack, the call returns false, which is
        // ignored here.
        fragment.findNavController().popBackStack(R.id.attributes_start_dest, false)
    }
}
