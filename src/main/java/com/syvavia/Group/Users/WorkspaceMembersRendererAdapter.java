/*
 * Adapts the member collection to a RecyclerView through renderers. The item count comes straight
 * from the collection, so placeholder and footer rows are counted. Before each bind, every row
 * renderer receives the group snapshot given at construction.
 */
package com.syvavia.Group.Users;

import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupUserDB;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

public class WorkspaceMembersRendererAdapter extends RVRendererAdapter<GroupUserDB> {
    private final GroupDB groupDB;

    public WorkspaceMembersRendererAdapter(RendererBuilder<GroupUserDB> rendererBuilder, AdapteeCollection<GroupUserDB> collection, GroupDB groupDB) {
        super(rendererBuilder, collection);
        this.groupDB = groupDB;
    }

    @Override
    public GroupUserDB getItem(int position) {
        return super.getItem(position);
    }

    @Override public int getItemCount() {
        return getCollection().size();
    }

    /**
     * Casts the renderer to WorkspaceMembersRenderer to pass it the group.
     */
    @Override protected void updateRendererExtraValues(GroupUserDB content, Renderer<GroupUserDB> renderer, int position) {
        super.updateRendererExtraValues(content, renderer, position);
        ((WorkspaceMembersRenderer) renderer).setExtraValues(groupDB);
    }


}
