package com.syvavia.chatv2.ui.adapter;

import android.content.Context;

import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.ThreadDB;
import com.syvavia.App.RealmLogger;
import com.syvavia.chatv2.ui.renderer.ThreadListRenderer;
import com.syvavia.eko.intent.OpenThreadIntent;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.pedrogomez.renderers.RendererViewHolder;

/**
 * The topics of a group in the chat room's topic list (TopicListFragment): each row knows which
 * topic is open now, and a tap on another opens it.
 */
public class ThreadListAdapter extends RVRendererAdapter<ThreadDB> {

    private final Context context;
    private final String currentThreadId;

    public ThreadListAdapter(RendererBuilder<ThreadDB> rendererBuilder, AdapteeCollection<ThreadDB> collection,
                             Context context, String currentThreadId) {
        super(rendererBuilder, collection);
        this.context = context;
        this.currentThreadId = currentThreadId;
    }

    @Override
    protected void updateRendererExtraValues(ThreadDB content, Renderer<ThreadDB> renderer, int position) {
        if (renderer instanceof ThreadListRenderer) {
            ((ThreadListRenderer) renderer).setCurrentThreadId(currentThreadId);
        }
    }

    @Override
    public void onBindViewHolder(RendererViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final ThreadDB thread = getItem(position);
        holder.itemView.setOnClickListener(v -> openThread(thread));
    }

    private void openThread(ThreadDB thread) {
        if (context == null || thread.get_id().equals(currentThreadId)) {
            return;
        }
        GroupDB group = RealmLogger.getInstance().where(GroupDB.class).equalTo("_id", thread.getGid()).findFirst();
        GroupType groupType = GroupType.fromApiString(group != null ? group.getType() : null);
        context.startActivity(new OpenThreadIntent(context, groupType).withThreadId(thread.get_id()));
    }
}
