package com.dalnemex.himnariommm.ui.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A vertical or horizontal list whose smooth scroll to a position takes about duration ms, however
 * far the position is.
 */
public class ScrollingLinearLayoutManager extends LinearLayoutManager {

    private final int duration;

    public ScrollingLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int duration) {
        super(context, orientation, reverseLayout);
        this.duration = duration;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Without a laid-out row the distance is 0, and every scroll step then takes the full
        // duration.
        View first = getChildAt(0);
        // The way to go, in pixels, counted in rows of the first visible row's height.
        final float distance = first == null ? 0 : Math.abs(getPosition(first) - position) * first.getHeight();
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int calculateTimeForScrolling(int dx) {
                // Each step takes its share of the duration. For example, with duration 500 and
                // distance 2000 px, a step of dx = 400 takes 100 ms, so the steps together add up
                // to about 500 ms.
                return distance <= 0 ? duration : (int) Math.ceil(duration * Math.min(1f, dx / distance));
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
