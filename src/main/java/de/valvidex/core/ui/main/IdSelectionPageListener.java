/*
 * Keeps the owning IdSelectionFragment's country field, label and animation in step with the
 * ViewPager page. The first page lets the user pick a country, and any later page shows the
 * current search query read-only.
 */
package de.valvidex.core.ui.main;

import androidx.viewpager.widget.ViewPager;

import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.render.AnimationIds;

public final class IdSelectionPageListener implements ViewPager.OnPageChangeListener {

    public final IdSelectionFragment owner;

    public IdSelectionPageListener(IdSelectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Returning to page 0 clears both the input and selectedCountry, so a country picked
        // earlier has to be chosen again. Every other position leaves selectedCountry as it is.
        if (position == 0) {
            owner.animationView.setAnimation(AnimationIds.idSelectionFirstPage);
            owner.countryInput.setEnabled(true);
            owner.countryInput.setText("");
            owner.countryLabel.setText(LocalizedStrings.get("idnow.platform.classification.idselection.select.issuing.country"));

            owner.selectedCountry = "";
        } else {
            owner.animationView.setAnimation(AnimationIds.idSelectionSecondPage);
            owner.countryInput.setEnabled(false);
            owner.countryInput.setText(owner.searchQuery);
            owner.countryLabel.setText(LocalizedStrings.get("idnow.platform.classification.idselection.issuing.country"));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
