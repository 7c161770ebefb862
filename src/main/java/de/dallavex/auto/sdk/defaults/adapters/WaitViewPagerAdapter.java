/*
 * Reads the page texts once in the constructor. Each position gets a new centred TextView, which
 * instantiateItem adds to the pager and returns as its own page key. destroyItem removes that same
 * view.
 */
package de.dallavex.auto.sdk.defaults.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import de.dallavex.auto.R;

/**
 * Slides shown while the result is awaited: one page per text of autoid_wait_pages.
 */
public class WaitViewPagerAdapter extends PagerAdapter {

    private final Context context;
    private final String[] pages;

    public WaitViewPagerAdapter(Context context) {
        this.context = context;
        this.pages = context.getResources().getStringArray(R.array.autoid_wait_pages);
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // No view is cached or reused, so a page that is destroyed and shown again is built anew.
        TextView page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        page.setText(pages[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
