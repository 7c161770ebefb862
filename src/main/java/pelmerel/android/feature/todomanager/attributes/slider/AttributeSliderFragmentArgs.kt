/*
 * Holds the navigation arguments for the slider screen and moves them into and out of a Bundle
 * under the keys "index" and "pageFlow". index is required. pageFlow defaults to ATTRIBUTES, both
 * in the constructor and when its key is missing from the Bundle.
 */
package pelmerel.android.feature.todomanager.attributes.slider

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pelmerel.android.model.service.attributes.AttributePageFlow

data class AttributeSliderFragmentArgs(
  val index: Int,
  val pageFlow: AttributePageFlow = AttributePageFlow.ATTRIBUTES
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("index", this.index)
    // Stores pageFlow as Parcelable if its type implements it, otherwise as Serializable. If it
    // implements neither, nothing is stored, and fromBundle falls back to ATTRIBUTES.
    if (Parcelable::class.java.isAssignableFrom(AttributePageFlow::class.java)) {
      result.putParcelable("pageFlow", this.pageFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AttributePageFlow::class.java)) {
      result.putSerializable("pageFlow", this.pageFlow as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AttributeSliderFragmentArgs {
      // Sets the class loader before reading, so a Parcelable pageFlow can be unmarshalled with
      // this class's loader.
      bundle.setClassLoader(AttributeSliderFragmentArgs::class.java.classLoader)
      val __index : Int
      if (bundle.containsKey("index")) {
        __index = bundle.getInt("index")
      } else {
        // A Bundle without "index" throws, because index has no default value.
        throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
      }
      val __pageFlow : AttributePageFlow
      if (bundle.containsKey("pageFlow")) {
        if (Parcelable::class.java.isAssignableFrom(AttributePageFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(AttributePageFlow::class.java)) {
          // A key that is present but holds null throws, rather than falling back to the default.
          __pageFlow = bundle.get("pageFlow") as AttributePageFlow? ?:
              throw IllegalArgumentException("Argument \"pageFlow\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(AttributePageFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Used only when the key is absent; Bundle(index = 2) yields pageFlow ATTRIBUTES.
        __pageFlow = AttributePageFlow.ATTRIBUTES
      }
      return AttributeSliderFragmentArgs(__index, __pageFlow)
    }
  }
}
