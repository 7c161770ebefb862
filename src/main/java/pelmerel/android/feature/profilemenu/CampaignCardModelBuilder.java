/*
 * Declares the chainable setters for a campaign card, each returning the builder so calls can be
 * chained.
 */
package pelmerel.android.feature.profilemenu;

import pelmerel.android.model.enums.CampaignType;

public interface CampaignCardModelBuilder {
  CampaignCardModelBuilder id(CharSequence key);

  CampaignCardModelBuilder setCampaignType(CampaignType campaignType);

  CampaignCardModelBuilder setSubtitle(String subtitle);

  CampaignCardModelBuilder setLabel(String label);

  CampaignCardModelBuilder setNote(String note);

  CampaignCardModelBuilder setHeader(String header);

  CampaignCardModelBuilder setFirstShiftText(String caption);

  /**
   * The Boolean setters take boxed values, so null is a possible argument separate from true and
   * false.
   */
  CampaignCardModelBuilder setFirstShiftCompleted(Boolean visible);

  CampaignCardModelBuilder setEnabled(Boolean enabled);

  CampaignCardModelBuilder setRequired(Boolean required);

  CampaignCardModelBuilder setExpanded(Boolean expanded);

  CampaignCardModelBuilder setSelected(Boolean selected);

  CampaignCardModelBuilder setChecked(Boolean checked);
}
