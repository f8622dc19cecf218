/*
 * Renders one group member row with avatar, name and position, plus a remove action that is hidden
 * on the signed-in user's own row. Tapping the row opens the member's profile. Tapping the action
 * opens a popup whose item asks for confirmation and then removes the member from the group. The
 * removal chain bridges the dialog's confirm stream to RxJava 2, runs Member.remove for each
 * confirmation, and is bound to the title view's lifecycle.
 */
package com.syvavia.member.view.adapter;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupUserDB;
import com.syvavia.common.dialog.ConfirmDialogFragment;
import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.common.view.PopupMenus;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl;
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl;
import com.syvavia.data.group.repository.GroupRepositoryImpl;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.domain.group.single.GroupObjectUC;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.member.model.Member;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.google.common.base.Objects;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MemberRenderer extends BaseRenderer<GroupUserDB> {
    @BindView(R.id.contact_action_image_view)
    ImageView action;

    @BindView(R.id.contact_avatar_image_view)
    AvatarView avatar;

    @BindView(com.ekocustom.ascender.R.id.contact_name_text_view)
    TextView name;

    @BindView(com.ekocustom.ascender.R.id.contact_title_text_view)
    TextView title;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.view_contact, container, false);
    }

    @Override
    public void render() {
        avatar.withContact(getContent());
        name.setText(getContent().getName(Contacts.getNameSettings()));
        title.setText(getContent().getPosition());

        // Guava's Objects.equal accepts null on either side. The signed-in user's own row
        // therefore gets no remove button, so a user cannot remove themselves from this list.
        boolean isMySelf = Objects.equal(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId(), getContent().get_id());
        action.setVisibility(isMySelf ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.contact_action_image_view)
    protected void onContactOptionClick() {
        // Any item of the remove-member menu leads to removeMember; the listener does not check
        // which item was picked.
        PopupMenus
                .create(getContext(), action, R.menu.menu_contacts_remove_member)
                .setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        removeMember();
                        return true;
                    }
                });
    }

    @OnClick(R.id.contact_layout)
    protected void onContactClick() {
        ContactProfileActivity.startInstance(getContext(), getContent().get_id());
    }

    private void removeMember() {
        // Loads the group record for the member's gid only to put its name into the confirmation
        // text; a new use case and repository are built on every call.
        GroupDB groupDB = new GroupObjectUC(new GroupRepositoryImpl(new GroupLocalDataStoreImpl(), new GroupRemoteDataStoreImpl()))
                .execute(GroupDBGetter.with()._idEqualTo(getContent().getGid()));

        // The format string gets two values in order: first the member name as shown in the row,
        // then the group name.
        String statement = String.format(getContext().getString(R.string.workspace_confirm_remove_statement), name.getText(), groupDB.getName());

        // The confirm stream is bridged to an RxJava 2 Flowable. Each confirmation it emits
        // becomes a Member.remove call for this member and group, so nothing is removed unless a
        // confirmation arrives.
        RxJavaInterop.toV2Flowable(ConfirmDialogFragment.builder()
                .setText(statement)
                .build()
                .show(((BaseActivity) getContext()).getSupportFragmentManager())
                .confirm())
                .flatMapCompletable(dialogResponse -> Member.remove(getContent().getGid(), getContent().get_id()))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(CompletableExtension.untilLifecycleEnd(title, getClass().getSimpleName()))
                .subscribe(new BaseCompletableObserver());
    }
}
