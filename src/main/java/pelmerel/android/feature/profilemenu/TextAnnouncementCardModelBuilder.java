/*
 * Chained builder interface for a model that holds a TextAnnouncementCard and is keyed by a
 * CharSequence id.
 */
package pelmerel.android.feature.profilemenu;

import com.appboy.models.cards.TextAnnouncementCard;

public interface TextAnnouncementCardModelBuilder {
  TextAnnouncementCardModelBuilder id(CharSequence id);

  TextAnnouncementCardModelBuilder setTextAnnouncementCard(TextAnnouncementCard card);
}
