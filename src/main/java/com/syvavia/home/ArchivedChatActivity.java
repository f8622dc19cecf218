/*
 * Adds an ArchivedList below the inflated layout's existing content and gives the action bar an up
 * arrow and the archived-chats title.
 */
package com.syvavia.home;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import com.syvavia.chatroom.view.ArchivedList;
import com.syvavia.eko.databinding.ActivitiyArchivedChatBinding;
import com.syvavia.eko.Activities.BaseActivity;

/**
 * The archived chats (OpenArchiveChatIntent, from the settings screen): the toolbar and, below it,
 * the archived chat list.
 */
public class ArchivedChatActivity extends BaseActivity<ActivitiyArchivedChatBinding> {

    @Override
    protected ActivitiyArchivedChatBinding getViewBinding() {
        return ActivitiyArchivedChatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must already hold the inflated layout when super.onCreate returns. In a vertical
        // LinearLayout, a height of 0 with a weight of 1 makes the list fill whatever space the
        // root's other children leave.
        binding.getRoot().addView(new ArchivedList(this),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    @Override
    protected void setupSupportActionBar(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(com.syvavia.eko.R.string.home_archived_chats);
    }
}
