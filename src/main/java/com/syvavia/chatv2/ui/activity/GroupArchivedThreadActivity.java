package com.syvavia.chatv2.ui.activity;

import android.os.Bundle;

import com.syvavia.Thread.ArchivedThreadActivity;
import com.syvavia.eko.intent.BaseGroupIntent;
import com.syvavia.eko.intent.OpenArchivedThreadIntent;

/**
 * A group's archived topics as the chat settings open them (GroupArchivedThreadIntent, the group id
 * in com.syvavia.eko.GROUP_ID): the archived topics screen, given that id under its own extra.
 */
public class GroupArchivedThreadActivity extends ArchivedThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setIntent(new OpenArchivedThreadIntent(this).withGroupId(BaseGroupIntent.getGroupId(getIntent())));
        super.onCreate(savedInstanceState);
    }
}
