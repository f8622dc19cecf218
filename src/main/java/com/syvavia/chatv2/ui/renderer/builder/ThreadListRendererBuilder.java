/*
 * Supplies the renderer for ThreadDB list items. The constructor registers one ThreadListRenderer
 * prototype, and getPrototypeClass always maps an item to that same class, so every thread is
 * drawn by ThreadListRenderer.
 */
package com.syvavia.chatv2.ui.renderer.builder;

import com.syvavia.Models.ThreadDB;
import com.syvavia.chatv2.ui.renderer.ThreadListRenderer;
import com.syvavia.common.renderer.BaseRendererBuilder;
import com.pedrogomez.renderers.RendererViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ThreadListRendererBuilder extends BaseRendererBuilder<ThreadDB> {

    public ThreadListRendererBuilder() {
        List prototypeList = new ArrayList<>();
        prototypeList.add(new ThreadListRenderer());
        setPrototypes(prototypeList);
    }

    @Override
    protected Class getPrototypeClass(ThreadDB content) {
        // The content is ignored. Any new prototype added in the constructor would never be chosen
        // unless this method picks it.
        return ThreadListRenderer.class;
    }

    @Override
    protected RendererViewHolder buildRendererViewHolder() {
        return super.buildRendererViewHolder();
    }
}
