/*
 * Adds an upper-cased add label with a selection count and a colour to a recipient chooser, and
 * returns the chosen users to the caller when back is pressed. The parent changes the selection in
 * onCreate, selectUser and deleteUserAtIndex, and refreshAddButtonView runs after each of them so
 * the label and colour match the new list. On back the screen always finishes with RESULT_OK,
 * sending either wrapped user models or user ids, depending on a flag in the launching intent.
 */
package com.syvavia.form.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.syvavia.Models.UserDB;
import com.syvavia.NewGroup.RecipientChooserActivity;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.eko.R;
import com.syvavia.eko.intent.OpenSelectUserSearchIntent;

import java.util.ArrayList;

import org.parceler.Parcels;

public class FormSelectUserSearchActivity extends RecipientChooserActivity {

    @BindView(R.id.create) FrameLayout create;
    @BindView(R.id.createText) TextView createText;
    @BindView(com.syvavia.workflow.R.id.toolbar) Toolbar toolbar;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the initial label and colour from whatever selection exists once the parent has set
        // up.
        refreshAddButtonView();

        String titleToolbar = OpenSelectUserSearchIntent.getTitleToolbar(getIntent());
        if (!TextUtils.isEmpty(titleToolbar)) {
            toolbar.setTitle(titleToolbar);
        }
    }

    @Override protected void createGroup() {
        // With an empty selection the create action does nothing, so the parent's createGroup only
        // runs with at least one user.
        if (getSelectedUsers().size() > 0) {
            super.createGroup();
        }
    }

    @Override public void onBackPressed() {
        Intent intent = new Intent();

        boolean isReturnModel = OpenSelectUserSearchIntent.getIsReturnModel(getIntent());
        ArrayList<UserDB> selectedUsers = getSelectedUsers();
        // The caller must read the key that matches its flag: "users_model" holds a
        // Parceler-wrapped model list and "users" holds ids.
        if (isReturnModel) {
            intent.putExtra("users_model", Parcels.wrap(getSelectedUserModels(selectedUsers)));
        } else {
            intent.putExtra("users", getSelectedUserIds(selectedUsers));
        }

        // Back always reports RESULT_OK, even with no users chosen, so the caller gets a result
        // whenever the user leaves this way.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override protected void selectUser(UserDB userDB) {
        // The parent updates the selection first, and the refresh must follow so the count is read
        // from the new list.
        super.selectUser(userDB);
        refreshAddButtonView();
    }

    private void refreshAddButtonView() {
        ArrayList<UserDB> selectedUsers = getSelectedUsers();
        if (selectedUsers.size() > 0) {
            // For example, three selected users give the upper-cased label followed by "(3)" on
            // the action colour; with none the count is dropped and the inactive colour is used.
            createText.setText(getString(R.string.general_add).toUpperCase() + "("+selectedUsers.size()+")");
            Colorizer.apply(getResources().getColor(R.color.action_color)).toBackground().on(create);
        } else {
            createText.setText(getString(R.string.general_add).toUpperCase());
            Colorizer.apply(getResources().getColor(R.color.inactive_color)).toBackground().on(create);
        }
    }

    @Override protected void deleteUserAtIndex(int idx) {
        super.deleteUserAtIndex(idx);
        refreshAddButtonView();
    }
}
