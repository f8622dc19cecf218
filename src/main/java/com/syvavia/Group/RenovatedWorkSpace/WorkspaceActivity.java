/*
 * Reads the group id once in onCreate, builds a two-tab pager over the topic list and members
 * fragments, and wires the ScrollableLayout to ask the shown tab whether it can scroll and to hand
 * it leftover flings. The header's height, taken on every layout, sets how far the layout scrolls
 * before the tab takes over. Each onResume looks the group up in the realm opened in onCreate and
 * fills the toolbar, cover, welcome view, notification icon and engagement bar; the realm is
 * closed in onDestroy. The click methods open settings, topic creation and member adding for the
 * same group id.
 */
package com.syvavia.Group.RenovatedWorkSpace;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.bumptech.glide.Glide;
import com.syvavia.App.RealmLogger;
import com.syvavia.Group.CreateTopicActivity;
import com.syvavia.Group.Threads.WorkspaceThreadListFragment;
import com.syvavia.Group.Users.WorkspaceMembersFragment;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupNotificationType;
import com.syvavia.Models.GroupType;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.eko.databinding.ActivityRenovatedWorkspaceBinding;
import com.syvavia.eko.intent.ChatSettingsIntent;
import com.syvavia.eko.intent.GroupMemberIntent;
import com.syvavia.eko.views.ColoredToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import ru.noties.scrollable.ScrollableLayout;

/**
 * A workspace (a group that is not a fast chat: notifications, search results and the chat list
 * open it with the group's id in com.syvavia.eko.GROUP_ID): its cover photo and engagement above
 * two tabs, its topics and its members. The header scrolls away before the shown tab scrolls; the
 * buttons create a topic and add members, and a tap on the header opens the workspace's settings.
 */
public class WorkspaceActivity extends BaseActivity<ActivityRenovatedWorkspaceBinding> {

    /**
     * The intents that open this screen carry the group id under this key, and didClickCreateTopic
     * passes it on under the same key.
     */
    private static final String EXTRA_GROUP_ID = "com.syvavia.eko.GROUP_ID";

    ScrollableLayout mScrollableLayout;
    PagerSlidingTabStrip tabs;
    View header;
    View welcomeLayout;
    ViewPager viewPager;
    ColoredToolbar toolbar;
    ImageView iconNotiStatus;
    ImageView coverPhoto;
    FloatingActionButton createTopicButton;
    FloatingActionButton addMemberButton;
    ProgressBar coverPhotoProgressBar;
    View addCoverPhotoView;
    ImageView editCircleIcon;
    LinearLayout progressContainer;
    ProgressBar progressResult;

    private String groupId;
    private Realm realm;
    private WorkspacePagerAdapter adapter;

    @Override
    protected int getActivityLayoutRes() {
        return R.layout.activity_renovated_workspace;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra(EXTRA_GROUP_ID);
        // Stays open from onCreate until onDestroy; renderGroup and didClickCoverPhoto query it.
        realm = RealmLogger.getInstance();
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());

        // The list order is the tab order: topics at position 0, members at position 1.
        List<WSBaseFragment> fragments = new ArrayList<>();
        fragments.add(WorkspaceThreadListFragment.newInstance(groupId));
        fragments.add(WorkspaceMembersFragment.newInstance(groupId));
        adapter = new WorkspacePagerAdapter(getSupportFragmentManager(), getResources(), fragments);
        viewPager.setAdapter(adapter);
        tabs.setViewPager(viewPager);

        // Dragging the tab strip also moves the scrollable header.
        mScrollableLayout.setDraggableView(tabs);
        mScrollableLayout.setCanScrollVerticallyDelegate(
            direction -> adapter.canScrollVertically(viewPager.getCurrentItem(), direction));
        mScrollableLayout.setOnFlingOverListener(
            (y, duration) -> adapter.getItem(viewPager.getCurrentItem()).onFlingOver(y, duration));
        // The maximum scroll equals the header's height, so the header can scroll fully away; it
        // is recomputed on every layout of the header.
        header.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
            mScrollableLayout.setMaxScrollY(bottom - top));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Looked up again on every resume, so changes made on screens opened from here show when
        // they return.
        renderGroup(realm.where(GroupDB.class).equalTo("_id", groupId).findFirst());
    }

    private void renderGroup(GroupDB group) {
        // With no stored group the views stay as the layout left them.
        if (group == null) {
            return;
        }
        toolbar.setTitle(group.getName());
        // A null or empty picture counts as none and shows the add-cover view instead of loading
        // an image.
        boolean hasPicture = group.getPicture() != null && !group.getPicture().isEmpty();
        addCoverPhotoView.setVisibility(hasPicture ? View.GONE : View.VISIBLE);
        // The welcome view shows only while the group has no threads.
        welcomeLayout.setVisibility(group.getThreadCount() == 0 ? View.VISIBLE : View.GONE);
        coverPhotoProgressBar.setVisibility(View.GONE);
        if (hasPicture) {
            Glide.with(this).load(ImageUtil.getImageUrlFromId(group.getPicture())).into(coverPhoto);
        }

        GroupNotificationType notificationType = group.getGroupNotificationType();
        // Every setting other than ALL shows its own icon; ALL hides the icon.
        if (!GroupNotificationType.ALL.equals(notificationType)) {
            iconNotiStatus.setImageResource(notificationType.getDrawableRes());
            iconNotiStatus.setVisibility(View.VISIBLE);
        } else {
            iconNotiStatus.setVisibility(View.GONE);
        }

        // The engagement bar shows the share of members active this week, when the group shows it.
        progressContainer.setVisibility(group.getShowEngagement() ? View.VISIBLE : View.GONE);
        // The percent is scaled by 100 and rounded: 0.456 gives 46.
        progressResult.setProgress(Math.round(group.getEngagementPercent() * 100));
    }

    public void didClickCoverPhoto() {
        // Queried fresh at tap time, so the group's current type picks which settings screen
        // opens.
        GroupDB group = realm.where(GroupDB.class).equalTo("_id", groupId).findFirst();
        if (group == null) {
            return;
        }
        startActivity(new ChatSettingsIntent(this, GroupType.fromApiString(group.getType())).setGroupId(groupId));
    }

    public void didClickCreateTopic() {
        Intent intent = new Intent(this, CreateTopicActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        startActivity(intent);
    }

    public void didClickAddMember() {
        GroupMemberIntent intent = new GroupMemberIntent(this);
        intent.setGroupId(groupId);
        // Member management is allowed on the screen this opens.
        startActivity(intent.setCanManageMember(true));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the realm opened in onCreate, after the superclass has finished.
        RealmLogger.close(realm);
    }
}
