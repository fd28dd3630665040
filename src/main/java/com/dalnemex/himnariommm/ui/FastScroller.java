package com.dalnemex.himnariommm.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A track beside a list: touching or dragging along it scrolls the list to the matching position.
 * Its last child is the handle, which follows the list as it scrolls.
 */
public class FastScroller extends FrameLayout {

    private RecyclerView recyclerView;

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Keeps the handle in step with scrolls that did not start on the track.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                // The range is the distance the list can scroll. It is zero or less when
                // everything fits, and skipping that case avoids dividing by zero.
                int range = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent();
                if (range > 0) {
                    setHandle((float) list.computeVerticalScrollOffset() / range);
                }
            }
        });
    }

    /**
     * The handle's own button would take the touch, so the whole track takes it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only presses and drags seek. Other actions, such as lifting the finger, go to the
        // default handling.
        if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
            return super.onTouchEvent(event);
        }
        // Touches above or below the track are clamped to 0 or 1. For example, y = 300 on a 600 px
        // track gives 0.5, which is item 50 of 101.
        float proportion = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
        // setRecyclerView must have been called before the first touch.
        int count = recyclerView.getAdapter().getItemCount();
        if (count > 0) {
            recyclerView.smoothScrollToPosition(Math.round(proportion * (count - 1)));
        }
        setHandle(proportion);
        return true;
    }

    private void setHandle(float proportion) {
        // The handle must stay the last child.
        View handle = getChildAt(getChildCount() - 1);
        // The handle's top runs from 0 to the track height minus its own height, so the handle
        // never leaves the track.
        handle.setY(proportion * (getHeight() - handle.getHeight()));
    }
}
