/*
 * Holds the required integer index navigation argument of the experiences list screen. fromBundle
 * builds it from a Bundle and fails when the key is absent.
 */
package pelmerel.android.feature.todomanager.attributes.experiences.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class AttributesExperiencesListFragmentArgs(val index: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttributesExperiencesListFragmentArgs {
            // Sets the class loader on the bundle before any value is read.
            bundle.classLoader = AttributesExperiencesListFragmentArgs::class.java.classLoader
            val __index: Int
            // There is no default, so a bundle without index throws IllegalArgumentException.
            if (bundle.containsKey("index")) {
                __index = bundle.getInt("index")
            } else {
                throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
            }
            return AttributesExperiencesListFragmentArgs(index = __index)
        }
    }
}
