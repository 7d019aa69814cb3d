/*
 * A row that slides its content left to reveal a second child parked off its right edge. It
 * follows the finger and settles open or closed on release. Horizontal drags past the touch slop
 * are taken from the children and the parent, and vertical ones are left alone. Each gesture start
 * asks SwipeLayoutManager whether this row may swipe, and open and close report to it.
 */
package com.zennolio.anganglicai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * 侧滑删除: the first child is the content, the second the delete button laid out to its right.
 * Dragging left reveals the button. Only one layout is open at a time (SwipeLayoutManager): a
 * touch on another item closes the open one first.
 */
public class SwipedeleteLayout extends FrameLayout {

    private final Scroller scroller;
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Scroll offset at touch down, so a drag continues from where the row already is.
     */
    private int downScroll;

    public SwipedeleteLayout(Context context) {
        this(context, null);
    }

    public SwipedeleteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Returns 0 when there is no second child, which pins every drag to offset 0.
     */
    private int deleteWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, width, height);
        }
        if (getChildCount() > 1) {
            // Placed just beyond the right edge, so it shows only as scrollX grows toward its
            // width.
            getChildAt(1).layout(width, 0, width + deleteWidth(), height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // When the manager refuses, the open row is closed and the whole gesture is taken
                // here, so the tap does not reach this row's children; onTouchEvent then swallows
                // it.
                if (!SwipeLayoutManager.create().isCanSwipe(this)) {
                    SwipeLayoutManager.create().closeLayout();
                    return true;
                }
                downX = ev.getX();
                downY = ev.getY();
                downScroll = getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // Takes over only after the finger passes the slop and moves more sideways than up
                // or down.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    // Stops a scrolling parent list from taking the rest of the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!SwipeLayoutManager.create().isCanSwipe(this)) {
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScroll = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int x = downScroll + (int) (downX - ev.getX());
                // The offset follows the finger, clamped to 0..deleteWidth. With a 200 px button,
                // dragging 80 px left from closed gives 80, and dragging right gives 0.
                scrollTo(Math.max(0, Math.min(deleteWidth(), x)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settles at the half-way point: with a 200 px button, an offset of 120 opens and
                // 90 closes.
                if (getScrollX() > deleteWidth() / 2) {
                    open();
                } else {
                    close();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void open() {
        // Animates from the current offset to fully open over the Scroller's default duration;
        // computeScroll applies each step.
        scroller.startScroll(getScrollX(), 0, deleteWidth() - getScrollX(), 0);
        invalidate();
        SwipeLayoutManager.create().setSwipeOpenHelper(this);
    }

    /**
     * Slides the delete button out of sight and frees the manager for other items.
     */
    public void close() {
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
        invalidate();
        SwipeLayoutManager.create().cleanSwipeOpenHelper();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }
}
