package com.syvavia.voip.internal.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.voip.R;

/**
 * Holds the card and text view of one call-log row, looked up once per inflated layout so
 * EventAdapter can rebind them without repeated findViewById calls.
 */
class EventViewHolder extends RecyclerView.ViewHolder {

    CardView eventCardView;

    TextView eventTextView;

    EventViewHolder(View itemView) {
        super(itemView);

        eventCardView = itemView.findViewById(R.id.event_card_view);
        eventTextView = itemView.findViewById(R.id.event_text_view);
    }
}
