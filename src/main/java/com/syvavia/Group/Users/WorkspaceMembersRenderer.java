/*
 * Binds one member row. A footer row keeps its space but hides the contact layout. A placeholder
 * row shows preview backgrounds with transparent text and no avatar. A real member row shows name,
 * position, avatar, an engagement bar and a last-activity line. setUpView reads the stored account
 * once per renderer to get the user's own id and network-admin flag, which decide whether the
 * manage button appears. groupDB has to be set through setExtraValues before render, because the
 * engagement, activity and action code all read it.
 */
package com.syvavia.Group.Users;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.Models.AccountDB;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.GroupUserDB;
import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.common.view.PopupMenus;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.domain.account.AccountObjectUC;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.network.s.RxSocketTimer;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.recents.model.GroupUser;
import com.google.common.base.Objects;

import org.joda.time.DateTime;

public class WorkspaceMembersRenderer extends BaseRenderer<GroupUserDB> {

    @BindView(R.id.contact_layout) protected LinearLayout contact;
    @BindView(R.id.engagement) protected ProgressBar engagement;
    @BindView(com.ekocustom.ascender.R.id.avatar) protected AvatarView avatar;
    @BindView(R.id.name) protected TextView name;
    @BindView(com.syvavia.R.id.title) protected TextView title;
    @BindView(R.id.last_activity) protected TextView activity;
    protected @BindView(R.id.contact_action_image_view) ImageView action;
    @BindView(R.id.member_type) protected TextView role;

    /**
     * Set by the adapter before each bind.
     */
    protected GroupDB groupDB;
    protected WorkspaceMembersFragment.WorkspaceMembersListener listener;

    private String myUserId;
    private boolean amIAdmin;
    /**
     * The three colours are read once in setUpView and reused for every bind.
     */
    private int primaryTextColor;
    private int secondaryTextColor;
    private int proxyColor;

    @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.view_workspace_member, parent, false);
    }

    @Override protected void setUpView(View rootView) {
        super.setUpView(rootView);
        Context context = rootView.getContext();
        primaryTextColor = ContextCompat.getColor(context, R.color.primary_text);
        secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text);
        proxyColor = ContextCompat.getColor(context, R.color.transparent);
        // Reads the first stored account synchronously. Its uid and network-admin flag are kept
        // for setAction.
        AccountDB account = new AccountObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl())).execute(AccountDBGetter.with().first());
        myUserId = account.getUid();
        amIAdmin = account.getUser().isNetworkAdmin();
    }

    @Override public void render() {
        GroupUserDB user = getContent();
        if (GroupUser.isFooter(user)) {
            // INVISIBLE rather than GONE, so the footer row keeps its height.
            contact.setVisibility(View.INVISIBLE);
        } else {
            contact.setVisibility(View.VISIBLE);
            if (GroupUser.isProxy(user)) {
                // Transparent text over the preview background makes the row look like a
                // placeholder, while the text beneath is still set.
                name.setBackgroundResource(R.drawable.bg_contact_preview);
                name.setTextColor(proxyColor);

                title.setBackgroundResource(R.drawable.bg_contact_preview);
                title.setTextColor(proxyColor);

                activity.setBackgroundResource(R.drawable.bg_contact_preview);
                activity.setTextColor(proxyColor);
                avatar.withContact(null);
            } else {
                // Resource 0 clears the background. A recycled view may still carry the
                // placeholder background from an earlier bind.
                name.setBackgroundResource(0);
                name.setTextColor(primaryTextColor);

                title.setBackgroundResource(0);
                title.setTextColor(secondaryTextColor);

                activity.setBackgroundResource(0);
                activity.setTextColor(primaryTextColor);
                avatar.withContact(user);
            }
            // Engagement, text and action run for placeholder rows too. setAction hides the button
            // for them.
            setEngagement(user.getLastActivity(), user.isHasLoggedInOnce());
            name.setText(user.getName(Contacts.getNameSettings()));
            title.setText(user.getPosition());
            setLastActivity(user.getLastActivity(), user.isHasLoggedInOnce());
            setAction(groupDB);
        }
    }

    void setExtraValues(GroupDB groupDB) {
        this.groupDB = groupDB;
    }

    /**
     * The button shows only when all three conditions hold: the user may manage the group, the row
     * is a real member, and the row is not the user's own. For example, a group manager looking at
     * their own row sees no button.
     */
    protected void setAction(final GroupDB group) {
        GroupUserDB user = getContent();

        // SHOW "MORE" MENU BUTTON ONLY IF IS NOT ME OR A DUMMY RECORD
        boolean isProxyOrDummy = GroupUser.isProxy(user) || GroupUser.isFooter(user);
        boolean isBadgeVisible = !isProxyOrDummy;

        // USER MUST BE ALLOWED TO MANAGE THE GROUP AND THE MEMBER SHOULDN'T BE ME
        boolean isNotMe = !Objects.equal(myUserId, user.get_id());
        boolean allowManageGroup = GroupType.isAllowManageGroup(group, myUserId, amIAdmin);

        int visibility = allowManageGroup && isBadgeVisible && isNotMe ? View.VISIBLE : View.INVISIBLE;
        action.setVisibility(visibility);
    }

    /**
     * Does nothing visible when the group hides engagement. Otherwise it picks one of three texts.
     * A user who never logged in gets "never logged". A user with no positive activity time gets
     * "never viewed". Everyone else gets the formatted last-seen time.
     */
    public void setLastActivity(long lastActivity, boolean hasLoggedInOnce) {
        if (groupDB.getShowEngagement()) {
            Context context = getContext();
            if (hasLoggedInOnce) {
                if (lastActivity > 0) {
                    activity.setText(context.getString(R.string.last_viewed,
                        DateFormatter.getFormattedLastSeen(context, lastActivity)));
                } else {
                    activity.setText(context.getString(R.string.never_viewed));
                }
            } else {
                activity.setText(context.getString(R.string.never_logged));
            }
            activity.setVisibility(View.VISIBLE);
        } else {
            activity.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Tints the progress layer of the bar's layer drawable. Someone who never logged in always
     * gets the low colour. Otherwise the colour depends on how recent the last activity is.
     */
    private void setEngagement(long lastActivity, boolean hasLoggedInOnce) {
        if (groupDB.getShowEngagement()) {
            Context context = getContext();
            Drawable progressDrawable = engagement.getProgressDrawable();
            LayerDrawable layerDrawable = (LayerDrawable) progressDrawable;
            Drawable fillDrawable = layerDrawable.findDrawableByLayerId(android.R.id.progress);
            if (hasLoggedInOnce) {
                int color = getEngagementColor(context, lastActivity);
                fillDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else {
                fillDrawable.setColorFilter(context.getResources().getColor(R.color.kpi_low), PorterDuff.Mode.SRC_IN);
            }
            engagement.setVisibility(View.VISIBLE);
        } else {
            engagement.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Compares against server-adjusted time. Activity 3 days ago gives high, 6 days ago gives
     * medium, and 10 days ago gives low. Activity exactly 5 days ago is not after the 5-day mark,
     * so it gives medium.
     */
    private static int getEngagementColor(Context context, long datetime) {
        DateTime now = new DateTime(RxSocketTimer.INSTANCE.serverAdjustedCurrentTime());
        if (now.minusDays(5).isBefore(datetime)) {   // within the last 5 days
            return context.getResources().getColor(R.color.kpi_high);
        } else if (now.minusDays(7).isBefore(datetime)) {    // 5 - 7 days ago
            return context.getResources().getColor(R.color.kpi_medium);
        } else {
            return context.getResources().getColor(R.color.kpi_low);
        }
    }

    @OnClick(R.id.contact_action_image_view) public void onContactOptionClick() {
        // Every item in the menu leads to removal from the group, using the row's id and its
        // displayed name.
        PopupMenus.create(getContext(), action, R.menu.menu_remove_member).setOnMenuItemClickListener(item -> {
            GroupUserDB groupUser = getContent();
            listener.onRemoveFromGroup(groupUser.get_id(), name.getText());
            return true;
        });
    }

    @OnClick(R.id.contact_layout) public void onContactClick() {
        GroupUserDB user = getContent();
        // Placeholder and footer rows have no profile to open.
        if (!GroupUser.isProxy(user) && !GroupUser.isFooter(user)) {
            ContactProfileActivity.startInstance(getContext(), user.get_id());
        }
    }

    public void setWorkspaceMembersListener(WorkspaceMembersFragment.WorkspaceMembersListener listener) {
        this.listener = listener;
    }
}
