/*
 * Carries the navigation arguments for the video identification screen and converts them to and
 * from a Bundle under the keys "origin" and "hashKey". toBundle writes origin as a Parcelable or a
 * Serializable, depending on which interface VideoIdentificationOrigin implements. fromBundle
 * reads it back through the untyped get. Keys missing from the bundle fall back to the constructor
 * defaults, APP_LINK and null.
 */
package pelmerel.android.feature.digitalsignature.videoidentification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import pelmerel.android.arch.navigation.arguments.VideoIdentificationOrigin
import java.io.Serializable

data class VideoIdentificationFragmentArgs(
    val origin: VideoIdentificationOrigin = VideoIdentificationOrigin.APP_LINK,
    val hashKey: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // If the type implements neither interface, origin is not written at all, and fromBundle
        // then returns APP_LINK for it.
        if (Parcelable::class.java.isAssignableFrom(VideoIdentificationOrigin::class.java)) {
            __outBundle.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoIdentificationOrigin::class.java)) {
            __outBundle.putSerializable("origin", this.origin as Serializable)
        }
        __outBundle.putString("hashKey", this.hashKey)
        return __outBundle
    }

    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoIdentificationFragmentArgs {
            // Setting the class loader lets the bundle unparcel origin using this module's
            // classes.
            bundle.classLoader = VideoIdentificationFragmentArgs::class.java.classLoader
            val __origin : VideoIdentificationOrigin
            if (bundle.containsKey("origin")) {
                if (Parcelable::class.java.isAssignableFrom(VideoIdentificationOrigin::class.java) ||
                        Serializable::class.java.isAssignableFrom(VideoIdentificationOrigin::class.java)) {
                        // A key that is present but holds null throws, rather than falling back to
                        // the APP_LINK default.
                        __origin = bundle.get("origin") as VideoIdentificationOrigin? ?:
                            throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                } else {
                        throw UnsupportedOperationException(VideoIdentificationOrigin::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __origin = VideoIdentificationOrigin.APP_LINK
            }
            var __hashKey : String? = null
            if (bundle.containsKey("hashKey")) {
                // getString can still return null when the key exists with a null value; this is
                // accepted because hashKey is nullable.
                __hashKey = bundle.getString("hashKey")
            }
            return VideoIdentificationFragmentArgs(__origin, __hashKey)
        }

    }
}
