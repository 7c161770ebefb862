/*
 * Caches the badge item's image, text and container views when Epoxy binds the layout, so the
 * model can fill them in.
 */
package pelmerel.android.feature.profilemenu.achievements.badges.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import pelmerel.android.feature.profilemenu.ProfileMenuIds

class BadgeItemViewHolder : EpoxyHolder() {

    lateinit var badgeImageView: ImageView
    lateinit var badgeTextView: TextView
    lateinit var badgeLayout: ConstraintLayout

    /**
     * Each id must exist in the inflated layout and point to a view of the declared type;
     * otherwise the lateinit fields stay unset or the cast fails.
     */
    override fun bindView(itemView: View) {
        badgeImageView = itemView.findViewById(ProfileMenuIds.badgeImageView)
        badgeTextView = itemView.findViewById(ProfileMenuIds.badgeTextView)
        badgeLayout = itemView.findViewById(ProfileMenuIds.badgeLayout)
    }
}
