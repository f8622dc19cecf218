/*
 * Supplies the row renderers for the members list. Two prototypes are registered, and the group
 * type given at construction picks one of them. The choice ignores the row content, so every row
 * of a group uses the same renderer. Each new view holder's renderer gets the shared member
 * listener, whichever of the two types it is. That listener links row actions back to the
 * confirmation dialogs.
 */
package com.syvavia.Group.Users;

import com.syvavia.Models.GroupType;
import com.syvavia.Models.GroupUserDB;
import com.syvavia.chatv2.renderer.GroupMemberRenderer;
import com.syvavia.common.renderer.BaseRendererBuilder;
import com.google.common.base.Objects;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WorkspaceMembersRendererBuilder extends BaseRendererBuilder<GroupUserDB> {
    private WorkspaceMembersFragment.WorkspaceMembersListener listener;
    private GroupType groupType;

    public WorkspaceMembersRendererBuilder(WorkspaceMembersFragment.WorkspaceMembersListener listener, GroupType groupType) {
        this.listener = listener;
        this.groupType = groupType;
        List<Renderer<GroupUserDB>> prototypes = new ArrayList<>();
        prototypes.add(new WorkspaceMembersRenderer());
        prototypes.add(new GroupMemberRenderer());
        setPrototypes(prototypes);
    }

    @Override protected RendererViewHolder buildRendererViewHolder() {
        RendererViewHolder rendererViewHolder = super.buildRendererViewHolder();

        if (rendererViewHolder.getRenderer() instanceof GroupMemberRenderer) {
            ((GroupMemberRenderer) rendererViewHolder.getRenderer()).setWorkspaceMembersListener(listener);
        } else if (rendererViewHolder.getRenderer() instanceof WorkspaceMembersRenderer) {
            ((WorkspaceMembersRenderer) rendererViewHolder.getRenderer()).setWorkspaceMembersListener(listener);
        }

        return rendererViewHolder;
    }

    /**
     * GROUP_V2 groups use GroupMemberRenderer. Every other type, including null, uses
     * WorkspaceMembersRenderer.
     */
    @Override protected Class getPrototypeClass(GroupUserDB content) {
        return Objects.equal(GroupType.GROUP_V2, groupType) ? GroupMemberRenderer.class :
            WorkspaceMembersRenderer.class;
    }
}
