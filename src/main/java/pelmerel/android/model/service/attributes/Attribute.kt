/*
 * Models a closed set of attribute kinds; each subclass passes its own AttributeType to the base
 * constructor, so type matches the subclass when built. Boolean and slider attributes hold scored
 * answers and tracking names, while select attributes hold options.
 */
package pelmerel.android.model.service.attributes

sealed class Attribute(
    var type: AttributeType,
    open val key: String,
    open val name: String? = null,
) {
    data class BooleanAttribute(
        override val key: String,
        override val name: String?,
        val title: String,
        val modalTitle: String,
        val subtitle: AttributeSubtitle,
        val answers: List<AttributeAnswer>,
        val trackingEvents: TrackingEventNames,
    ) : Attribute(AttributeType.BOOLEAN, key, name) {
        /**
         * Picks the first answer valued 0, else falls back to the second answer; with values [1,
         * 2] it returns the answer valued 2, and it throws with fewer than two answers and no
         * zero.
         */
        val negativeAnswer get() = answers.firstOrNull { it.answerValue == 0 } ?: answers[1]

        /**
         * Picks the first answer valued above 0, else the first answer; it throws when answers is
         * empty.
         */
        val positiveAnswer get() = answers.firstOrNull { it.answerValue > 0 } ?: answers.first()
    }

    /**
     * No name is passed, so the inherited name stays null.
     */
    data class SingleSelectAttribute(
        override val key: String,
        val title: String,
        val modalTitle: String = "",
        val subtitle: AttributeSubtitle,
        val options: List<AttributeSingleSelectOption>,
    ) : Attribute(AttributeType.SINGLE_SELECT, key)

    /**
     * Options are themselves attributes, so selections can nest.
     */
    data class MultiSelectAttribute(
        override val key: String,
        val title: String,
        val modalTitle: String = "",
        val subtitle: AttributeSubtitle,
        val options: List<Attribute>,
    ) : Attribute(AttributeType.MULTI_SELECT, key)

    data class SliderAttribute(
        override val key: String,
        override val name: String?,
        val title: String,
        val modalTitle: String,
        val subtitle: AttributeSubtitle,
        val sliderFirstTitle: String,
        val sliderEndTitle: String,
        val answers: List<AttributeAnswer>,
        val trackingEvents: TrackingEventNames,
    ) : Attribute(AttributeType.SLIDER, key, name)
}
