/*
 * Adapter for chat room messages that adds day headers and multi-select forwarding state.
 * getHeaderId groups rows by calendar day, and the header binders show that day.
 * updateRendererExtraValues gives each MessageRenderer its previous message, whether it may be
 * forwarded and whether it starts checked. It uses the selected ids and the forwardable flag kept
 * here.
 */
package com.syvavia.chatroom.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.Models.ChatRoomMessage;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.thread_.renderer.common.MessageRenderer;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class ChatRoomRendererAdapter extends RVRendererAdapter<ChatRoomMessage> implements
        StickyRecyclerHeadersAdapter {
    public static final int MAX_MESSAGE_FORWARDING_COUNT = 100;
    /**
     * Read on each bind, so a change takes effect only for rows bound after it.
     */
    private boolean forwardable;
    /**
     * Ids of the currently selected messages, kept free of duplicates by addSelectedMessage.
     */
    private final List<String> selectedMessageList = new ArrayList<>();

    public ChatRoomRendererAdapter(RendererBuilder<ChatRoomMessage> rendererBuilder,
                                   AdapteeCollection<ChatRoomMessage> collection) {
        super(rendererBuilder, collection);
    }

    public void setForwardable(boolean forwardable) {
        this.forwardable = forwardable;
    }

    public void addSelectedMessage(String msgId) {
        if (!selectedMessageList.contains(msgId)) {
            selectedMessageList.add(msgId);
        }
    }

    public void removeSelectedMessage(String msgId) {
        if (selectedMessageList.contains(msgId)) {
            selectedMessageList.remove(msgId);
        }
    }

    public void clearSelectedMessage() {
        selectedMessageList.clear();
    }

    public int getSelectedMessageSize() {
        return selectedMessageList.size();
    }

    /**
     * Returns the live list, so changes made by the caller alter the adapter's selection.
     */
    public List<String> getSelectedMessage() {
        return selectedMessageList;
    }

    @Override
    public long getHeaderId(int i) {
        // Truncates the creation time to midnight in DateTime's default zone, so all messages of
        // one day share an id; for example 14:35:20.123 becomes 00:00:00.000 of that day.
        DateTime created = new DateTime(getItem(i).getMessage().getCreated());
        //getting the date with no time
        return created.withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0)
                .getMillis();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.header_messages_time_block, parent, false);
        return new RecyclerView.ViewHolder(view) {};
    }

    /**
     * Formats the header from getHeaderId, which is the day's midnight in millis, not the
     * message's own time.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        ((TextView) viewholder.itemView.findViewById(R.id.chat_header_time_textview))
                .setText(DateFormatter.getFormattedCreated(
                viewholder.itemView.getContext(), getHeaderId(position)));
    }

    @Override
    protected void updateRendererExtraValues(ChatRoomMessage content,
                                             Renderer<ChatRoomMessage> renderer, int position) {
        super.updateRendererExtraValues(content, renderer, position);
        if (renderer instanceof MessageRenderer) {
            MessageRenderer messageRenderer = (MessageRenderer) renderer;
            // The first row has no predecessor, so it gets null; every other row gets the message
            // just above it.
            messageRenderer.setPreviousContent(position == 0 ? null : getItem(position - 1).getMessage());
            boolean defaultChecked = selectedMessageList.contains(getItem(position).getMessage().get_id());
            // Forwarding is offered only when the adapter flag is on and the message's sync state
            // is 0.
            messageRenderer.setForwardable(forwardable && content.getMessage().getSyncState() == 0);
            messageRenderer.setDefaultChecked(defaultChecked);
        }
    }
}
