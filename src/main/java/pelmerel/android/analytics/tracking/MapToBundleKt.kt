package pelmerel.android.analytics.tracking

import android.os.Bundle

/**
 * Convert a map of [String: String] where key represents the fieldName to a firebase bundle
 */
fun Map<String, String>?.toBundle(): Bundle = Bundle().apply {
    // A null map gives an empty Bundle. Every value is stored as a String.
    this@toBundle?.forEach { (key, value) ->
        putString(key, value)
    }
}
