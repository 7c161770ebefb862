// Stand-in for the Braze (Appboy) SDK's image-loader hook com.appboy.IAppboyImageLoader, which no
// registry serves: what the SDK calls to put an image of a message or card into a view.
package com.appboy

import android.content.Context
import android.widget.ImageView

interface IAppboyImageLoader {
    fun renderUrlIntoView(context: Context, imageUrl: String, imageView: ImageView)
}
