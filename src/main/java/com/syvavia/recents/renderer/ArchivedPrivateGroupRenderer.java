/*
 * Gives archived private-group rows a context menu with a single unarchive entry, reusing all row
 * rendering from PrivateGroupRenderer. Choosing the entry builds a confirm message from the group
 * type and passes it to GroupController.unArchiveGroup, which performs the unarchive and the
 * finish broadcast.
 */
package com.syvavia.recents.renderer;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.syvavia.Models.GroupType;
import com.syvavia.eko.R;
import com.syvavia.recents.model.GroupController;

public class ArchivedPrivateGroupRenderer extends PrivateGroupRenderer {

    /**
     * Item id added in onCreateContextMenu and matched again in onMenuItemClick.
     */
    private static final int MENU_UNARCHIVE_GROUP = 4;

    /**
     * Hosts the confirm dialog that unArchiveGroup shows.
     */
    private FragmentManager fragmentManager;

    public ArchivedPrivateGroupRenderer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        GroupType groupType = GroupType.fromApiString(getContent().getType());
        boolean isFastChat = GroupType.FAST_CHAT_GROUP_TYPES.contains(groupType);
        boolean isWorkspace = GroupType.WORKSPACE_GROUP_TYPES.contains(groupType);

        // Uses the workspace title only for a type that is a workspace type but not a fast-chat
        // type. A type in both sets, or in neither, gets the chat title.
        MenuItem unarchive = menu.add(0, MENU_UNARCHIVE_GROUP, 1,
                isFastChat || !isWorkspace ? R.string.unarchive_chat_title : R.string.unarchive_workspace_title);
        unarchive.setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == MENU_UNARCHIVE_GROUP) {
            GroupType groupType = GroupType.fromApiString(getContent().getType());
            String msg = getContext().getString(groupType.getUnarchiveGroupConfirmTextResId());
            // Confirmation text depends on the group type. The group's id is what gets unarchived
            // once the user accepts.
            GroupController.unArchiveGroup(fragmentManager, msg, getContent().get_id());
        }
        // Returns true for every item, so the click is always consumed, even for ids other than
        // unarchive.
        return true;
    }
}
