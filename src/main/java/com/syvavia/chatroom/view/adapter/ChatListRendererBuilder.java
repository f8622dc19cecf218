/*
 * Base builder that chooses a renderer class for each chat list group. The constructor takes the
 * subclass's renderer prototypes and appends a footer prototype. getPrototypeClass then returns
 * the footer class for the footer sentinel and a group renderer class for any other row.
 */
package com.syvavia.chatroom.view.adapter;

import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.chatroom.model.Footer;
import com.syvavia.common.renderer.BaseRendererBuilder;
import com.syvavia.recents.renderer.PrivateGroupRenderer;
import com.syvavia.recents.renderer.PublicGroupRenderer;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.pedrogomez.renderers.Renderer;

import java.util.List;

@Deprecated
public abstract class ChatListRendererBuilder extends BaseRendererBuilder<GroupDB> {

    public ChatListRendererBuilder(Renderer<GroupDB>... renderers) {
        setPrototypes(renderers);
    }

    @SafeVarargs
    private final void setPrototypes(Renderer<GroupDB>... renderers) {
        // Copies the varargs into a mutable list so the footer renderer can be appended last.
        List<Renderer<GroupDB>> prototypes = Lists.newArrayList(renderers);
        prototypes.add(new ChatListFooterRenderer());
        setPrototypes(prototypes);
    }

    protected boolean isFooter(GroupDB group) {
        // Objects.equal tolerates null ids; a row counts as the footer when its id matches the
        // Footer singleton's id.
        return Objects.equal(group.get_id(), Footer.getInstance().get_id());
    }

    protected Class getFooterClass() {
        return ChatListFooterRenderer.class;
    }

    @Override protected Class getPrototypeClass(GroupDB content) {
        if (isFooter(content)) {
            return getFooterClass();
        }
        GroupType type = GroupType.fromApiString(content.getType());
        return GroupType.ANNOUNCEMENT.equals(type)
                ? PublicGroupRenderer.class : PrivateGroupRenderer.class;
    }
}
