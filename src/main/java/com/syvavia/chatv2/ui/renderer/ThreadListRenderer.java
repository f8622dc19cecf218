/*
 * render reads the current ThreadDB from BaseRenderer and looks up the row's text views on every
 * call. It then fills in the name, the last-activity time and the last-message preview.
 * setCurrentThreadId must be called before render for the indicator to mark the open topic.
 */
package com.syvavia.chatv2.ui.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.Message;
import com.syvavia.Models.Thread;
import com.syvavia.Models.ThreadDB;
import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;

/**
 * A topic row of a group's topic list (topic_list_item_view): its name, the preview of its last
 * message and when it was last active; the indicator marks the topic that is open now.
 */
public class ThreadListRenderer extends BaseRenderer<ThreadDB> {

    private String currentThreadId;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.topic_list_item_view, parent, false);
    }

    public void setCurrentThreadId(String currentThreadId) {
        this.currentThreadId = currentThreadId;
    }

    @Override
    public void render() {
        ThreadDB thread = getContent();
        View root = getRootView();
        TextView name = root.findViewById(R.id.topic_item_name_textview);
        TextView lastMessage = root.findViewById(R.id.topic_item_last_message_textview);
        TextView time = root.findViewById(R.id.topic_item_time_textview);
        name.setText(thread.getName());
        time.setText(DateFormatter.HomeViewDateFormat(thread.getLastActivity()));
        // The ThreadDB is wrapped in a Thread, with the app's RealmLogger, to read its last
        // message. The preview is built from that message's db object.
        Message last = new Thread(RealmLogger.getInstance(), thread).getLastMessage();
        // With no last message the preview is set to "", so a recycled row does not keep the
        // previous topic's text.
        lastMessage.setText(last != null ? com.syvavia.thread_.model.Message.getPreviewContent(last.db) : "");
        root.findViewById(R.id.topic_item_indicator_view)
            .setVisibility(thread.get_id().equals(currentThreadId) ? View.VISIBLE : View.INVISIBLE);
    }
}
