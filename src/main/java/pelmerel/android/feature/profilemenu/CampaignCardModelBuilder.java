package pelmerel.android.feature.profilemenu;

import pelmerel.android.model.enums.CampaignType;

/**
 * Chained setters for the campaign card. The flags are boxed Boolean, so null can be passed as
 * well as true and false.
 */
public interface CampaignCardModelBuilder {
  CampaignCardModelBuilder id(CharSequence key);

  CampaignCardModelBuilder campaignType(CampaignType campaignType);

  CampaignCardModelBuilder subtitle(String subtitle);

  CampaignCardModelBuilder label(String label);

  CampaignCardModelBuilder note(String note);

  CampaignCardModelBuilder header(String header);

  CampaignCardModelBuilder caption(String caption);

  CampaignCardModelBuilder visible(Boolean visible);

  CampaignCardModelBuilder enabled(Boolean enabled);

  CampaignCardModelBuilder required(Boolean required);

  CampaignCardModelBuilder expanded(Boolean expanded);

  CampaignCardModelBuilder selected(Boolean selected);

  CampaignCardModelBuilder checked(Boolean checked);
}
