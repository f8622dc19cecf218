package com.syvavia.chatv2.ui.adapter;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.syvavia.Models.ThreadDB;
import com.syvavia.chatv2.model.MediaType;
import com.syvavia.chatv2.ui.fragment.MediaFragment;
import com.syvavia.chatv2.ui.renderer.ThreadInfoRenderer;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.pedrogomez.renderers.RendererViewHolder;

/**
 * The topics of the media screen's topic picker (ThreadInfoListDialogFragment): each row counts
 * the topic's media of one type; a tap hands the topic's id to the picker's target fragment, as
 * the picker's "all topics" row hands the whole group.
 */
public class ThreadInfoAdapter extends RVRendererAdapter<ThreadDB> {

    private final Fragment fragment;
    private final String currentThreadId;
    private final MediaType mediaType;

    public ThreadInfoAdapter(Fragment fragment, RendererBuilder<ThreadDB> rendererBuilder,
                             AdapteeCollection<ThreadDB> collection, String currentThreadId, MediaType mediaType) {
        super(rendererBuilder, collection);
        this.fragment = fragment;
        this.currentThreadId = currentThreadId;
        this.mediaType = mediaType;
    }

    @Override
    protected void updateRendererExtraValues(ThreadDB content, Renderer<ThreadDB> renderer, int position) {
        if (renderer instanceof ThreadInfoRenderer) {
            ((ThreadInfoRenderer) renderer).setCurrentThreadId(currentThreadId);
            ((ThreadInfoRenderer) renderer).setMediaType(mediaType);
        }
    }

    @Override
    public void onBindViewHolder(RendererViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final String threadId = getItem(position).get_id();
        holder.itemView.setOnClickListener(v -> select(threadId));
    }

    private void select(String threadId) {
        Fragment target = fragment.getTargetFragment();
        if (target != null) {
            Intent data = new Intent().putExtra("com.syvavia.eko.THREAD_ID", threadId);
            target.onActivityResult(MediaFragment.THREAD_LIST_REQUEST_CODE, Activity.RESULT_OK, data);
        }
    }
}
