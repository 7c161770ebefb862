/*
 * Holds three navigation arguments for a web page destination and rebuilds them from a Bundle,
 * filling in defaults for keys that are absent.
 */
package pelmerel.android.feature.commons.fragments.webview

import android.os.Bundle
import androidx.navigation.NavArgs

public data class PelmerelWebViewFragmentArgs(
  public val title: String? = "",
  public val url: String? = "",
  public val hasProgress: Boolean = false
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PelmerelWebViewFragmentArgs {
      // Sets the class loader so the Bundle can read its values with this module's classes.
      bundle.classLoader = PelmerelWebViewFragmentArgs::class.java.classLoader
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
      val __hasProgress : Boolean
      // Only a key that is present is read; an absent key falls back to the same false default as
      // the constructor.
      if (bundle.containsKey("hasProgress")) {
        __hasProgress = bundle.getBoolean("hasProgress")
      } else {
        __hasProgress = false
      }
      return PelmerelWebViewFragmentArgs(__title, __url, __hasProgress)
    }
  }
}
