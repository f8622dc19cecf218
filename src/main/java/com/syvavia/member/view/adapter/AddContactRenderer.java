/*
 * Renders a contact row in the list used to add people to one group. The row's action button is
 * hidden when the contact already belongs to the group; otherwise it opens a popup that adds them.
 * The add call runs through Member.add, switches back to the main thread and is tied to the action
 * view's lifecycle. Success hides the button and failure shows an error dialog.
 */
package com.syvavia.member.view.adapter;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupUserDB;
import com.syvavia.common.view.PopupMenus;
import com.syvavia.contacts.renderer.ContactRenderer;
import com.syvavia.eko.Fragments.ErrorDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.member.model.Member;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AddContactRenderer extends ContactRenderer {

    /**
     * Group whose membership is checked in render and changed in addMember.
     */
    private final String groupId;

    public AddContactRenderer(String searchKey, String groupId) {
        super(searchKey);
        this.groupId = groupId;
    }

    @Override
    public void render() {
        super.render();
        // The database is only queried when the parent render left the button visible, so a button
        // that is already hidden stays hidden and costs no query.
        if (action.getVisibility() == View.VISIBLE) {
            // Looks for a membership row matching both this contact's id and the group id; finding
            // any such row means the contact is already in the group.
            GroupUserDB groupUserDB = RealmLogger.getInstance()
                    .where(GroupUserDB.class)
                    .equalTo("_id", getContent().get_id())
                    .equalTo("gid", groupId)
                    .findFirst();
            boolean isAlreadyAdded = groupUserDB != null;
            if (isAlreadyAdded)
                action.setVisibility(View.GONE);
        }
    }

    @Override
    public void onContactOptionClick() {
        // Each tap builds a new popup on the action view; whichever item of the add-member menu is
        // picked calls addMember, and returning true marks the click as handled.
        PopupMenus
                .create(getContext(), action, R.menu.menu_contacts_add_member)
                .setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        addMember();
                        return true;
                    }
                });
    }

    private void addMember() {
        Member.add(groupId, getContent().get_id())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(CompletableExtension.untilLifecycleEnd(action, getClass().getSimpleName()))
                .subscribe(new BaseCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Hiding the button after success keeps the row from offering a second add
                        // for the same contact.
                        action.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // The dialog text comes from fixed string resources, so the error's own
                        // message is not shown to the user.
                        ErrorDialogFragment.create(getContext().getResources().getString(R.string.general_error),
                                getContext().getResources().getString(R.string.member_group_dialog_error_desc))
                                .show(getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
                    }
                });
    }
}
