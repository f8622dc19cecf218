/*
 * Draws one group row on the home list from the current GroupDB content. Views are bound by
 * ButterKnife annotations to the home_group layout. render calls the base renderer first, then
 * fills the avatar, time, title and last-message text, badges, active-call icon, notification
 * icon, type icon and engagement area in turn. Most choices branch on the GroupType parsed from
 * the group's type string. The active-call icon is driven by a live stream tied to the root view's
 * lifecycle.
 */
package com.syvavia.recents.renderer;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.Group;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupNotificationType;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.ThreadType;
import com.syvavia.common.voip.EkoVoip;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.CustomNetworkAssetCreator;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.Utils.Font;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.recents.renderer.common.GroupRenderer;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.google.common.base.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PrivateGroupRenderer extends GroupRenderer {

    /**
     * Avatar view bound from a different R class than most fields; renderAvatar fills it from the
     * group.
     */
    @BindView(com.ekocustom.ascender.R.id.avatar)
    public AvatarView avatar;

    @BindView(com.syvavia.R.id.title)
    public TextView groupName;

    /**
     * Shows the last thread's name, the fixed unlock label, or nothing, depending on the group
     * type.
     */
    @BindView(R.id.contentLabel)
    public TextView topicName;//Thread Name

    @BindView(R.id.lastMessage)
    public TextView message;

    @BindView(com.syvavia.R.id.time)
    public TextView time;

    @BindView(R.id.progressResult)
    public ProgressBar engagement;

    @BindView(R.id.progress_container)
    public LinearLayout engagementContainer;

    /**
     * Unread badge; its visibility also decides whether the pin indicator can show.
     */
    @BindView(R.id.statusIndicator)
    public TextView unreadCount;

    @BindView(R.id.mentionIndicator)
    public TextView mentionCount;

    @BindView(R.id.pinIndicatior)
    public ImageView pinIndicator;

    @BindView(R.id.active_call_icon)
    public ImageView activeCallIcon;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.home_group, container, false);
    }

    @BindView(R.id.iconNotiStatus)
    public ImageView notificationIcon;

    @BindView(R.id.avatar_icon)
    public ImageView groupIcon;

    /**
     * The base render runs first so the bound views and content are in place. The pin check in
     * renderUnreadCount must run after the badge visibility is set, which happens inside the same
     * method.
     */
    @Override
    public void render() {
        super.render();
        final GroupDB groupDB = getContent();
        renderAvatar(groupDB);
        renderTime(groupDB);
        renderContents(groupDB);
        renderUnreadCount(groupDB);
        renderVoipIcon(groupDB);
        renderNotificationIcon(groupDB);
        renderGroupIcon(groupDB);
        renderEngagement(groupDB);
    }

    private void renderAvatar(GroupDB group) {
        avatar.withGroup(group);
    }

    private void renderTime(GroupDB group) {
        time.setTypeface(Font.RobotoLight(getContext()));
        time.setText(DateFormatter.HomeViewDateFormat(group.getLastActivity()));
    }

    /**
     * The title and message come from a Group wrapper around the row, and the last thread supplies
     * the topic text. When there is no last thread, threadType falls back to UNKNOWN and
     * threadName is null.
     */
    private void renderContents(GroupDB group) {
        Group g = new Group(RealmLogger.getInstance(), group);
        GroupType groupType = GroupType.fromApiString(group.getType());
        final com.syvavia.Models.Thread lastMessage = g.getLastThread();

        final ThreadType threadType;
        if (lastMessage != null)
            threadType = ThreadType.fromApiString(lastMessage.db.getType());
        else
            threadType = ThreadType.UNKNOWN;

        final String threadName = (lastMessage != null? lastMessage.db.getName() : null);
        final String unlockTrendingTopic = getContext().getString(R.string.unlock_home_trending_topic);

        groupName.setText(new Group(RealmLogger.getInstance(), group).getTitle());
        message.setText(getMessage(lastMessage));

        // Fast-chat rows hide the topic unless the type is also a new-chat type, the last thread
        // is not the general discussion, and it has a name. For example, a new-chat group whose
        // last thread is a named non-general thread shows that name.
        if (GroupType.FAST_CHAT_GROUP_TYPES.contains(groupType)) {
            if (!GroupType.NEW_CHAT_GROUP_TYPES.contains(groupType) ||
                    Objects.equal(threadType, ThreadType.GENERAL_DISCUSSION) ||
                    threadName == null) {
                topicName.setText("");
                topicName.setVisibility(View.GONE);
            } else {
                topicName.setText(threadName);
                topicName.setVisibility(View.VISIBLE);
            }
        } else if (GroupType.UNLOCK_GROUP_TYPES.contains(groupType)) {
            topicName.setText(unlockTrendingTopic);
            topicName.setVisibility(View.VISIBLE);
            message.setText(getThreadName(lastMessage));
        } else {
            topicName.setText(getThreadName(lastMessage));
            topicName.setVisibility(View.VISIBLE);
        }
    }

    private void renderUnreadCount(GroupDB group) {
        // An UNLOCK group shows a textless mini badge whenever anything is unread, and never a
        // mention marker.
        if (GroupType.UNLOCK.equals(GroupType.fromApiString(group.getType()))) {
            unreadCount.setText("");
            unreadCount.setVisibility(group.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            mentionCount.setVisibility(View.GONE);
            Utilities.setMiniBadgeColor(getContext(), unreadCount);
        } else {
            // The count is capped for display: 42 shows "42", and 150 shows "99+".
            String unreadCountText = (group.getUnreadCount() > 99 ? "99+" : String.valueOf(group.getUnreadCount()));
            unreadCount.setText(unreadCountText);
            unreadCount.setVisibility(group.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            // The mention marker needs both unread messages and at least one mention.
            mentionCount.setVisibility(group.getUnreadCount() > 0 && group.getMentionCount() > 0 ? View.VISIBLE : View.GONE);
            Utilities.setBadgeColor(getContext(), unreadCount);
        }
        // Reads the visibility chosen just above. The pin shows only when no unread badge is
        // shown, the group is pinned, and the group is not archived.
        pinIndicator.setVisibility(
                unreadCount.getVisibility() == View.GONE && group.isPinned() && !group.getArchived() ?
                        View.VISIBLE : View.GONE);
    }

    /**
     * Maps each emission of active call ids on the io scheduler to whether this group's id is
     * among them, then toggles the icon on the main thread. Each call to render starts another
     * subscription, and each one ends only with the root view's lifecycle.
     */
    private void renderVoipIcon(GroupDB group) {
        final String threadId = group.get_id();
        EkoVoip.getActiveCalls()
                .observeOn(Schedulers.io())
                .map(threadIds -> threadIds.contains(threadId))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(showActiveCall -> activeCallIcon.setVisibility(showActiveCall ? View.VISIBLE : View.GONE))
                .compose(FlowableExtension.untilLifecycleEnd(getRootView()))
                .subscribe();
    }

    protected void renderNotificationIcon(GroupDB group) {
        // The icon appears only for a non-default setting (not ALL) on a group that is not UNLOCK,
        // and uses the drawable of that notification type.
        if (!GroupNotificationType.ALL.equals(group.getGroupNotificationType()) && !GroupType.UNLOCK.equals(GroupType.fromApiString(group.getType()))) {
            int drawableRes = group.getGroupNotificationType().getDrawableRes();
            notificationIcon.setImageResource(drawableRes);
            notificationIcon.setVisibility(View.VISIBLE);
            notificationIcon.setAlpha(0.54f); // 54% alpha
        } else {
            notificationIcon.setVisibility(View.GONE);
        }
    }


    protected void renderGroupIcon(GroupDB group) {
        GroupType type = GroupType.fromApiString(group.getType());
        int iconResId = type.getMenuIconResId();
        Drawable background = CustomNetworkAssetCreator.GenerateOval(type.getGroupBackground());
        // Visible for UNLOCK groups, or when the type parsed through GroupType.parse is in
        // WORKSPACE_GROUPS. The icon and oval background are set either way.
        boolean visible = Objects.equal(type, GroupType.UNLOCK) || GroupType.WORKSPACE_GROUPS.contains(GroupType.parse(group.getType()));
        groupIcon.setImageResource(iconResId);
        groupIcon.setBackground(background);
        groupIcon.setVisibility(
                visible ? View.VISIBLE :
                        View.GONE);
    }


    /**
     * INVISIBLE rather than GONE, so the engagement area still takes up its space in the row
     * layout.
     */
    protected void renderEngagement(GroupDB group) {
        engagementContainer.setVisibility(View.INVISIBLE);
    }
}
