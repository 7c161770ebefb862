package pelmerel.android.model.service.attributes

/**
 * The flow of attributes.
 *
 * - [ATTRIBUTES] - The flow for attributes step.
 * - [EXPERIENCES] - The flow for experiences step.
 */
enum class AttributePageFlow {
    /**
     * Reordering these entries changes their ordinal values.
     */
    ATTRIBUTES,
    EXPERIENCES,
}
