package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class dimen {
        public static int fastscroll_default_thickness = 2131099792;
        public static int fastscroll_margin = 2131099793;
        public static int fastscroll_minimum_range = 2131099794;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131099802;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131099803;
        public static int item_touch_helper_swipe_escape_velocity = 2131099804;

        private dimen() {}
    }

    public static final class id {
        public static int item_touch_helper_previous_elevation = 2131231009;

        private id() {}
    }

    public static final class attr {
        public static int fastScrollEnabled = 2130903498;
        public static int fastScrollHorizontalThumbDrawable = 2130903499;
        public static int fastScrollHorizontalTrackDrawable = 2130903500;
        public static int fastScrollVerticalThumbDrawable = 2130903501;
        public static int fastScrollVerticalTrackDrawable = 2130903502;
        public static int layoutManager = 2130903650;
        public static int recyclerViewStyle = 2130903943;
        public static int reverseLayout = 2130903949;
        public static int spanCount = 2130904005;
        public static int stackFromEnd = 2130904016;

        private attr() {}
    }

    public static final class styleable {
        public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130903498, 2130903499, 2130903500, 2130903501, 2130903502, 2130903650, 2130903949, 2130904005, 2130904016};
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;

        private styleable() {}
    }
}
