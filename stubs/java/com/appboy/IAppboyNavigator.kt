// Stand-in for the Braze (Appboy) SDK's com.appboy.IAppboyNavigator, which no registry serves: what
// the app implements to open Braze's news feed and links. Only the members the app uses.
package com.appboy

import android.content.Context
import com.appboy.ui.actions.NewsfeedAction
import com.appboy.ui.actions.UriAction

interface IAppboyNavigator {
    enum class IntentFlagPurpose { URI_ACTION_OPEN_WITH_ACTION_VIEW, URI_ACTION_OPEN_WITH_WEBVIEW_ACTIVITY }

    fun gotoNewsFeed(context: Context, newsfeedAction: NewsfeedAction)

    fun gotoUri(context: Context?, action: UriAction?)

    fun getIntentFlags(intentFlagPurpose: IntentFlagPurpose?): Int
}
