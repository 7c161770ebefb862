/*
 * Holds the single required "index" argument and converts it to and from a Bundle under the key
 * "index". fromBundle rejects bundles that lack the key.
 */
package pelmerel.android.feature.todomanager.attributes.experiences

import android.os.Bundle
import androidx.navigation.NavArgs

data class AttributesExperiencesFragmentArgs(val index: Int) : NavArgs {


    @Suppress("unused")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("index", this.index)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AttributesExperiencesFragmentArgs {
            bundle.setClassLoader(AttributesExperiencesFragmentArgs::class.java.classLoader)
            val __index : Int
            // The explicit check matters because getInt returns 0 for a missing key, which would
            // be indistinguishable from a real index 0.
            if (bundle.containsKey("index")) {
                __index = bundle.getInt("index")
            } else {
                throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
            }
            return AttributesExperiencesFragmentArgs(__index)
        }
    }
}
