/*
 * Hands each trigger value to JalviZo.showSurveyIfVisible, together with the held Context, a fixed
 * key and an empty map.
 */
package pelmerel.android.analytics.jalvizo

import android.content.Context
import com.jalvizo.JalviZo

class ContextJalvizoTracker(
    private val activity: Context
) : JalvizoTracker {

    override fun trigger(value: String) {
        JalviZo.showSurveyIfVisible(activity, "YOUR_JALVIZO_WRITE_KEY", value, HashMap<String, String?>())
    }
}
