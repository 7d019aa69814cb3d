// Stand-in for VerticalViewPager: own code written from this app's callers, built on the served ViewPager.
package me.kaelaela.verticalviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import me.kaelaela.verticalviewpager.transforms.DefaultTransformer;

/**
 * ViewPager whose pages are stacked and swiped vertically: touches reach the pager with x and y
 * swapped, and the transformer lays the pages out top to bottom. A child that can still scroll
 * vertically keeps the drag.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new DefaultTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private MotionEvent swap(MotionEvent ev) {
        float w = getWidth();
        float h = getHeight();
        if (w > 0 && h > 0) {
            ev.setLocation(ev.getY() / h * w, ev.getX() / w * h);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swap(ev));
        swap(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swap(ev));
    }

    /** Called with swapped pager coordinates; looks for a vertically scrollable child at the real point. */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v == this && getWidth() > 0 && getHeight() > 0) {
            return scrollsVertically(v, checkV, dx, y * getWidth() / getHeight(), x * getHeight() / getWidth());
        }
        return scrollsVertically(v, checkV, dx, x, y);
    }

    private static boolean scrollsVertically(View v, boolean checkV, int dy, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int cx = x + v.getScrollX() - child.getLeft() - (int) child.getTranslationX();
                int cy = y + v.getScrollY() - child.getTop() - (int) child.getTranslationY();
                if (cx >= 0 && cx < child.getWidth() && cy >= 0 && cy < child.getHeight()
                        && scrollsVertically(child, true, dy, cx, cy)) {
                    return true;
                }
            }
        }
        return checkV && v.canScrollVertically(-dy);
    }
}
