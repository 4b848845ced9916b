/*
 * A layout manager that refuses vertical scrolling.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager whose RecyclerView, inside a ScrollView, measures to all its rows
 * and leaves scrolling to the ScrollView.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {
    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Returning false stops the RecyclerView from handling vertical drags itself, so they reach
     * its scrolling parent.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
