/*
 * Carries a page index and an attribute page flow through a navigation Bundle. toBundle writes
 * both under fixed keys and fromBundle reads them back, so the two sides must keep the same keys.
 * The index is required, while a missing pageFlow falls back to ATTRIBUTES.
 */
package pelmerel.android.feature.todomanager.attributes.singlechoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import pelmerel.android.model.service.attributes.AttributePageFlow
import java.io.Serializable

data class AttributeSingleChoiceFragmentArgs(
    val index: Int,
    val pageFlow: AttributePageFlow
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("index", this.index)

        // The flow is stored as Parcelable or Serializable, depending on which one
        // AttributePageFlow implements. If it implements neither, no pageFlow entry is written,
        // and fromBundle then yields ATTRIBUTES.
        if (Parcelable::class.java.isAssignableFrom(AttributePageFlow::class.java)) {
            result.putParcelable("pageFlow", this.pageFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AttributePageFlow::class.java)) {
            result.putSerializable("pageFlow", this.pageFlow as Serializable)
        }
        return result
    }

    companion object {
        private const val ARG_0_KEY = "index"
        private const val ARG_1_KEY = "pageFlow"

        @JvmStatic
        fun fromBundle(bundle: Bundle): AttributeSingleChoiceFragmentArgs {
            // The Bundle needs this class loader to unparcel AttributePageFlow values from this
            // app's classes.
            bundle.classLoader = AttributeSingleChoiceFragmentArgs::class.java.classLoader
            if (!bundle.containsKey(ARG_0_KEY)) throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")

            // The index is read only after the presence check, because getInt would otherwise
            // quietly give 0 for a missing key.
            val ARG_0_VALUE = bundle.getInt(ARG_0_KEY)
            var ARG_1_VALUE: AttributePageFlow? = null

            if (bundle.containsKey(ARG_1_KEY)) {
                if (Parcelable::class.java.isAssignableFrom(AttributePageFlow::class.java) ||
                    Serializable::class.java.isAssignableFrom(AttributePageFlow::class.java)
                ) {
                    // A key that is present but holds null is rejected here instead of being given
                    // the default.
                    ARG_1_VALUE = bundle.get(ARG_1_KEY) as AttributePageFlow?
                    if (ARG_1_VALUE == null) throw IllegalArgumentException("Argument \"pageFlow\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(AttributePageFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                ARG_1_VALUE = AttributePageFlow.ATTRIBUTES
            }
            return AttributeSingleChoiceFragmentArgs(ARG_0_VALUE, ARG_1_VALUE)
        }
    }
}
