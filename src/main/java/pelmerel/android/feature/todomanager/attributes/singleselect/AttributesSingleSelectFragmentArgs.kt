/*
 * Moves this screen's navigation arguments into and out of a Bundle: toBundle stores the page
 * index and page flow under fixed keys, and fromBundle reads them back into a new instance. A
 * round trip keeps both values; for example, index 2 with the default ATTRIBUTES flow comes back
 * as the same index and flow. fromBundle needs an index in the bundle, but the flow is optional.
 */
package pelmerel.android.feature.todomanager.attributes.singleselect

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pelmerel.android.model.service.attributes.AttributePageFlow

data class AttributesSingleSelectFragmentArgs(val index: Int, val pageFlow: AttributePageFlow = AttributePageFlow.ATTRIBUTES) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("index", this.index)
    // Chooses the Bundle write method from AttributePageFlow's type; if that type is neither
    // Parcelable nor Serializable, no flow is written and fromBundle later falls back to
    // ATTRIBUTES.
    if (Parcelable::class.java.isAssignableFrom(AttributePageFlow::class.java)) {
      result.putParcelable("pageFlow", this.pageFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AttributePageFlow::class.java)) {
      result.putSerializable("pageFlow", this.pageFlow as Serializable)
    }
    return result
  }
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AttributesSingleSelectFragmentArgs {
      // Sets the class loader so that a Parcelable flow value can be rebuilt from the bundle.
      bundle.setClassLoader(AttributesSingleSelectFragmentArgs::class.java.classLoader)
      val __index : Int
      if (bundle.containsKey("index")) {
        __index = bundle.getInt("index")
      } else {
        throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
      }
      val __pageFlow : AttributePageFlow?
      if (bundle.containsKey("pageFlow")) {
        if (Parcelable::class.java.isAssignableFrom(AttributePageFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(AttributePageFlow::class.java)) {
          __pageFlow = bundle.get("pageFlow") as AttributePageFlow?
          if (__pageFlow == null) {
            throw IllegalArgumentException("Argument \"pageFlow\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(AttributePageFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __pageFlow = AttributePageFlow.ATTRIBUTES
      }
      return AttributesSingleSelectFragmentArgs(__index, __pageFlow)
    }
  }
}
