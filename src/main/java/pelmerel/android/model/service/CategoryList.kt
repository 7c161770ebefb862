package pelmerel.android.model.service

/** The job categories the server knows: each key with its display name. */
data class CategoryList(
    val categories: List<Category> = emptyList()
) {
    data class Category(
        val key: String? = null,
        val name: String? = null
    )
}
