/*
 * Shows one group member row on top of the workspace member row, adding a capitalized role label,
 * an engagement line and a popup of member actions. render sets the role text and creates the
 * action view before handing off to the parent render. setAction builds the group info and view
 * state for the member, and onContactOptionClick later reads that group info when opening the
 * popup, so setAction must have run first. Each popup choice forwards the member's id, the new
 * role value where relevant, and the displayed name to the inherited listener.
 */
package com.syvavia.chatv2.renderer;

import android.content.Context;
import android.view.View;

import com.syvavia.Group.Users.WorkspaceMembersRenderer;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupUserDB;
import com.syvavia.chatv2.ui.viewstate.AccountGroupInfo;
import com.syvavia.chatv2.ui.viewstate.GroupUserViewState;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.member.enumtype.MemberType;
import com.syvavia.member.view.render.GroupMemberActionView;
import com.syvavia.member.view.render.MemberActionViewListener;

public class GroupMemberRenderer extends WorkspaceMembersRenderer {

    private AccountGroupInfo accountGroupInfo;
    private GroupUserViewState groupUserViewState;
    private GroupMemberActionView memberActionView;

    /**
     * Picks one of three texts, and only when the group shows engagement. A member who has logged
     * in with a positive lastActivity gets a formatted last-viewed time. One who has logged in
     * with zero or a negative value gets never-viewed, and one who never logged in gets
     * never-logged. A hidden engagement line is INVISIBLE rather than GONE, so it still keeps its
     * space in the row.
     */
    @Override
    public void setLastActivity(long lastActivity, boolean hasLoggedInOnce) {
        if (groupDB.getShowEngagement()) {
            Context context = getContext();
            if (hasLoggedInOnce) {
                if (lastActivity > 0) {
                    activity.setText(context.getString(R.string.chat_settings_engagement_last_viewed, DateFormatter.getFormattedLastSeen(context, lastActivity)));
                } else {
                    activity.setText(context.getString(R.string.chat_settings_engagement_never_viewed));
                }
            } else {
                activity.setText(context.getString(R.string.chat_settings_engagement_never_logged));
            }
            activity.setVisibility(View.VISIBLE);
        } else {
            activity.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void render() {
        role.setText(MemberType.Companion.capitalize(getContent().getRole()));

        // The action view is created on every render, before the parent render runs, so it exists
        // when an option click arrives.
        memberActionView = new GroupMemberActionView(action);
        super.render();
    }

    @Override
    protected void setAction(GroupDB groupDB) {
        final GroupUserDB currentUser = getContent();

        // A fresh group info keyed by the group's id is built on each call; its group type is what
        // the popup receives.
        accountGroupInfo = new AccountGroupInfo(groupDB.get_id());

        groupUserViewState = new GroupUserViewState(accountGroupInfo);
        groupUserViewState.render(currentUser, role, action);
    }

    @Override
    public void onContactOptionClick() {
        // The popup gets the role label's current text, which is the capitalized value set in
        // render, not the raw stored role.
        memberActionView.renderPopupMenu(getContext(), accountGroupInfo.getGroupType(), role.getText().toString(), new MemberActionViewListener() {

            @Override
            public void removeFromGroup() {
                listener.onRemoveFromGroup(getContent().get_id(), name.getText());
            }

            @Override
            public void removeModerator(MemberType newType) {
                listener.onRemoveAsModerator(getContent().get_id(), newType.getValue(), name.getText());
            }

            @Override
            public void makeModerator(MemberType newType) {
                listener.onMakeAsModerator(getContent().get_id(), newType.getValue(), name.getText());
            }
        });
    }
}
