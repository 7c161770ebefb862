/*
 * Declares the one user action on the single-select attribute screen: clicking an option, which
 * carries that option.
 */
package pelmerel.android.feature.todomanager.attributes.singleselect

import pelmerel.android.model.service.attributes.AttributeSingleSelectOption

sealed class AttributesSingleSelectAction {
  data class AttributeClicked(val option: AttributeSingleSelectOption) : AttributesSingleSelectAction()
}
