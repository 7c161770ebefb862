package pelmerel.android.view.custom.avatarimageview

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Loads the avatar at [url] cut to a circle; without a url the view keeps what it shows.
 */
fun AvatarImageView.loadAvatar(url: String?) {
    loadAvatarImage(url, isPadded = true)
}

/**
 * Loads the avatar at [url] cut to a circle. A padded avatar keeps the view's padding around the
 * picture; an unpadded one fills the view.
 */
fun AvatarImageView.loadAvatarImage(url: String?, isPadded: Boolean = true) {
    if (!isPadded) setPadding(0, 0, 0, 0)
    if (url.isNullOrEmpty()) return
    Glide.with(this)
        .load(url)
        .apply(RequestOptions.circleCropTransform())
        .into(this)
}

/** Shows [drawable] in the view (a null drawable clears it). */
fun ImageView.setDrawable(drawable: Drawable?) {
    setImageDrawable(drawable)
}
