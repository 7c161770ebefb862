/*
 * Carries the single cancellation argument into and out of a navigation Bundle under the key
 * "cancellationArgs". toBundle writes it as a Parcelable or a Serializable, depending on which
 * interface JobCancellationArgs implements. fromBundle reads it back and rejects a missing key, a
 * null value, or a type that implements neither interface.
 */
package pelmerel.android.feature.detail.job.cancellation.consequences

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pelmerel.android.feature.detail.job.cancellation.JobCancellationArgs

data class JobCancellationConsequencesFragmentArgs(
    val cancellationArgs: JobCancellationArgs,
) : NavArgs {

    /**
     * The interface check runs on the class, not the instance, so every call takes the same
     * branch; Parcelable wins when the class implements both.
     */
    fun toBundle() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(JobCancellationArgs::class.java)) {
            putParcelable("cancellationArgs", this@JobCancellationConsequencesFragmentArgs.cancellationArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JobCancellationArgs::class.java)) {
            putSerializable("cancellationArgs", this@JobCancellationConsequencesFragmentArgs.cancellationArgs as Serializable)
        } else {
            throw UnsupportedOperationException(JobCancellationArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JobCancellationConsequencesFragmentArgs {
            // Sets the loader before reading so the Bundle can rebuild the app's own argument
            // class when it unparcels.
            bundle.setClassLoader(JobCancellationConsequencesFragmentArgs::class.java.classLoader)
            return JobCancellationConsequencesFragmentArgs(
                if (bundle.containsKey("cancellationArgs")) {
                    if (Parcelable::class.java.isAssignableFrom(JobCancellationArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(JobCancellationArgs::class.java)
                    ) {
                        // A key that is present but mapped to null still fails here, because the
                        // argument is non-null.
                        bundle.get("cancellationArgs") as JobCancellationArgs?
                            ?: throw IllegalArgumentException("Argument \"cancellationArgs\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(JobCancellationArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"cancellationArgs\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
