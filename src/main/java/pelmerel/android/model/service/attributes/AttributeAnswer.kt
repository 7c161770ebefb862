/*
 * Pairs a displayed answer title with the integer value used to classify it.
 */
package pelmerel.android.model.service.attributes

data class AttributeAnswer(
    val answerTitle: String,
    val answerValue: Int,
)
