package com.lanrelio.xianclient.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 完全展开的网格布局, for a wrap_content RecyclerView inside a ScrollView: the list measures to
 * the height (or, horizontal, the width) of all its rows and never scrolls itself along its
 * orientation, so the enclosing ScrollView does all the scrolling.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        // GridLayoutManager measures by laying out every row when the RecyclerView wraps its
        // content and the parent gives unbounded space, as a ScrollView does.
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
