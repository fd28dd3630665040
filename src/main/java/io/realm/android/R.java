package io.realm.android;

public final class R {

    public static final class styleable {

        public static final int[] RecyclerView = new int[]{android.R.attr.orientation, 0x010100f1, 0x7f010127,
                0x7f010128, 0x7f010129, 0x7f01012a, 0x7f01012b, 0x7f01012c, 0x7f01012d, 0x7f01012e, 0x7f01012f};
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
    }

    public static final class attr {
        public static final int layoutManager = 0x7f010127;
        public static final int reverseLayout = 0x7f010129;
        public static final int spanCount = 0x7f010128;
        public static final int stackFromEnd = 0x7f01012a;
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f080098;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f080099;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f08009a;
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 0x7f0e0006;
    }
}
