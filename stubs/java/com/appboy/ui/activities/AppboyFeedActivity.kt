// Stand-in for the Braze (Appboy) SDK's com.appboy.ui.activities.AppboyFeedActivity, which no
// registry serves: the news-feed screen. There is no Braze feed here, so it shows nothing.
package com.appboy.ui.activities

import android.app.Activity

class AppboyFeedActivity : Activity()
