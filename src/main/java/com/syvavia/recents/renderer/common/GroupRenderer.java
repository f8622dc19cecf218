package com.syvavia.recents.renderer.common;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import com.syvavia.Models.GroupDB;
import com.syvavia.Models.Message;
import com.syvavia.Models.Thread;
import com.syvavia.common.renderer.BaseRenderer;

/**
 * A chat list row of a group; the rows of the kinds of group extend it with their own views. A
 * long press opens the row's context menu, which holds the items that a kind of row adds (none
 * here).
 */
public abstract class GroupRenderer extends BaseRenderer<GroupDB>
        implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {

    @Override
    protected void hookListeners(View rootView) {
        rootView.setOnCreateContextMenuListener(this);
    }

    /**
     * Nothing of the group is shown by the base row; the kinds of row draw their own views (and
     * call this first), and the footer row draws nothing.
     */
    @Override
    public void render() {
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**
     * The thread's name; empty without a thread.
     */
    protected String getThreadName(Thread thread) {
        return thread != null && thread.db != null && thread.db.getName() != null ? thread.db.getName() : "";
    }

    /**
     * The list preview of the thread's last stored message; empty without a thread or message.
     */
    protected CharSequence getMessage(Thread thread) {
        Message lastMessage = thread != null ? thread.getLastMessage() : null;
        if (lastMessage == null) {
            return "";
        }
        return com.syvavia.thread_.model.Message.getPreviewContent(lastMessage.db);
    }
}
