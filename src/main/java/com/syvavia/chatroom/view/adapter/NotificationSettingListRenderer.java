/*
 * Renders one group row in a notification setting list. A click on the row reports its group to
 * the listener supplied at construction. The row shows the group avatar, an icon for the
 * notification type, the group's title and its user count.
 */
package com.syvavia.chatroom.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.Group;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupNotificationType;
import com.syvavia.R;
import com.syvavia.chatroom.view.NotificationSettingList;
import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public class NotificationSettingListRenderer extends BaseRenderer<GroupDB> {
    @BindView(R.id.icon) AvatarView icon;
    @BindView(R.id.title) TextView title;
    @BindView(com.syvavia.eko.R.id.subTitle) TextView subtitle;
    @BindView(com.syvavia.eko.R.id.iconStatus) ImageView iconStatus;
    private final NotificationSettingList.OnClickListener onClickListener;

    NotificationSettingListRenderer(NotificationSettingList.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        return layoutInflater.inflate(com.syvavia.eko.R.layout.item_chat_and_workspace, parent, false);
    }

    @Override
    public void render() {
        // The listener reads getContent at click time, so it reports the group bound at that
        // moment even when the row view is reused.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(getContent());
            }
        });
        icon.withGroup(getContent());

        GroupNotificationType type = getContent().getGroupNotificationType();
        // The status icon is drawn at lower opacity when the type is NONE: 0.26 instead of 0.54.
        if (GroupNotificationType.NONE.equals(type)) {
            iconStatus.setAlpha(0.26f);
        } else {
            iconStatus.setAlpha(0.54f);
        }
        iconStatus.setImageResource(type.getDrawableRes());
        title.setText(new Group(RealmLogger.getInstance(), getContent()).getTitle());
        // The user count is shown as plain digits.
        subtitle.setText(String.valueOf(getContent().getUserCount()));
    }
}
