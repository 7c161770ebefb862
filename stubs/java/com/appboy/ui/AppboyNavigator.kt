// Stand-in for the Braze (Appboy) SDK's com.appboy.ui.AppboyNavigator, which no registry serves: it
// holds the navigator the app registers and opens link actions. Only the members the app calls.
package com.appboy.ui

import android.content.Context
import android.content.Intent
import com.appboy.IAppboyNavigator
import com.appboy.ui.actions.NewsfeedAction
import com.appboy.ui.actions.UriAction

open class AppboyNavigator : IAppboyNavigator {

    override fun gotoNewsFeed(context: Context, newsfeedAction: NewsfeedAction) {}

    override fun gotoUri(context: Context?, action: UriAction?) {
        executeUriAction(context, action)
    }

    override fun getIntentFlags(intentFlagPurpose: IAppboyNavigator.IntentFlagPurpose?): Int =
        Intent.FLAG_ACTIVITY_NEW_TASK

    companion object {
        @Volatile
        private var registered: IAppboyNavigator? = null

        @JvmStatic
        fun getAppboyNavigator(): IAppboyNavigator = registered ?: AppboyNavigator()

        @JvmStatic
        fun setAppboyNavigator(navigator: IAppboyNavigator?) {
            registered = navigator
        }

        @JvmStatic
        fun executeUriAction(context: Context?, action: UriAction?) {
            if (context != null && action != null) action.execute(context)
        }
    }
}
