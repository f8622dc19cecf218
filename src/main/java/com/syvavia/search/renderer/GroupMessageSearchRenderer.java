/*
 * Renders message hits inside one group's search screen, using the v2 layout without the group
 * avatar and name, and highlights only the message text. A tap on a general discussion hit returns
 * the message id to the calling activity and finishes it; other hits open the thread at the
 * message's segment.
 */
package com.syvavia.search.renderer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syvavia.Models.GroupType;
import com.syvavia.Models.ThreadType;
import com.syvavia.eko.R;
import com.syvavia.eko.intent.OpenThreadIntent;
import com.syvavia.search.intent.GroupSearchIntent;
import com.syvavia.search.model.SearchMessageData;
import com.google.common.base.Objects;
import com.google.common.collect.Sets;

import java.util.Set;

public class GroupMessageSearchRenderer extends SearchRenderer {

    /**
     * Used to set the result on and to finish, so it must be the search activity showing these
     * rows.
     */
    private Activity activity;

    public GroupMessageSearchRenderer(String highlightTerms, Activity activity) {
        super(highlightTerms);
        this.activity = activity;
    }


    public Activity getActivity() {
        return activity;
    }

    @Override
    protected void setUpView(View rootView) {
        super.setUpView(rootView);
        groupImageLayout.setVisibility(View.GONE);
        groupName.setVisibility(View.GONE);
    }

    @Override
    @SuppressWarnings("UnstableApiUsage")
    protected Set<Integer> getHighlightTextViews() {
        return Sets.newHashSet(R.id.search_message_data_text_view);
    }

    @Override
    public void onMessageClick() {

        SearchMessageData messageData = getContent();

        Context context = getContext();
        ThreadType type = ThreadType.fromApiString(getContent().getThreadType());
        GroupType groupType = GroupType.fromApiString(getContent().getGroupType());

        if (Objects.equal(type, ThreadType.GENERAL_DISCUSSION)) {

            // The caller reads this id back with GroupSearchIntent.getGetMessageId.
            Intent resultIntent = GroupSearchIntent.setMessageIdForResult(messageData.getMessageId());
            getActivity().setResult(Activity.RESULT_OK, resultIntent);
            getActivity().finish();

        } else {
            // Unlike the base click, this passes the thread segment instead of the group id.
            context.startActivity(
                    new OpenThreadIntent(context, groupType)
                    .withThreadId(messageData.getThreadId())
                    .withMessageSegment(messageData.getMessageThreadSegment())
                    .withMessageId(messageData.getMessageId()));
        }
    }

    @Override
    protected boolean showNewHomePage() {
        return true;
    }
}
