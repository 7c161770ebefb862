/*
 * An adapter for ViewPager.OnPageChangeListener: all three callbacks have empty bodies, so a
 * subclass can override only the ones it uses.
 */
package de.dallavex.auto.ui.helpers;

import androidx.viewpager.widget.ViewPager;

public class MPageChangeListener implements ViewPager.OnPageChangeListener {
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {

  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
