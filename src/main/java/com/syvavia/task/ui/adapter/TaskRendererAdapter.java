/*
 * Lists tasks through the Renderers library and passes row-specific data into each TaskRenderer
 * before it draws.
 */
package com.syvavia.task.ui.adapter;

import com.syvavia.Models.TaskDB;
import com.syvavia.task.ui.renderer.TaskRenderer;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

public class TaskRendererAdapter extends RVRendererAdapter<TaskDB> {

    private String userId;

    /**
     * userId is fixed for the adapter's lifetime and handed to every TaskRenderer.
     */
    public TaskRendererAdapter(RendererBuilder<TaskDB> rendererBuilder, AdapteeCollection<TaskDB> collection, String userId) {
        super(rendererBuilder, collection);
        this.userId = userId;
    }

    @Override
    protected void updateRendererExtraValues(TaskDB content, Renderer<TaskDB> renderer, int position) {
        super.updateRendererExtraValues(content, renderer, position);

        // Other Renderer types receive only the base extra values. For a TaskRenderer,
        // setupCheckBox runs after its position and user id have been set.
        if(renderer instanceof TaskRenderer) {
            ((TaskRenderer) renderer).setPosition(position);
            ((TaskRenderer) renderer).setUserId(this.userId);
            ((TaskRenderer) renderer).setupCheckBox();
        }

    }

}
