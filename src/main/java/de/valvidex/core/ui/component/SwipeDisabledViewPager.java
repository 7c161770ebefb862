package de.valvidex.core.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * {@link ViewPager} sub class for disable any kind of fingers Event.
 *
 */
public class SwipeDisabledViewPager extends ViewPager {

    /**
     * Touch swiping is off, so pages change only through calls such as setCurrentItem.
     */
    public SwipeDisabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Never allow swiping to switch between pages
        return false;
    }

    /**
     * Returning false here also leaves touches to the child views.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never allow swiping to switch between pages
        return false;
    }

}
