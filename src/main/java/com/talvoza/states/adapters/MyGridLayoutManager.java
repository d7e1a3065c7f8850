/*
 * Wraps GridLayoutManager with a switch that makes adapter position 0 a full-width row. The
 * constructor sets no span lookup, so a caller turns the header on with displayHeader after
 * construction.
 */
package com.talvoza.states.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import java.util.List;

/**
 * A grid whose first adapter position can be a header spanning the whole row.
 */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount, List<?> items) {
        super(context, spanCount);
    }

    /**
     * With a header, adapter position 0 takes every span of its row; every other position takes one.
     */
    public void displayHeader(final boolean header) {
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With spanCount 2 and a header, position 0 spans 2 and every later position spans
                // 1, giving rows [0], [1, 2], [3, 4]. getSpanCount is read on each lookup, so a
                // later change to the span count is followed.
                return header && position == 0 ? getSpanCount() : 1;
            }
        });
    }
}
