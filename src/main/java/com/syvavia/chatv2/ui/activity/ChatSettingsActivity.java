/*
 * Shows the settings screen for one chat, identified by the group id read from the launching
 * intent. The activity binds its views, forwards taps and edits to a ChatSettingPresenter it
 * creates with itself as the view, and redraws sections through the ChatSettingsView callbacks. A
 * subclass supplies getGroupType, and the enable* hooks decide from that type which sections
 * appear. Cover photo changes go from a camera or gallery dialog through onActivityResult and
 * ImageService to presenter.onPhotoUploaded, and isUploading blocks a second pick while one is
 * pending. Name edits are checked for 1 to 50 characters on each keystroke and are submitted only
 * on the keyboard's Done action.
 */
package com.syvavia.chatv2.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.syvavia.App.EkoAnalytics;
import com.syvavia.Group.GroupNotificationDialogFragment;
import com.syvavia.Group.GroupViewController;
import com.syvavia.Group.NotificationSettingsLevelUCObserver;
import com.syvavia.Group.permission.GroupPermission;
import com.syvavia.Models.Group;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupNotificationType;
import com.syvavia.Models.GroupSettingsDB;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.GroupUserDB;
import com.syvavia.Models.UserDB;
import com.syvavia.chatv2.presenter.ChatSettingPresenter;
import com.syvavia.chatv2.view.ChatSettingsView;
import com.syvavia.common.view.TintedSwitchCompat;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl;
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl;
import com.syvavia.data.group.repository.GroupRepositoryImpl;
import com.syvavia.domain.group.single.GroupObjectUC;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.Fragments.CameraGalleryDialogFragment;
import com.syvavia.eko.Fragments.ConfirmDialogFragmentV4;
import com.syvavia.eko.Fragments.ErrorDialogFragmentV4;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ImageService;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.databinding.ActivityGroupDetailBinding;
import com.syvavia.eko.intent.ChatSettingsIntent;
import com.syvavia.eko.intent.GroupArchivedThreadIntent;
import com.syvavia.eko.intent.GroupEngagementIntent;
import com.syvavia.eko.intent.GroupMediaIntent;
import com.syvavia.eko.intent.GroupMemberIntent;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.recents.model.GroupController;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.service.image.loader.ImageLoader;
import com.syvavia.thread_.uc.GroupSetNotificationSettingsLegacyUC;
import com.syvavia.userprofile.intent.OpenUserProfileIntent;
import com.google.common.base.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Abstract: a concrete subclass must implement getGroupType and may override the enable* and title
 * hooks to reshape the screen for its chat kind.
 */
abstract class ChatSettingsActivity extends BaseActivity<ActivityGroupDetailBinding> implements ChatSettingsView, GroupNotificationDialogFragment.NotifSettingSelected {

    @BindView(R.id.text_counter_textview)
    TextView counterTextView;

    @BindView(R.id.group_detail_cover_photo_progressbar)
    TintedProgressBar progressBar;

    @BindView(R.id.group_detail_name_icon)
    ImageView editNameIcon;

    @BindView(R.id.group_detail_media_count)
    TextView mediaCountTextView;

    @BindView(R.id.group_detail_member_count)
    TextView memberCountTextView;

    @BindView(R.id.group_detail_profile_textview)
    TextView profileTextView;

    @BindView(R.id.group_detail_archived_topic_count_textview)
    TextView archivedTopicCountTextView;

    @BindView(R.id.group_detail_leave_chat_textview)
    TextView leaveTextview;

    @BindView(R.id.group_detail_archive_textview)
    TextView archiveTextview;

    @BindView(R.id.group_detail_notif_textview)
    TextView notifTextView;

    @BindView(R.id.add_group_detail_closed_group_desc_textview)
    TextView openGroupDescTextView;

    @BindView(com.ekocustom.ascender.R.id.header)
    View coverHeaderView;

    @BindView(com.ekocustom.ascender.R.id.group_detail_name_edittext)
    EditText groupNameEditText;

    @BindView(com.ekocustom.ascender.R.id.group_detail_member_view)
    View memberView;

    @BindView(R.id.group_detail_camera_container)
    View uploadPhotoView;

    @BindView(com.ekocustom.ascender.R.id.group_detail_archive_chat_view)
    View archiveChatView;

    @BindView(R.id.group_detail_closed_group_setting_view)
    View closedGroupSettingView;

    @BindView(com.ekocustom.ascender.R.id.group_detail_engagement_view)
    View engagementView;

    @BindView(com.ekocustom.ascender.R.id.group_detail_archived_topic_view)
    View archiveView;

    @BindView(R.id.group_detail_edit_name_container)
    View editNameView;

    @BindView(com.ekocustom.ascender.R.id.group_detail_leave_chat_view)
    View leaveChatView;

    @BindView(com.ekocustom.ascender.R.id.group_detail_profile_view)
    View profileView;

    @BindView(com.ekocustom.ascender.R.id.group_detail_profile_avatar_imageview)
    AvatarView profileAvatarImageView;

    @BindView(com.syvavia.workflow.R.id.toolbar)
    ColoredToolbar toolbar;

    @BindView(com.ekocustom.ascender.R.id.group_detail_cover_photo_imageview)
    ImageView coverPhotoImageview;

    @BindView(com.ekocustom.ascender.R.id.workspace_create_closed_workspace_switch)
    TintedSwitchCompat openGroupSwitch;

    /**
     * Set when a picked image starts uploading. updateCoverPhoto, presentUploadCoverPhotoError and
     * a cancelled pick clear it. onSelectPicture ignores taps while it is set.
     */
    private boolean isUploading = false;
    /**
     * Mirrors canEditGroup from the latest updateGroupPermission. It stays false until permissions
     * arrive, so the picker cannot open before then.
     */
    private boolean isEditable = false;
    /**
     * Tracked by onGroupNameEditTextFocusChange; decides whether the name icon clears the text or
     * only starts editing.
     */
    private boolean nameEditTextHasFocus = false;
    /**
     * Recomputed on every text change and checked before a name is submitted on Done.
     */
    private boolean isGroupNameValid = false;
    private BroadcastReceiver broadcastReceiver;
    private ChatSettingPresenter presenter;

    private String groupId;

    /**
     * Holds the last non-empty cover picture value from group settings, so a cancelled pick or a
     * settings refresh without a cover can redraw the previous picture.
     */
    private String tempGroupPictureUrl;

    /**
     * Visibility is set once here from the type hooks. Later callbacks change some of the same
     * views again: presentChatDetail sets engagementView from the group, and updateGroupSettings
     * sets profileView.
     */
    private void setupViews() {
        initToolbar();
        coverHeaderView.setVisibility(enableCoverPhotoSetting() ? View.VISIBLE : View.GONE);
        editNameView.setVisibility(enableEditChatName() ? View.VISIBLE : View.GONE);
        memberView.setVisibility(enableMember() ? View.VISIBLE : View.GONE);
        engagementView.setVisibility(enableEngagement() ? View.VISIBLE : View.GONE);
        profileView.setVisibility(enableProfileView() ? View.VISIBLE : View.GONE);
        archiveChatView.setVisibility(enableArchiveChat() ? View.VISIBLE : View.GONE);
        leaveTextview.setText(getLeaveTitle());

    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitle(getToolbarTitle());
    }

    /**
     * Builds a new use case with local and remote stores on each call. It looks up by groupId, so
     * it only works after onCreate has read the id. The not-found sentinel is turned into null, so
     * callers must check for null.
     */
    protected GroupDB getGroup() {
        GroupObjectUC uc = new GroupObjectUC(new GroupRepositoryImpl(new GroupLocalDataStoreImpl(),
                new GroupRemoteDataStoreImpl()));
        GroupDB group = uc.execute(GroupDBGetter.with()._idEqualTo(groupId));
        return group.equals(Group.GROUP_NOT_FOUND) ? null : group;
    }

    /**
     * Like the four hooks after it, this is true only for GROUP_V2. Objects.equal returns false
     * for a null type instead of throwing.
     */
    protected boolean enableCoverPhotoSetting() {
        return Objects.equal(getGroupType(), GroupType.GROUP_V2);
    }

    protected boolean enableMember() {
        return Objects.equal(getGroupType(), GroupType.GROUP_V2);
    }

    protected boolean enableClosedGroupSetting() {
        return Objects.equal(getGroupType(), GroupType.GROUP_V2);
    }

    protected boolean enableEditChatName() {
        return Objects.equal(getGroupType(), GroupType.GROUP_V2);
    }

    protected boolean enableEngagement() {
        return Objects.equal(getGroupType(), GroupType.GROUP_V2);
    }

    /**
     * The profile row is meant for one-to-one chats, so only DIRECT_V2 enables it.
     * updateGroupSettings still hides it unless the chat has more than one user.
     */
    protected boolean enableProfileView() {
        return Objects.equal(getGroupType(), GroupType.DIRECT_V2);
    }

    /**
     * True by default. A subclass returns false to hide the archive rows, which setupViews and
     * presentChatDetail both read.
     */
    protected boolean enableArchiveChat() {
        return true;
    }

    protected boolean enableSwitchView() {
        return true;
    }

    protected int getToolbarTitle() {
        return R.string.general_settings;
    }

    protected int getLeaveTitle() {
        return R.string.leave_chat_title;
    }

    protected int getArchiveTitle() {
        return R.string.archive_chat_title;
    }

    protected int getUnarchiveTitle() {
        return R.string.unarchive_chat_title;
    }

    /**
     * setupViews and updateGroupSettings call this, so it must return a usable value from onCreate
     * onward.
     */
    protected abstract GroupType getGroupType();

    /**
     * Opens the camera/gallery picker only when no upload is running and the user may edit. The
     * keyboard is hidden first so it does not cover the dialog.
     */
    @OnClick(R.id.group_detail_camera_container)
    public void onSelectPicture() {
        if (!isUploading && isEditable) {
            Utilities.hideKeyboard(getCurrentFocus());
            CameraGalleryDialogFragment
                    .newInstance(null, 9)
                    .show(getSupportFragmentManager(), "com.syvavia.eko.CAMERA_GALLERY_DIALOG");
        }
    }

    /**
     * Unlike most rows, engagement opens its screen directly instead of going through the
     * presenter, then logs an analytics event.
     */
    @OnClick(com.ekocustom.ascender.R.id.group_detail_engagement_view)
    protected void onEngagementClick() {
        GroupEngagementIntent intent = new GroupEngagementIntent(this);
        intent.setGroupId(groupId);
        startActivity(intent);
        EkoAnalytics.getInstance().sendEvent("[Group Chat Details] click engagement indicator");
    }

    /**
     * Delegated to the presenter. navigateToMemberActivity further down is the view method that
     * opens the member list with its manage flag.
     */
    @OnClick(com.ekocustom.ascender.R.id.group_detail_member_view)
    protected void onMemberClick() {
        presenter.onMembersClick();
    }

    @OnClick(R.id.group_detail_media_view)
    protected void onMediaClick() {
        presenter.onMediaClick();
    }

    @OnClick(com.ekocustom.ascender.R.id.group_detail_archived_topic_view)
    protected void onArchivedTopicClick() {
        GroupArchivedThreadIntent intent = new GroupArchivedThreadIntent(this);
        intent.setGroupId(groupId);
        startActivity(intent);
    }

    @OnClick(com.ekocustom.ascender.R.id.group_detail_archive_chat_view)
    protected void onArchiveChatClick() {
        presenter.archiveChat();
    }

    @OnClick(com.ekocustom.ascender.R.id.group_detail_leave_chat_view)
    protected void onLeaveChatClick() {
        presenter.leaveChat();
    }

    @OnClick(R.id.group_detail_notif_view)
    protected void onNotifClick() {
        presenter.onNotificationSettingClick();
    }

    /**
     * The icon works as a cancel button while the field has focus and as an edit button otherwise.
     * It clears the text only in the focused case, then always focuses the field, shows the soft
     * keyboard and puts the caret after the last character.
     */
    @OnClick(R.id.group_detail_name_icon)
    protected void onClearNameClick() {
        if (nameEditTextHasFocus) {
            groupNameEditText.setText("");
        }
        groupNameEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(groupNameEditText, InputMethodManager.SHOW_IMPLICIT);
        groupNameEditText.setSelection(groupNameEditText.getText().length());
    }

    @OnClick(com.ekocustom.ascender.R.id.group_detail_profile_view)
    protected void onProfileClick() {
        presenter.onProfileClick();
    }

    /**
     * setChecked in updateGroupSettings also reaches this listener when it changes the switch
     * state, so the presenter sees loaded values as well as user toggles. The description line
     * follows the new value.
     */
    @OnCheckedChanged(com.ekocustom.ascender.R.id.workspace_create_closed_workspace_switch)
    protected void onOpenGroupCheckChanged(boolean value) {
        presenter.onOpenGroupSettingChanged(value);
        openGroupDescTextView.setText(value ? R.string.ui_create_open_group_text : R.string.ui_create_closed_group_text);
    }

    /**
     * Submits only on Done with a valid name. Returning false lets the editor's default Done
     * handling still run.
     */
    @OnEditorAction(com.ekocustom.ascender.R.id.group_detail_name_edittext)
    protected boolean onGroupNameEditTextAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE && isGroupNameValid) {
            presenter.onGroupNameChanged(groupNameEditText.getText().toString());
        }
        return false;
    }

    @OnFocusChange(com.ekocustom.ascender.R.id.group_detail_name_edittext)
    protected void onGroupNameEditTextFocusChange(View v, boolean hasFocus) {
        // Swaps the icon so onClearNameClick's dual role is visible: cancel while editing, pencil
        // otherwise.
        editNameIcon.setImageResource(hasFocus ? R.drawable.ic_cancel_recording : R.drawable.icon_edit);
        nameEditTextHasFocus = hasFocus;
    }

    @OnTextChanged(com.ekocustom.ascender.R.id.group_detail_name_edittext)
    protected void onGroupNameTextChanged(CharSequence groupName) {
        // Valid means 1 to 50 characters inclusive. For example, an empty field gives "0/50" in
        // the warning colour, 50 characters give "50/50" in the normal colour, and 51 give "51/50"
        // in warning. The counter shows the real length even when it is over the limit.
        isGroupNameValid = groupName.length() > 0 && groupName.length() <= 50;
        counterTextView.setText(String.format("%s%s", groupName.length(), "/50"));
        counterTextView.setTextColor(getResources().getColor(isGroupNameValid ? R.color.tertiary_text_color : R.color.warning_color));
    }

    public String getGroupId() {
        return groupId;
    }

    @Override
    public void presentChatDetail(GroupDB groupDB, UserDB user) {
        // The label comes from the group's API notification string, mapped to a display resource
        // by GroupNotificationType.
        GroupNotificationType groupNotification = GroupNotificationType.fromApiString(groupDB.getNotification());
        notifTextView.setText(groupNotification.getStringRes());
        engagementView.setVisibility(groupDB.getShowEngagement() ? View.VISIBLE : View.GONE);
        archiveView.setVisibility(enableArchiveChat() ? View.VISIBLE : View.GONE);
        // The row's label flips with the archived flag, so the same row archives or unarchives.
        archiveTextview.setText(groupDB.getArchived() ? getUnarchiveTitle() : getArchiveTitle());
    }

    @Override
    public void updateGroupSettings(GroupSettingsDB groupSettingsDB) {
        // Falls back to the generated name when no custom name is stored. setText then fires
        // onGroupNameTextChanged, which refreshes validity and counter colour for the loaded name.
        String roomName = !TextUtils.isEmpty(groupSettingsDB.getName()) ? groupSettingsDB.getName() : groupSettingsDB.getGeneratedGroupName();
        groupNameEditText.setText(roomName);
        counterTextView.setText(String.format("%s%s", roomName.length(), "/50"));

        mediaCountTextView.setText(String.valueOf(groupSettingsDB.getMediaCount()));
        memberCountTextView.setText(String.valueOf(groupSettingsDB.getUserCount()));
        archivedTopicCountTextView.setText(String.valueOf(groupSettingsDB.getArchivedTopicCount()));
        openGroupSwitch.setChecked(groupSettingsDB.getGlobalSettings().isMemberManaged());
        // Only a non-empty cover replaces the kept value, so a settings refresh without a cover
        // keeps showing the previous picture.
        if (!TextUtils.isEmpty(groupSettingsDB.getCoverPicture())) {
            tempGroupPictureUrl = groupSettingsDB.getCoverPicture();
        }
        updateCoverPhoto(tempGroupPictureUrl);
        // Example: a DIRECT_V2 chat with getUserCount 1 hides the profile row; with 2 it shows the
        // row.
        boolean shouldShowProfile = Objects.equal(getGroupType(), GroupType.DIRECT_V2) && groupSettingsDB.getUserCount() > 1;
        profileView.setVisibility(shouldShowProfile ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateDirectUser(GroupUserDB user) {
        // A null user leaves the avatar and name from any earlier call unchanged.
        if (user != null) {
            profileAvatarImageView.withContact(user);
            profileTextView.setText(user.getName(Contacts.getNameSettings()));
        }
    }

    @Override
    public void updateGroupPermission(GroupPermission groupPermission) {
        // Without edit permission, the name field is disabled, and the counter, upload button and
        // edit icon are hidden. isEditable also makes onSelectPicture a no-op.
        isEditable = groupPermission.canEditGroup();
        groupNameEditText.setEnabled(groupPermission.canEditGroup());
        counterTextView.setVisibility(groupPermission.canEditGroup() ? View.VISIBLE : View.GONE);
        uploadPhotoView.setVisibility(groupPermission.canEditGroup() ? View.VISIBLE : View.GONE);
        editNameIcon.setVisibility(groupPermission.canEditGroup() ? View.VISIBLE : View.GONE);
        closedGroupSettingView.setVisibility(groupPermission.canManageCloseGroupSetting() ? View.VISIBLE : View.GONE);
        leaveChatView.setVisibility(groupPermission.canLeaveGroup() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateCoverPhoto(String coverPictureId) {
        // Always ends any upload state, even when the id is empty. An empty id leaves the current
        // image as it is instead of clearing it.
        isUploading = false;
        progressBar.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(coverPictureId)) {
            // The id becomes a URL through ImageUtil. The default cover drawable is the
            // placeholder until the bitmap loads.
            ImageLoader.of(this)
                    .loadBitmap(ImageUtil.getImageUrlFromId(coverPictureId))
                    .centerCrop()
                    .placeholder(R.drawable.group_chat_cover_default)
                    .into(coverPhotoImageview);
        }
    }

    @Override
    public void showClosedGroupToggle(boolean status) {
        //Do nothing
    }

    @Override
    public void presentUploadCoverPhotoError() {
        // Clearing isUploading lets the user pick again after a failure. The dialog tag is the
        // runtime subclass's simple name.
        isUploading = false;
        ErrorDialogFragmentV4
                .newInstance(getString(R.string.general_uploading_image_error))
                .show(getSupportFragmentManager(), this.getClass().getSimpleName());
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void presentArchiveChatDialog(CharSequence roomName, GroupDB groupDB) {
        // The archived flag picks unarchive or archive. The confirmation text comes from the
        // group's type, with the room name formatted into it.
        if (groupDB.getArchived()) {
            GroupController.unArchiveGroup(getSupportFragmentManager(), getString(GroupType.fromApiString(groupDB.getType()).getUnarchiveGroupConfirmTextResId(), roomName), groupDB.get_id());
        } else {
            GroupController.archiveGroup(getSupportFragmentManager(), getString(GroupType.fromApiString(groupDB.getType()).getArchiveGroupConfirmTextResId(), roomName), groupDB.get_id());
        }
    }

    @Override
    public void presentLeaveChatDialog(CharSequence roomName, GroupDB groupDB) {
        // The leave confirmation text also depends on the group's type, parsed from its API
        // string.
        String desc = getString(GroupType.fromApiString(groupDB.getType()).getLeaveGroupConfirmTextResId());
        GroupController.leaveGroup(getSupportFragmentManager(), groupDB.get_id(), roomName.toString(), desc);
    }

    @Override
    public void presentChangeNameDialog() {
        // The dialog's result routes to the presenter: true confirms the pending name change,
        // false cancels it.
        ConfirmDialogFragmentV4.newInstance(new ConfirmDialogFragmentV4.ConfirmDialogCallback() {
            @Override
            public void run(boolean result) {
                if (result) {
                    presenter.onGroupNameChangeConfirm();
                } else {
                    presenter.onGroupNameChangeCancel();
                }
            }
        }, getString(R.string.forms_approval_confirmation), getString(R.string.chat_settings_change_name_confirmation)).show(getSupportFragmentManager(), "com.syvavia.eko.ConfirmDialog");
    }

    @Override
    public void clearGroupNameEditTextFocus() {
        groupNameEditText.clearFocus();
    }

    @Override
    public void presentNotificationSettingDialog(GroupDB group) {
        GroupController.updateNotification(getSupportFragmentManager(), group, this);
    }

    @Override
    public void navigateToProfile(String accountId) {
        startActivity(new OpenUserProfileIntent(this, accountId));
    }

    @Override
    public void setNotifOpt(final GroupNotificationDialogFragment dialogFragment, final int opt) {
        // The dialog maps the chosen option index to a notification level, and GroupViewController
        // turns that level into the string the use case sends.
        String notificationLevel = GroupViewController.notificationLevelToString(dialogFragment.getNotificationLevel(opt));
        // Results are observed on the main thread, and the subscription ends with this activity's
        // lifecycle, so the observer does not act on a finished screen.
        GroupSetNotificationSettingsLegacyUC.INSTANCE.execute(dialogFragment.getGroupId(), notificationLevel)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(CompletableExtension.untilLifecycleEnd(this))
                .subscribe(new NotificationSettingsLevelUCObserver(getSupportFragmentManager(), dialogFragment));
    }

    @Override
    public void terminateView() {
        finish();
    }

    @Override
    public void navigateToMemberActivity(String groupId, boolean canManageMember) {
        GroupMemberIntent intent = new GroupMemberIntent(this);
        intent.setGroupId(groupId);
        intent.setCanManageMember(canManageMember);
        startActivity(intent);
    }

    @Override
    public void navigateToMediaActivity(String groupId) {
        GroupMediaIntent intent = new GroupMediaIntent(this);
        intent.setGroupId(groupId);
        startActivity(intent);
    }

    @Override
    protected int getActivityLayoutRes() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected ActivityGroupDetailBinding getViewBinding() {
        return ActivityGroupDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // groupId is read before the presenter is created and initialised, so presenter.init and
        // getGroup use the right chat.
        groupId = ChatSettingsIntent.getGroupId(getIntent());
        presenter = new ChatSettingPresenter(this, this);
        presenter.init(groupId);
        setupViews();
        // Registered last and released in onDestroy, so the receiver lives exactly as long as the
        // activity.
        registerBroadcastReceiver();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 10 and 11 are handled; any other result is ignored here after the
        // superclass sees it.
        boolean allowedRequestCode = requestCode == 10 || requestCode == 11;
        if (allowedRequestCode) {
            // A cancelled pick clears the upload flag and redraws the kept cover. Any other result
            // code starts an upload.
            if (resultCode == RESULT_CANCELED) {
                isUploading = false;
                updateCoverPhoto(tempGroupPictureUrl);
            } else {
                startUploadPhoto(requestCode, resultCode, data);
            }

        }
    }

    private void startUploadPhoto(final int requestCode, final int resultCode, final Intent imageReturnedIntent) {
        // The flag and spinner are set before ImageService runs, so taps during the upload are
        // blocked and progress is visible at once.
        isUploading = true;
        progressBar.setVisibility(View.VISIBLE);
        onImageResult(requestCode, resultCode, imageReturnedIntent);
    }

    private void onImageResult(final int requestCode, final int resultCode, final Intent imageReturnedIntent) {
        // A non-null image URL goes to the presenter. A null URL takes the error path, which also
        // clears isUploading. The thumbnail callback is intentionally empty, and the crop uses the
        // cover photo aspect ratio.
        ImageService.onImageResult(requestCode, resultCode, imageReturnedIntent, new ImageService.FilePickerCallback() {
            @Override
            public void run(String imageUrl, Uri localPath, double ratio) {
                if (imageUrl != null) {
                    presenter.onPhotoUploaded(imageUrl);
                } else {
                    presentUploadCoverPhotoError();
                }
            }
        }, new ImageService.ThumbnailCallback() {
            @Override
            public void run() {
            }
        }, this, null, ImageService.AspectRatio.asCoverPhoto());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is told each time the screen returns to the foreground, not only on first
        // creation.
        presenter.onResume();
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before registerBroadcastReceiver ran.
        // Unregistering happens before super.onDestroy.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    private void registerBroadcastReceiver() {
        // Any broadcast with the "finish_activity" action closes this screen. The filter already
        // limits the action, and the check inside repeats that test.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                String action = intent.getAction();
                if (Objects.equal(action, "finish_activity"))
                    finish();
            }
        };

        registerReceiver(broadcastReceiver, new IntentFilter("finish_activity"));
    }
}
