/*
 * Feeds a ChatSettingsView from live Realm queries and sends the user's edits to the server. init
 * must run first: it records the group id that every later call uses and starts four
 * lifecycle-bound subscriptions, whose latest values land in the group, direct-user and permission
 * fields. The click handlers read those fields and do nothing, or fall back to a default, until
 * their subscription has emitted. A rename waits in pendingName between the view's question and
 * its answer, and every server reply is observed on the main thread.
 */
package com.syvavia.chatv2.presenter;

import com.syvavia.App.RealmLogger;
import com.syvavia.Group.permission.GroupPermission;
import com.syvavia.Group.permission.GroupPermissionManager;
import com.syvavia.Group.request.GetGroupDetailLegacyUC;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupUserDB;
import com.syvavia.Models.UserDB;
import com.syvavia.chatv2.view.ChatSettingsView;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.data.group.domain.UpdateClosedGroupSettingsLegacyUC;
import com.syvavia.data.group.domain.UpdateGroupCoverPhotoLegacyUC;
import com.syvavia.data.group.domain.UpdateGroupTitleLegacyUC;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.realm.GroupSettingsDBGetter;
import com.syvavia.realm.GroupUserDBGetter;
import com.syvavia.realm.UserDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import org.json.JSONObject;

/**
 * The legacy chat settings screen (chatv2 ChatSettingsActivity): shows the stored group, its
 * settings, its other member (direct chats) and what the user may do, refreshes the settings from
 * the server on resume, and sends a new name (after the view's confirmation), the open/closed
 * setting and a new cover picture as the data layer's group use cases do.
 */
public class ChatSettingPresenter extends BasePresenter<ChatSettingsView, ActivityEvent> {

    private final Realm realm = RealmLogger.getInstance();
    private String groupId;
    /**
     * Latest emitted group, or null until the group query first emits; the archive, leave and
     * notification handlers skip while it is null.
     */
    private GroupDB groupDB;
    /**
     * The first member of the group whose id is not the signed-in user's; null until that query
     * emits.
     */
    private GroupUserDB directUser;
    /**
     * Null until the permission check emits; onMembersClick treats null as no right to manage
     * members.
     */
    private GroupPermission groupPermission;
    /**
     * Name typed by the user and waiting for the confirmation dialog's answer; null when no rename
     * is pending.
     */
    private String pendingName;

    public ChatSettingPresenter(ChatSettingsView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        super(view, lifecycleProvider);
    }

    public void init(String groupId) {
        this.groupId = groupId;
        final String myUserId = EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId();
        GroupDBGetter.with()._idEqualTo(groupId).getAsync(realm)
            .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
            .subscribe(group -> {
                groupDB = group;
                // Looked up synchronously on each group emission, so the view gets the current
                // user along with every group change.
                UserDB me = UserDBGetter.with()._idEqualTo(myUserId).get(realm);
                getView().presentChatDetail(group, me);
            }, new ErrorConsumer());
        GroupSettingsDBGetter.with()._idEqualTo(groupId).getAsync(realm)
            .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
            .subscribe(settings -> getView().updateGroupSettings(settings), new ErrorConsumer());
        // For a direct chat this yields the other participant: the group's members minus the
        // signed-in user, first one taken.
        GroupUserDBGetter.with().gidEqualTo(groupId)._idNotEqualTo(myUserId).first().getAsync(realm)
            .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
            .subscribe(user -> {
                directUser = user;
                getView().updateDirectUser(user);
            }, new ErrorConsumer());
        // The permission check is an RxJava 1 source, converted to RxJava 2 so it can use the same
        // lifecycle transformer as the Realm streams.
        RxJavaInterop.toV2Observable(GroupPermissionManager.checkAll(groupId).validate())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ObservableExtension.untilLifecycleEnd(getLifecycleProvider()))
            .subscribe(permission -> {
                groupPermission = permission;
                getView().updateGroupPermission(permission);
            }, new ErrorConsumer());
    }

    /** The settings as the server has them now (stored, so the settings subscription shows them). */
    public void onResume() {
        // Before init has run, groupId is still null here. The refreshed settings reach the view
        // through the settings subscription started in init.
        new GetGroupDetailLegacyUC().execute(groupId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(CompletableExtension.untilLifecycleEnd(getLifecycleProvider()))
            .subscribe(new BaseCompletableObserver());
    }

    public void onMembersClick() {
        // Until the permission check has emitted, the member screen opens without management
        // rights.
        getView().navigateToMemberActivity(groupId, groupPermission != null && groupPermission.canManageMember());
    }

    public void onMediaClick() {
        getView().navigateToMediaActivity(groupId);
    }

    public void onProfileClick() {
        // There is no profile to open until the direct-user query has found another member.
        if (directUser != null) {
            getView().navigateToProfile(directUser.get_id());
        }
    }

    public void archiveChat() {
        if (groupDB != null) {
            getView().presentArchiveChatDialog(groupDB.getName(), groupDB);
        }
    }

    public void leaveChat() {
        if (groupDB != null) {
            getView().presentLeaveChatDialog(groupDB.getName(), groupDB);
        }
    }

    public void onNotificationSettingClick() {
        if (groupDB != null) {
            getView().presentNotificationSettingDialog(groupDB);
        }
    }

    /** A new name is only kept until the view's confirmation answers. */
    public void onGroupNameChanged(String name) {
        // A second edit before the dialog is answered replaces the earlier pending name.
        pendingName = name;
        getView().presentChangeNameDialog();
    }

    public void onGroupNameChangeConfirm() {
        getView().clearGroupNameEditTextFocus();
        // Guards against a repeated confirm: the first one sends the name and clears it, so later
        // ones send nothing.
        if (pendingName != null) {
            subscribe(UpdateGroupTitleLegacyUC.INSTANCE.execute(groupId, pendingName));
            pendingName = null;
        }
    }

    public void onGroupNameChangeCancel() {
        pendingName = null;
        getView().clearGroupNameEditTextFocus();
    }

    public void onOpenGroupSettingChanged(boolean memberManaged) {
        // The switch value is passed through unchanged as memberManaged.
        subscribe(UpdateClosedGroupSettingsLegacyUC.INSTANCE.execute(groupId, memberManaged));
    }

    /** The uploaded picture becomes the cover once the server has it; a refusal is shown as such. */
    public void onPhotoUploaded(final String coverPictureId) {
        UpdateGroupCoverPhotoLegacyUC.INSTANCE.execute(groupId, coverPictureId)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
            .subscribe(new BaseSingleObserver<JSONObject>() {
                @Override
                public void onSuccess(JSONObject result) {
                    getView().updateCoverPhoto(coverPictureId);
                }

                @Override
                public void onError(Throwable e) {
                    // The base observer's error handling runs first, then the view shows its
                    // upload error.
                    super.onError(e);
                    getView().presentUploadCoverPhotoError();
                }
            });
    }

    /**
     * Shared by the rename and open-setting updates: the reply is observed on the main thread,
     * dropped when the activity's lifecycle ends, and otherwise left to BaseSingleObserver's
     * default handling.
     */
    private void subscribe(io.reactivex.Single<JSONObject> update) {
        update
            .observeOn(AndroidSchedulers.mainThread())
            .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
            .subscribe(new BaseSingleObserver<>());
    }
}
