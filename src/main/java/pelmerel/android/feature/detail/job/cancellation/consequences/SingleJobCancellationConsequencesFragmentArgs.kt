/*
 * Moves the screen's single required argument, a JobCancellationArgs, into and out of a Bundle
 * under the key "cancellationArgs". toBundle checks at runtime which interface the type implements
 * and chooses putParcelable or putSerializable to match. fromBundle reads the value back and
 * rejects a missing key or a null value.
 */
package pelmerel.android.feature.detail.job.cancellation.consequences

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pelmerel.android.feature.detail.job.cancellation.JobCancellationArgs

data class SingleJobCancellationConsequencesFragmentArgs(
  val cancellationArgs: JobCancellationArgs,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(JobCancellationArgs::class.java)) {
      result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(JobCancellationArgs::class.java)) {
      result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
    } else {
      throw UnsupportedOperationException(JobCancellationArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    @JvmStatic
    fun fromBundle(bundle: Bundle): SingleJobCancellationConsequencesFragmentArgs {
      // The bundle needs this class loader to rebuild the argument class when it was stored as
      // Parcelable.
      bundle.classLoader = SingleJobCancellationConsequencesFragmentArgs::class.java.classLoader
      val __cancellationArgs : JobCancellationArgs?
      if (bundle.containsKey("cancellationArgs")) {
        if (Parcelable::class.java.isAssignableFrom(JobCancellationArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(JobCancellationArgs::class.java)) {
          // The same key is read whichever way the value was written, because Bundle.get returns
          // either kind.
          __cancellationArgs = bundle.get("cancellationArgs") as JobCancellationArgs?
        } else {
          throw UnsupportedOperationException(JobCancellationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected too, because the argument cannot be
        // null.
        if (__cancellationArgs == null) {
          throw IllegalArgumentException("Argument \"cancellationArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cancellationArgs\" is missing and does not have an android:defaultValue")
      }
      return SingleJobCancellationConsequencesFragmentArgs(__cancellationArgs)
    }
  }
}
