package com.syvavia.chatroom.view.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the chat room's message rows apart: a small gap above each row, none above the first.
 */
public class MessageItemDecoration extends RecyclerView.ItemDecoration {

    private static final int GAP_DP = 2;

    private final int gap;

    public MessageItemDecoration(Context context) {
        gap = Math.round(GAP_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.top = parent.getChildAdapterPosition(view) > 0 ? gap : 0;
    }
}
