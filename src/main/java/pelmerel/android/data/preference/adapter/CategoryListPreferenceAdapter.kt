/*
 * Converts a CategoryList to and from JSON with Moshi so a preference can store it, with a new
 * adapter lookup on each call.
 */
package pelmerel.android.data.preference.adapter

import com.f2prateek.rx.preferences2.Preference
import com.squareup.moshi.Moshi
import pelmerel.android.model.service.CategoryList

internal class CategoryListPreferenceAdapter(private val moshi: Moshi) : Preference.Converter<CategoryList> {
    override fun deserialize(serialized: String): CategoryList {
        // fromJson can return null, for example for the JSON text null, and !! then throws instead
        // of returning.
        return moshi.adapter(CategoryList::class.java)
            .fromJson(serialized)!!
    }

    override fun serialize(value: CategoryList): String {
        return moshi.adapter(CategoryList::class.java).toJson(value)
    }
}
