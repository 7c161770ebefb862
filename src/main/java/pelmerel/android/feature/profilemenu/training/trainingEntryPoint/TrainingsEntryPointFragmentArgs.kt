/*
 * Carries the optional jobCategoryKey navigation argument, which fromBundle reads from a Bundle,
 * with equality and hashing based on that key alone.
 */
package pelmerel.android.feature.profilemenu.training.trainingEntryPoint

import android.os.Bundle
import androidx.navigation.NavArgs

class TrainingsEntryPointFragmentArgs(
    val jobCategoryKey: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrainingsEntryPointFragmentArgs {
            // The class loader is set on the bundle before any key is read from it.
            bundle.classLoader = TrainingsEntryPointFragmentArgs::class.java.classLoader
            // A missing key gives null, the same as the constructor default.
            return TrainingsEntryPointFragmentArgs(
                jobCategoryKey = (if (bundle.containsKey("jobCategoryKey")) {bundle.getString("jobCategoryKey")} else {null})
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrainingsEntryPointFragmentArgs) return false

        if (jobCategoryKey != other.jobCategoryKey) return false

        return true
    }

    override fun hashCode(): Int {
        // A null key hashes to 0.
        val result = jobCategoryKey?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "TrainingsEntryPointFragmentArgs(jobCategoryKey=$jobCategoryKey)"
    }
}
