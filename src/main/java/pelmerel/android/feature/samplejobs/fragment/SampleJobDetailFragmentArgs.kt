/*
 * Carries the detail screen's navigation arguments to and from a Bundle under the keys "offer" and
 * "isLoggedIn". toBundle stores the offer as Parcelable if Offer implements it, else as
 * Serializable, and throws otherwise; fromBundle reads it back after the same type checks. The
 * offer is required and non-null, while isLoggedIn defaults to false when absent.
 */
package pelmerel.android.feature.samplejobs.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pelmerel.android.model.service.Offer

data class SampleJobDetailFragmentArgs(
    val offer: Offer,
    val isLoggedIn: Boolean = false
) : NavArgs {
    /**
     * Covers the casts below, each of which only runs after the matching isAssignableFrom check
     * passes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
            result.putParcelable("offer", this.offer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
            result.putSerializable("offer", this.offer as Serializable)
        } else {
            throw UnsupportedOperationException(Offer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isLoggedIn", this.isLoggedIn)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SampleJobDetailFragmentArgs {
            // Sets this class's loader on the bundle so the stored Offer class can be resolved
            // when it is read back.
            bundle.classLoader = SampleJobDetailFragmentArgs::class.java.classLoader
            val __offer : Offer?
            if (bundle.containsKey("offer")) {
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java) ||
                    Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    // bundle.get returns whichever form was stored, Parcelable or Serializable,
                    // and the cast turns it back into Offer.
                    __offer = bundle.get("offer") as Offer?
                    if (__offer == null) {
                        throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Offer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
            }
            val __isLoggedIn : Boolean
            // A missing flag becomes false, matching the constructor default; a bundle holding
            // only "offer" yields isLoggedIn = false.
            if (bundle.containsKey("isLoggedIn")) {
                __isLoggedIn = bundle.getBoolean("isLoggedIn")
            } else {
                __isLoggedIn = false
            }
            return SampleJobDetailFragmentArgs(__offer, __isLoggedIn)
        }
    }
}
