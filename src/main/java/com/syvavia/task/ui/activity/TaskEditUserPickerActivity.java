/*
 * Lets the user tick any number of contacts, including themselves, as task assignees, and hands
 * the chosen ids back to the screen that opened it. The selection list is filled from the
 * launching intent on the first onStart. After that, onUserClick toggles ids in it and isSelected
 * answers against it. The next button returns the list under the "users" extra with RESULT_OK.
 * When the base picker reports no contacts, an invite fragment fills the empty-state container,
 * and every list refresh hides that container again.
 */
package com.syvavia.task.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.ObjectsCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.chatv2.ui.activity.UserPickerActivity;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.contacts.InviteTeamMateFragment;
import com.syvavia.contacts.model.Contact;
import com.syvavia.eko.R;
import com.syvavia.eko.intent.OpenTaskUserPickerIntent;
import com.syvavia.eko.views.ColoredToolbar;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class TaskEditUserPickerActivity extends UserPickerActivity {

    @BindView(R.id.task_fragment_container)
    View emptyStateContainer;
    @BindView(com.ekocustom.ascender.R.id.group_chat_next_button)
    View nextButton;
    @BindView(com.syvavia.workflow.R.id.toolbar)
    ColoredToolbar toolbar;

    /**
     * Stays null until the first onStart, so isSelected and onUserClick rely on onStart having run
     * before any contact is shown or tapped.
     */
    private ArrayList<String> selectedUsersIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();

        // Tints the next button's background with the action colour once the views are bound.
        Colorizer
            .apply(ColorType.ACTION_COLOR)
            .toBackgroundColorFilter()
            .on(nextButton);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setTitle(R.string.task_add_assignee);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Builds the selection from the intent on the first start only, so picks made before the
        // activity was stopped are kept.
        if (selectedUsersIds == null) {
            restoreSelectedUsers();
        }
    }

    /**
     * Together with isSelfSelectable, this puts the current user in the list as a pickable row, so
     * someone can assign the task to themselves.
     */
    @Override
    protected boolean includeUserSelf() {
        return true;
    }

    @Override
    protected boolean isSelfSelectable() {
        return true;
    }

    @Override
    protected boolean isShowUserTags() {
        return false;
    }

    @Override
    protected boolean isShowCheckbox() {
        return true;
    }

    @Override
    protected int getActivityLayoutRes() {
        return R.layout.activity_task_user_picker;
    }

    @Override
    public boolean isSelected(Contact user) {
        return selectedUsersIds.contains(user.get_id());
    }

    @Override
    public void onUserClick(Contact user) {
        // The add branch runs only when the id is absent, so tapping an unselected contact never
        // duplicates its id.
        if (!isSelected(user)) {
            selectedUsersIds.add(user.get_id());
        } else {
            // Deselects by removing the entries whose id equals the contact's id.
            for (int i = 0; i < selectedUsersIds.size(); i++) {
                if (ObjectsCompat.equals(selectedUsersIds.get(i), user.get_id())) {
                    selectedUsersIds.remove(i);
                }
            }
        }

        // Redraws the rows so their checkboxes match the new selection; this also hides the
        // empty-state container.
        updateContactRecyclerView();
    }

    @Override
    public void onEmptyContacts() {
        super.onEmptyContacts();
        emptyStateContainer.setVisibility(View.VISIBLE);
        // Adds an invite fragment into the container, tagged with this activity's simple class
        // name.
        getSupportFragmentManager()
            .beginTransaction()
            .add(R.id.task_fragment_container,
                new InviteTeamMateFragment(),
                getClass().getSimpleName())
            .commit();
    }

    @Override
    public void updateContactRecyclerView() {
        super.updateContactRecyclerView();

        // Runs after every refresh, including the one after each tap, so the empty state is hidden
        // whenever the list is redrawn.
        emptyStateContainer.setVisibility(View.GONE);
    }

    @OnClick(com.ekocustom.ascender.R.id.group_chat_next_button)
    protected void onNextButtonClick() {
        Intent intent = new Intent();
        // The ArrayList is passed through Intent's Serializable overload, so the caller reads a
        // list of id strings under "users".
        intent.putExtra("users", selectedUsersIds);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void restoreSelectedUsers() {
        // Builds a new list and copies the intent's ids into it, so toggling never changes the
        // list the intent supplied.
        selectedUsersIds = Lists.newArrayList();
        List<String> savedIds = OpenTaskUserPickerIntent.getSelectedUserIds(getIntent());
        selectedUsersIds.addAll(savedIds);
    }
}
