/*
 * Routes Appboy news-feed and URI actions into the app's screens. register installs this adapter
 * as the SDK's global navigator and unregister clears it; while it is installed, the SDK calls
 * gotoNewsFeed and gotoUri.
 */
package pelmerel.android.app.data.navigator

import android.content.Context
import android.content.Intent
import com.appboy.IAppboyNavigator
import com.appboy.ui.AppboyNavigator
import com.appboy.ui.actions.NewsfeedAction
import com.appboy.ui.actions.UriAction
import com.appboy.ui.activities.AppboyFeedActivity
import dagger.Reusable
import javax.inject.Inject
import timber.log.Timber

@Reusable
class AppboyNavigatorAdapter @Inject constructor() : IAppboyNavigator {

    override fun gotoNewsFeed(context: Context, newsfeedAction: NewsfeedAction) {

        // Any exception from building or starting the intent is logged as a warning and swallowed,
        // so a bad feed action never crashes the caller.
        try {
            val intent = Intent(context, AppboyFeedActivity::class.java)
            intent.putExtras(newsfeedAction.extras)
            context.startActivity(intent)
        } catch (exception: Exception) {
            Timber.w("AppboyFeedActivity was not opened successfully. $exception")
        }
    }

    override fun gotoUri(context: Context?, action: UriAction?) {
        // A null action gives the string "null" here, not an empty one, so the emptiness check
        // alone does not exclude it; the action != null test does.
        val uri = action?.uri.toString()
        // Links into the app itself are opened natively, not in a web view
        if (uri.isNotEmpty() && uri.matches("pelmerel://(.*?)".toRegex()) && action != null)
            action.useWebView = false
        AppboyNavigator.executeUriAction(context, action)
    }

    fun unregister() {
        AppboyNavigator.setAppboyNavigator(null)
    }

    fun register() {
        AppboyNavigator.setAppboyNavigator(this)
    }

    override fun getIntentFlags(intentFlagPurpose: IAppboyNavigator.IntentFlagPurpose?): Int {
        // The flags come from a fresh default AppboyNavigator instead of being defined here.
        return AppboyNavigator().getIntentFlags(intentFlagPurpose)
    }
}
