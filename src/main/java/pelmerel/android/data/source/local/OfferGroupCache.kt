/*
 * Remembers offer groups by groupId, each tagged with the OfferSection it was cached under, and
 * skips groups that lack a groupId or bulkApplicationDetails. cacheGroups adds entries without
 * clearing, so a repeated groupId overwrites the earlier entry and its section. getSectionedGroups
 * returns the live mutable map itself.
 */
package pelmerel.android.data.source.local

import javax.inject.Singleton
import javax.inject.Inject
import java.util.HashMap
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.offer.OfferGroup
import pelmerel.android.model.service.offer.SectionedOfferGroup

@Singleton
class OfferGroupCache @Inject constructor() {
    private val sectionedGroups = HashMap<String, SectionedOfferGroup>()

    fun getGroup(groupId: String): SectionedOfferGroup? {
        return sectionedGroups[groupId]
    }

    fun cacheGroups(groups: List<OfferGroup>?, section: OfferSection) {
        groups?.forEach { group ->
            if (group.groupId != null && group.bulkApplicationDetails != null) {
                sectionedGroups[group.groupId!!] = SectionedOfferGroup(group, section)
            }
        }
    }

    fun getSectionedGroups(): HashMap<String, SectionedOfferGroup> {
        return sectionedGroups
    }
}
