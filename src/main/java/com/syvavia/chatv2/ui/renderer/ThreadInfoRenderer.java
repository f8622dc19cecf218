/*
 * A topic row for the media screen's topic picker, built on BaseRenderer, which inflates the row
 * layout and supplies the ThreadDB. render binds the topic's name, a count in parentheses and the
 * selection mark. The holder must set currentThreadId and mediaType before rendering. count reads
 * the number through mediaType's unpack strategy on the topic's MediaInfoDB.
 */
package com.syvavia.chatv2.ui.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvavia.Models.ThreadDB;
import com.syvavia.chatv2.model.MediaInfoDB;
import com.syvavia.chatv2.model.MediaType;
import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ViewThreadWithCountListItemBinding;

/**
 * A topic row of the media screen's topic picker (view_thread_with_count_list_item): the topic's
 * name and how many media or files it holds; the mark shows the topic whose media are shown now.
 */
public class ThreadInfoRenderer extends BaseRenderer<ThreadDB> {

    private String currentThreadId;
    private MediaType mediaType;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.view_thread_with_count_list_item, parent, false);
    }

    public void setCurrentThreadId(String currentThreadId) {
        this.currentThreadId = currentThreadId;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public void render() {
        ThreadDB thread = getContent();
        ViewThreadWithCountListItemBinding binding = ViewThreadWithCountListItemBinding.bind(getRootView());
        binding.topicItemNameTextview.setText(thread.getName());
        // Shows "(0)" when the topic has no media info, when no media type is set yet, or when the
        // strategy throws.
        binding.topicItemCountTextview.setText("(" + count(thread.getMediaInfo()) + ")");
        // The comparison starts from the topic's id, so a null currentThreadId simply leaves the
        // mark hidden.
        binding.topicSelectImageview.setVisibility(thread.get_id().equals(currentThreadId) ? View.VISIBLE : View.GONE);
    }

    private int count(MediaInfoDB mediaInfo) {
        if (mediaInfo == null || mediaType == null) {
            return 0;
        }
        try {
            // The media type's strategy picks which count is read out of the topic's media info.
            return mediaType.getDataUnpackStrategy().apply(mediaInfo);
        } catch (Exception e) {
            return 0;
        }
    }
}
