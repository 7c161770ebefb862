/*
 * Carries the title, url and redirect flag of a web view destination and rebuilds them from a
 * Bundle, falling back to the constructor defaults for missing keys.
 */
package pelmerel.android.feature.commons.fragments.webview

import android.os.Bundle
import androidx.navigation.NavArgs

public data class WebviewFragmentArgs(
  public val title: String? = "",
  public val url: String? = "",
  public val shouldRedirect: Boolean = false
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebviewFragmentArgs {
      // Sets the class loader so the Bundle can read its values with this module's classes.
      bundle.classLoader = WebviewFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        __title = ""
      }
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
      } else {
        __url = ""
      }
      val __shouldRedirect : Boolean
      if (bundle.containsKey("shouldRedirect")) {
        __shouldRedirect = bundle.getBoolean("shouldRedirect")
      } else {
        __shouldRedirect = false
      }
      return WebviewFragmentArgs(__title, __url, __shouldRedirect)
    }
  }
}
