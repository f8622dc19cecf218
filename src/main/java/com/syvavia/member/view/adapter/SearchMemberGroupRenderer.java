/*
 * Renders a member row in group member search, showing role, avatar, name and position. From a
 * popup the user can remove a member or change their moderator role. GroupUserViewState decides
 * the role label and action for this group, and the popup built by GroupMemberActionView depends
 * on the group type and the role text shown. Each menu choice is handed to the
 * ContactGroupSearchListener with the role view, group id and name, member id and display name,
 * and the listener makes the actual change. setSearchMemberGroupListener must be called before any
 * menu choice.
 */
package com.syvavia.member.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupUserDB;
import com.syvavia.chatv2.ui.viewstate.AccountGroupInfo;
import com.syvavia.chatv2.ui.viewstate.GroupUserViewState;
import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl;
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl;
import com.syvavia.data.group.repository.GroupRepositoryImpl;
import com.syvavia.domain.group.single.GroupObjectUC;
import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.member.enumtype.MemberType;
import com.syvavia.member.view.render.GroupMemberActionView;
import com.syvavia.member.view.render.MemberActionViewListener;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.recents.model.GroupUser;
import com.syvavia.search.view.ContactGroupSearchActivity;

public class SearchMemberGroupRenderer extends BaseRenderer<GroupUserDB> {
    @BindView(R.id.contact_action_image_view)
    ImageView action;

    @BindView(R.id.contact_avatar_image_view)
    AvatarView avatar;

    @BindView(R.id.contact_role_text_view)
    TextView role;

    @BindView(com.ekocustom.ascender.R.id.contact_name_text_view)
    TextView name;

    @BindView(com.ekocustom.ascender.R.id.contact_title_text_view)
    TextView title;

    /**
     * Receives the remove and moderator actions; it is set from outside through
     * setSearchMemberGroupListener.
     */
    private ContactGroupSearchActivity.ContactGroupSearchListener listener;

    private String groupId;

    /**
     * memberActionView and accountGroupInfo are rebuilt on every render and read by
     * onContactOptionClick, so a click uses the state of the latest render.
     */
    private GroupMemberActionView memberActionView;

    private AccountGroupInfo accountGroupInfo;

    public SearchMemberGroupRenderer(String groupId) {
        this.groupId = groupId;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.view_contact, container, false);
    }

    @Override
    public void render() {
        // The role text is set first. viewState.render at the end receives the same role and
        // action views and has the last word on them.
        role.setText(MemberType.Companion.capitalize(getContent().getRole()));
        memberActionView = new GroupMemberActionView(action);

        avatar.withContact(getContent());
        name.setText(getContent().getName(Contacts.getNameSettings()));
        title.setText(getContent().getPosition());
        accountGroupInfo = new AccountGroupInfo(groupId);
        GroupUserViewState viewState = new GroupUserViewState(accountGroupInfo);
        viewState.render(getContent(), role, action);
    }

    @OnClick(R.id.contact_action_image_view)
    protected void onContactOptionClick() {
       // The popup options depend on the group type and on the role text currently shown, so a
       // label changed by updateRole changes the menu offered on the next tap.
       memberActionView.renderPopupMenu(getContext(), accountGroupInfo.getGroupType(),
                role.getText().toString(),
                new MemberActionViewListener() {
                   @Override
                   public void removeFromGroup() {
                       // The group name is fetched through getGroupDB on every menu choice rather
                       // than stored during render.
                       listener.onRemoveFromGroup(role, groupId, getGroupDB().getName(), getContent().get_id(), name.getText());
                   }

                   @Override
                   public void removeModerator(MemberType memberType) {
                       listener.onRemoveAsModerator(role, groupId, getGroupDB().getName(), getContent().get_id(), memberType.getValue(), name.getText());
                   }

                   @Override
                   public void makeModerator(MemberType memberType) {
                       listener.onMakeAsModerator(role, groupId, getGroupDB().getName(), getContent().get_id(), memberType.getValue(), name.getText());
                   }
               });
    }

    @OnClick(R.id.contact_layout)
    protected void onContactClick() {
        GroupUserDB groupUserDB = getContent();
        // Taps on proxy or footer entries are ignored; only other rows open the profile screen.
        if (GroupUser.isProxy(groupUserDB) || GroupUser.isFooter(groupUserDB)) {
            return;
        }
        ContactProfileActivity.startInstance(getContext(), groupUserDB.get_id());
    }

    /**
     * Shows the label only when memberType equals the moderator value. Any other string makes it
     * INVISIBLE, so it still keeps its space in the layout. The text is set in both cases.
     */
    public void updateRole(TextView tvRole, String memberType){
        if(memberType.equals(MemberType.MODERATOR.getValue())){
            tvRole.setVisibility(View.VISIBLE);
        }else {
            tvRole.setVisibility(View.INVISIBLE);
        }
        tvRole.setText(memberType);
    }

    public void setSearchMemberGroupListener(ContactGroupSearchActivity.ContactGroupSearchListener listener){
        this.listener = listener;
    }

    /**
     * Builds a new use case and repository and runs a lookup by groupId every time it is called.
     */
    private GroupDB getGroupDB() {
        return (new GroupObjectUC(new GroupRepositoryImpl(new GroupLocalDataStoreImpl(), new GroupRemoteDataStoreImpl()))).execute(GroupDBGetter.with()._idEqualTo(groupId));
    }
}
