// Stand-in for the Braze (Appboy) SDK's com.appboy.ui.actions.NewsfeedAction, which no registry
// serves: the request to open Braze's news feed, with its extras.
package com.appboy.ui.actions

import android.os.Bundle

class NewsfeedAction(val extras: Bundle = Bundle())
