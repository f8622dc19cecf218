/*
 * Adds an unarchive context menu to archived public-group rows, headed by the group's name.
 * Choosing the entry shows a type-specific confirm message through GroupController.unArchiveGroup.
 */
package com.syvavia.recents.renderer;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.syvavia.Models.GroupType;
import com.syvavia.eko.R;
import com.syvavia.recents.model.GroupController;

public class ArchivedPublicGroupRenderer extends PublicGroupRenderer {

    private static final int MENU_UNARCHIVE_GROUP = 4;

    private FragmentManager fragmentManager;

    public ArchivedPublicGroupRenderer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        menu.setHeaderTitle(getContent().getName());
        // Always uses the chat title, unlike the private variant, which switches to a workspace
        // title by group type.
        MenuItem unarchive = menu.add(0, MENU_UNARCHIVE_GROUP, 1, R.string.unarchive_chat_title);
        unarchive.setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == MENU_UNARCHIVE_GROUP) {
            GroupType groupType = GroupType.fromApiString(getContent().getType());
            // The message resource comes from the group's type, parsed from its API string.
            String msg = getContext().getString(groupType.getUnarchiveGroupConfirmTextResId());
            GroupController.unArchiveGroup(fragmentManager, msg, getContent().get_id());
        }
        // Consumes every menu click, whichever item was chosen.
        return true;
    }
}
