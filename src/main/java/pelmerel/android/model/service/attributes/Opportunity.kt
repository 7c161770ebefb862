/*
 * Groups a list of attribute strings under one category string.
 */
package pelmerel.android.model.service.attributes

data class Opportunity(
    val category: String,
    val attributes: List<String>
)
