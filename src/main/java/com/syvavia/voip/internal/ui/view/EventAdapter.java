/*
 * Paged RecyclerView adapter that renders call-log entries as cards. Each row reads "<display
 * name> <event type text>". The name is looked up asynchronously by the entry's user id. The
 * type's string resource comes from event.getType().getText(). Change detection between pages is
 * delegated to EventDiffUtil.
 */
package com.syvavia.voip.internal.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;

import com.syvavia.voip.R;
import com.syvavia.voip.internal.InternalVoipApp;
import com.syvavia.voip.internal.db.entity.CallLog;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

public class EventAdapter extends PagedListAdapter<CallLog, EventViewHolder> {

    public EventAdapter() {
        super(new EventDiffUtil());
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.holder_view_event, null);
        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EventViewHolder holder, int position) {
        CallLog event = getItem(position);

        // Holders are reused, so the card's children are reset to just the event text view before
        // the new entry is bound.
        holder.eventCardView.removeAllViews();
        holder.eventCardView.addView(holder.eventTextView);

        // The text is set only once the user lookup succeeds, and the previous row's text stays
        // until then. bindView ends the subscription when the text view detaches, so a late result
        // is not written into a recycled row.
        InternalVoipApp.getVoipUser().user(event.getUserId())
                .doOnSuccess(user -> {
                    Context context = holder.eventTextView.getContext();
                    holder.eventTextView.setText(String.format("%s %s", user.getDisplayName(), context.getString(event.getType().getText())));
                })
                .compose(RxLifecycleAndroid.bindView(holder.eventTextView))
                .subscribe();
    }
}
