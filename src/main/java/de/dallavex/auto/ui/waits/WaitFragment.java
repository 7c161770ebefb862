/*
 * Shows a waiting screen with a paged image slider, a row of dot indicators and a wait text that
 * can change after a delay. onCreateView inflates the layout, builds the pager and its dots, and
 * starts a Timer whose task moves the pager forward on the main thread. The page listener then
 * repaints the dots to match the new page. onDestroyView cancels that timer.
 */
package de.dallavex.auto.ui.waits;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import de.dallavex.auto.R;
import de.dallavex.auto.sdk.defaults.adapters.WaitViewPagerAdapter;
import de.dallavex.auto.ui.helpers.MPageChangeListener;

import java.util.Timer;
import java.util.TimerTask;

public class WaitFragment extends Fragment {

    /**
     * Root of the inflated layout; the pager, dot and text lookups all go through it, so it must
     * be set before initViewPager runs.
     */
    View views;
    private TextView tvWait;
    private Timer timer;

    protected ViewPager viewPager;
    /**
     * dots holds one indicator per adapter page and dotsCount is its length; the page listener
     * indexes dots directly by pager position.
     */
    protected int dotsCount;
    protected ImageView[] dots;

    /**
     * Does nothing when the layout has no pager, so in that case no timer is started either. Dots
     * are still created when the dot panel is missing, they are just not attached.
     */
    private void initViewPager() {
        viewPager = views.findViewById(R.id.viewPager);
        LinearLayout sliderDotspanel = views.findViewById(R.id.SliderDots);
        if (viewPager != null) {
            WaitViewPagerAdapter wVpAdapter = new WaitViewPagerAdapter(views.getContext());
            viewPager.setAdapter(wVpAdapter);
            dotsCount = wVpAdapter.getCount();
            dots = new ImageView[dotsCount];

            for (int i = 0; i < dotsCount; i++) {
                dots[i] = new ImageView(views.getContext());
                dots[i].setImageDrawable(views.getContext().getDrawable(R.drawable.non_active_dot));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(8, 0, 8, 0);
                if (sliderDotspanel != null) {
                    sliderDotspanel.addView(dots[i], params);
                }
            }
            // Page 0 is marked by hand because the listener is only added on the next line and has
            // not been told about the first page.
            dots[0].setImageDrawable(ContextCompat.getDrawable(views.getContext(), R.drawable.active_dot));
            viewPager.addOnPageChangeListener(onPageChangedListener());
            // auto-advance the pages: first after 2 seconds, then every 4 seconds
            timer = new Timer();
            // Timer runs TimedTask on its own background thread, which is why TimedTask hands the
            // page change over to the main looper.
            timer.scheduleAtFixedRate(new TimedTask(), 2000, 4000);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        views = inflater.inflate(R.layout.fragment_wait, container, false);
        tvWait = views.findViewById(R.id.tvWait);
        initViewPager();

        String additional = getString(R.string.autoid_wait_text_additional);
        // The text switch is scheduled only when the extra string is non-empty; it fires after 15
        // seconds (1000 * 15 ms) on the thread that created the Handler.
        if (additional != null && !additional.isEmpty()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tvWait != null) {
                        changeText();
                    }
                }
            }, 1000 * 15);
        }
        return views;
    }

    @Override
    public void onDestroyView() {
        // Stops further page advances once the view is gone, so the task does not keep posting
        // changes to a destroyed pager.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    private void changeText() {
        tvWait.setText(R.string.autoid_wait_text_additional);
    }

    public class TimedTask extends TimerTask {
        @Override
        public void run() {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                // Steps one page forward on each tick and wraps to 0 once the index reaches 4;
                // with five pages the order is 0, 1, 2, 3, 4, 0.
                int i = viewPager.getCurrentItem();
                if (i >= 4) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(i + 1);
                }
            });
        }
    }

    private MPageChangeListener onPageChangedListener() {
        return new MPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Every dot is reset to inactive before the selected one is marked, so exactly one
                // dot shows as active.
                for (int i = 0; i < dotsCount; i++) {
                    dots[i].setImageDrawable(views.getContext().getDrawable(R.drawable.non_active_dot));
                }
                dots[position].setImageDrawable(views.getContext().getDrawable(R.drawable.active_dot));
            }
        };
    }

}
