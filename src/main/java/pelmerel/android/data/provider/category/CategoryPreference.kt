package pelmerel.android.data.provider.category

/** The category store kept in the preferences. */
interface CategoryPreference : CategoryRepository
