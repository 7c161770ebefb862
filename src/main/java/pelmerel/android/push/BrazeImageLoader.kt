package pelmerel.android.push

import android.content.Context
import android.widget.ImageView
import com.appboy.IAppboyImageLoader
import com.bumptech.glide.Glide

/**
 * Loads the images of Braze messages and cards with Glide, as the app loads its other images.
 */
class BrazeImageLoader : IAppboyImageLoader {
    override fun renderUrlIntoView(context: Context, imageUrl: String, imageView: ImageView) {
        Glide.with(context).load(imageUrl).into(imageView)
    }
}
