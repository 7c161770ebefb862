/*
 * Base for the announcement-card binding: it keeps the title, description and unread-indicator
 * views plus the current TextAnnouncementCard, which AnnouncementCardBinding stores and reads when
 * it rebinds.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.appboy.models.cards.TextAnnouncementCard;

public abstract class AbstractAnnouncementCardBinding extends ViewDataBinding {
  public final TextView description;

  public final TextView title;

  public final View unreadIndicator;

  protected TextAnnouncementCard mAnnouncement;

  /**
   * Views arrive in title, indicator, description order, so a subclass must pass its slots in that
   * order.
   */
  protected AbstractAnnouncementCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, View unreadIndicator, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
    this.unreadIndicator = unreadIndicator;
  }
}
