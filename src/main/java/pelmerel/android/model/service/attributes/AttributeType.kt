/*
 * Lists four attribute kinds: boolean, multi-select, single-select and slider.
 */
package pelmerel.android.model.service.attributes

enum class AttributeType {
    BOOLEAN, MULTI_SELECT, SINGLE_SELECT, SLIDER
}
