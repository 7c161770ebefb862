/*
 * Rebuilds the job detail screen's navigation arguments from a Bundle, giving the origin a default
 * and requiring a non-null job id.
 */
package pelmerel.android.feature.detail.job

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pelmerel.android.arch.navigation.arguments.JobDetailOrigin

data class JobDetailFragmentArgs(val origin: JobDetailOrigin, val jobId: String) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): JobDetailFragmentArgs {
			// The bundle's class loader is set before any read, so stored Parcelable or
			// Serializable values resolve against this class's loader.
			bundle.classLoader = JobDetailFragmentArgs::class.java.classLoader
			val __origin: JobDetailOrigin = when {
				// An absent "origin" key falls back to PUSH, but a key that is present with a null
				// value throws instead.
				!bundle.containsKey("origin") -> JobDetailOrigin.PUSH
				Parcelable::class.java.isAssignableFrom(JobDetailOrigin::class.java) || Serializable::class.java.isAssignableFrom(JobDetailOrigin::class.java) -> bundle.get("origin") as JobDetailOrigin? ?: throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
				else -> throw UnsupportedOperationException(JobDetailOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
			}
			// "jobId" has no default, so a missing key or a null value each throw
			// IllegalArgumentException.
			if (!bundle.containsKey("jobId")) throw IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue")
			val _jobId: String? = bundle.getString("jobId")
			val _jobIdNonNull: String = _jobId ?: throw IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.")
			return JobDetailFragmentArgs(__origin, _jobIdNonNull)
		}
	}
}
