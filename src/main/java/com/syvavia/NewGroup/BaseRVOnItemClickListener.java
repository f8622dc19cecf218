package com.syvavia.NewGroup;

import android.view.View;

/**
 * An item click listener for the lists that only react to taps: a long press does nothing.
 */
public abstract class BaseRVOnItemClickListener implements RecyclerItemClickListener.OnItemClickListener {

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
