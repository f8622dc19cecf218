/*
 * Chooses how each task row is drawn. Tasks the current user owns get OwnerTaskRenderer and the
 * rest get AssigneeTaskRenderer. On the assigned-to-me tab every row uses AssigneeTaskRenderer.
 * Both prototypes share one listener.
 */
package com.syvavia.task.ui.adapter;

import android.view.View;

import butterknife.BindView;

import com.syvavia.Models.TaskDB;
import com.syvavia.common.renderer.BaseRendererBuilder;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.R;
import com.syvavia.task.ui.renderer.AssigneeTaskRenderer;
import com.syvavia.task.ui.renderer.OwnerTaskRenderer;
import com.syvavia.task.ui.renderer.TaskRenderer;
import com.google.common.base.Objects;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TaskRendererBuilder extends BaseRendererBuilder<TaskDB> {

    /**
     * Read once when the builder is created, so a later change of user needs a new builder.
     */
    private final String userId = EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId();
    private final boolean isAssignedToMeTab;

    @BindView(R.id.task_card_container)
    View cardContainer;

    public TaskRendererBuilder(boolean isAssignedToMeTab, TaskRenderer.TaskRendererListener listener) {
        this.isAssignedToMeTab = isAssignedToMeTab;
        List<Renderer<TaskDB>> prototypes = new ArrayList<>();
        prototypes.add(new AssigneeTaskRenderer(listener));
        prototypes.add(new OwnerTaskRenderer(listener));

        // getPrototypeClass must return a class that is present in this list.
        setPrototypes(prototypes);
    }

    @Override
    protected RendererViewHolder buildRendererViewHolder() {
        return super.buildRendererViewHolder();
    }

    @Override
    protected Class getPrototypeClass(TaskDB content) {
        // Example: an owner id equal to mine with isAssignedToMeTab false gives OwnerTaskRenderer,
        // while the same task on the assigned-to-me tab gives AssigneeTaskRenderer.
        return Objects.equal(content.getOwnerId(), userId) && !isAssignedToMeTab
                ? OwnerTaskRenderer.class
                : AssigneeTaskRenderer.class;
    }
}
