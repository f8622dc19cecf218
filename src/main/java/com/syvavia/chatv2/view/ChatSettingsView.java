/*
 * The chat settings screen implements this so its presenter can drive it. The first group of
 * methods shows data and dialogs: chat details, direct-user, group settings and permissions, the
 * cover photo, and the leave, archive, rename and notification dialogs. The second group moves the
 * user to the media, profile or member screens, or closes the screen through terminateView.
 */
package com.syvavia.chatv2.view;

import com.syvavia.Group.permission.GroupPermission;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupSettingsDB;
import com.syvavia.Models.GroupUserDB;
import com.syvavia.Models.UserDB;
import com.syvavia.common.view.BaseView;

public interface ChatSettingsView extends BaseView {

    // update ui
    void presentChatDetail(GroupDB chat, UserDB actor);
    void presentLeaveChatDialog(CharSequence chatName, GroupDB groupDB);
    void presentArchiveChatDialog(CharSequence chatName, GroupDB groupDB);
    void presentUploadCoverPhotoError();
    void updateDirectUser(GroupUserDB groupUserDB);
    void updateGroupSettings(GroupSettingsDB groupSettingsDB);
    void updateGroupPermission(GroupPermission groupPermission);
    void presentNotificationSettingDialog(GroupDB chat);
    void clearGroupNameEditTextFocus();
    void presentChangeNameDialog();
    void updateCoverPhoto(String coverPhotoFileId);
    void showClosedGroupToggle(boolean isPublic);

    // mutate ui
    void navigateToMediaActivity(String chatId);
    void navigateToProfile(String myId);
    void navigateToMemberActivity(String chatId, boolean isUserAsAdmin);
    void terminateView();
}
