/*
 * Lets the user pick members of a group as assignees and returns the choice to the caller in a
 * RESULT_OK Intent. Launch extras, read through OpenGroupAssigneeChooserIntent, give the group id,
 * whether to include the current user, an optional description, hierarchy mode and any earlier
 * selection. An earlier selection is restored either as select-all minus excluded ids or as a list
 * of user ids that are fetched one by one. A GroupUserCollectionSearchOnlyGroup loads the group's
 * users and filters them by the search text. The GroupAssigneeViewAdapter renders those users and
 * owns the selected-user list that every selection method edits. The select-all checkbox, the
 * selected list and the excluded ids are kept in step: removing a user while select-all is active
 * records an exclusion, and selectAll rebuilds the selection from the loaded users minus those
 * exclusions.
 */
package com.syvavia.NewGroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.App.RealmLogger;
import com.syvavia.Collections.GroupUserCollection;
import com.syvavia.Commendation.GroupUserCollectionSearchOnlyGroup;
import com.syvavia.EventBus.QueryState;
import com.syvavia.Group.Users.GroupAssigneeViewAdapter;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.UserDB;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.CustomNetworkAssetCreator;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.databinding.ActivityAssigneeGroupChooserBinding;
import com.syvavia.eko.intent.OpenGroupAssigneeChooserIntent;
import com.syvavia.eko.intent.OpenGroupHierarchyAssigneeChooserIntent;
import com.syvavia.form.model.FormUserModel;
import com.syvavia.realm.UserDBGetter;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.util.Colors;
import com.google.common.collect.Lists;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

public class GroupAssigneeChooserActivity extends BaseActivity<ActivityAssigneeGroupChooserBinding> implements TextWatcher, GroupUserCollection.GroupUserQueryStateDelegate, GroupUserCollection.GroupUserCollectionDelegate {

    /**
     * Extra keys of the result Intent built by putIntentData, and in hierarchy mode by selectUser;
     * SELECT_ALL carries the checkbox state at confirm time.
     */
    public static final String SELECT_USERS = "users";
    public static final String INCLUDE_USERS = "include_users";
    public static final String EXCLUDE_USERS = "exclude_users";
    public static final String FORM_TIER = "tier";
    public static final String FORM_TIER_KEY = "tierKey";
    public static final String FORM_TIER_TITLE = "tierTitle";
    public static final String EXCLUDE_USER_IDS = "exclude_user_ids";
    public static final String SELECT_ALL = "select_all";
    private static final String TAG = "ASSIGNEE_CHOOSER";

    @BindView(R.id.searchBar)
    EditText searchBar;
    @BindView(R.id.boundedScrollView)
    ScrollView boundedScrollView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.submitProgressBar)
    ProgressBar submitProgressBar;
    @BindView(R.id.createText)
    TextView createText;
    @BindView(R.id.create)
    View createGroup;
    @BindView(R.id.groupCoverPhoto)
    ImageView groupCoverPhoto;
    @BindView(R.id.groupName)
    EditText groupName;
    @BindView(com.syvavia.workflow.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.groupDataContainer)
    View mGroupDataView;
    @BindView(R.id.select_all_checkbox)
    CheckBox checkBoxSelectAll;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.select_all_view)
    RelativeLayout selectAllView;


    /**
     * Users deselected while select-all or an exclusion list was active, sent back as
     * EXCLUDE_USERS; only clearExcludeUsers resets it.
     */
    protected ArrayList<UserDB> excludeUsers = new ArrayList<>();
    private volatile boolean showingFilteredResults = false;
    private String groupId;
    private boolean isIncludeMySelf = false;

    private GroupUserCollectionSearchOnlyGroup collection;
    private GroupAssigneeViewAdapter adapter;
    /**
     * Bubble that is currently showing its remove control; while it is non-null, the next list tap
     * only dismisses that state (see hideRemoveConfirm). It is cleared on stop and after each
     * deletion.
     */
    private View selectedBubble;
    private String descriptionStr;
    /**
     * Ids that selectAll leaves out. restoreSelectedUsers replaces this list with the launch
     * extra, so the code that reads it checks for null. A non-empty list also means that
     * deselections must be recorded as exclusions.
     */
    private ArrayList<String> excludeUserIds = Lists.newArrayList();

    protected int getGroupType() {
        return GroupType.Private;
    }

    @Override
    protected ActivityAssigneeGroupChooserBinding getViewBinding() {
        return ActivityAssigneeGroupChooserBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presentToolBar();
        // The button starts disabled, unless canDisableConfirmButton says otherwise, until
        // something is selected.
        disableConfirmButton();
        groupId = OpenGroupAssigneeChooserIntent.getGroupId(getIntent());
        isIncludeMySelf = OpenGroupAssigneeChooserIntent.getIncludeMySelf(getIntent());
        descriptionStr = OpenGroupAssigneeChooserIntent.getDescription(getIntent());
        boolean isHierarchy = OpenGroupAssigneeChooserIntent.getIsHierarchy(getIntent());
        // The adapter must exist before setupUserCollection hands it the collection and before
        // restoreSelectedUsers edits its selected list.
        adapter = new GroupAssigneeViewAdapter(this);
        if (isHierarchy) {
            // Hierarchy mode returns a single tapped user, so the select-all row is hidden.
            selectAllView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(descriptionStr)) {
            description.setBackgroundColor(Colors.INSTANCE.theme());
            // Alpha 13 of 255, about 5%, gives a faint tint of the theme color behind the text.
            description.getBackground().setAlpha(13);
            description.setText(descriptionStr);
            description.setVisibility(View.VISIBLE);
        }

        mGroupDataView.setVisibility(View.GONE);
        // View.setBackground exists from API 16; older versions need the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            createGroup.setBackground(CustomNetworkAssetCreator.GenerateButtonSelectorWithPrimary(false));
        } else {
            createGroup.setBackgroundDrawable(CustomNetworkAssetCreator.GenerateButtonSelectorWithPrimary(false));
        }

        createGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createGroup();
            }
        });
        setConfirmText();
        setupUserCollection();
        // This runs after setupUserCollection because selectAll builds the selection from
        // collection.getUsers().
        restoreSelectedUsers();

    }

    /**
     * The label comes from getConfirmText, which subclasses can override.
     */
    protected void setConfirmText() {
        createText.setText(getConfirmText());
    }

    private void presentToolBar() {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getToolbarTitle());
    }

    private void setupSearchView() {
        // The activity itself is the TextWatcher, so each edit reaches onTextChanged and from
        // there the collection's search.
        searchBar.addTextChangedListener(this);
        searchBar.requestFocus();
    }

    private void setupUserCollection() {
        collection = new GroupUserCollectionSearchOnlyGroup();
        collection.setIncludeMySelf(isIncludeMySelf);
        collection.setQueryStateDelegate(this);
        collection.setDelegate(this);
        // Data changes come back through the delegates set above; refreshData is one of their
        // callbacks.
        collection.setupAndLoadInitialDataForGroup(groupId);

        adapter.setCollection(collection);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Taps are handled by RecyclerItemClickListener rather than the adapter. A tap first
        // dismisses any bubble in remove state, and only a later tap toggles the user.
        this.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, this.recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position >= 0) {
                    UserDB user = adapter.getItem(position);
                    if (hideRemoveConfirm())
                        return;
                    selectUser(user);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        recyclerView.setAdapter(adapter);
    }

    private void restoreSelectedUsers() {
        boolean isSelectAll = OpenGroupAssigneeChooserIntent.getIsSelectAll(getIntent());
        excludeUserIds = OpenGroupAssigneeChooserIntent.getExcludeUserIds(getIntent());
        // A non-empty exclude list means the earlier choice was select-all minus some users, so it
        // is restored that way even when the select-all flag is false.
        boolean isHasSelectedUser = excludeUserIds != null && excludeUserIds.size() > 0;
        if (isSelectAll || isHasSelectedUser) {
            restoreSelectAllState(isSelectAll, isHasSelectedUser);
        } else {
            // Otherwise the earlier choice was an explicit id list, for example [u1, u2]; each id
            // is looked up and passed to selectUser.
            List<String> selectedUserIds = OpenGroupAssigneeChooserIntent.getSelectedUserIds(getIntent());
            if (selectedUserIds != null) {
                queryUsers(selectedUserIds);
            }
        }
    }

    private void restoreSelectAllState(boolean isSelectAll, boolean isHasSelectedUser) {
        if (isSelectAll || isHasSelectedUser) {
            // selectAll checks the box. When exclusions exist, the box is then unchecked because
            // the selection is not everyone, which also stops refreshData from re-running
            // selectAll.
            selectAll();
        }
        if (isHasSelectedUser) {
            setCheckbox(false);
        }
    }

    private void queryUsers(List<String> selectedUsersIds) {
        // Each id is a separate asynchronous Realm query, and selectUser runs for each result as
        // it arrives, so results can arrive in any order. An id with no stored user ends in the
        // error consumer. Because selectUser toggles, a duplicate id deselects the user again.
        for (String userId : selectedUsersIds) {
            UserDBGetter.with()
                    ._idEqualTo(userId)
                    .getAsync(RealmLogger.getInstance()).firstOrError()
                    .compose(SingleExtension.untilLifecycleEnd(this))
                    .subscribe(this::selectUser, new ErrorConsumer());
        }
    }

    @OnClick(R.id.selectedUsers)
    public void didClickFlowButton() {
        // Tapping the selected-users area moves focus to the search bar, opens the keyboard and
        // cancels any pending bubble removal.
        searchBar.requestFocus();
        Utilities.showKeyboard(searchBar);
        hideRemoveConfirm();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Search and list wiring run on each start, after onCreate has built the adapter and the
        // collection.
        setupSearchView();
        setupRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows so their selection marks match the adapter's selected list.
        Utilities.hideKeyboard(getCurrentFocus());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        selectedBubble = null;
    }

    public void onEventMainThread(QueryState state) {
        // Forwards the query state to setFooter.
        setFooter(state);
    }

    public void setFooter(final QueryState state) {
        // Ignored while stopped is set. Otherwise the spinner shows only for QueryState.Querying,
        // and the update is posted to the UI thread.
        if (stopped)
            return;
        Utilities.runOnUIThread(this, new Runnable() {
            public void run() {
                if (state == QueryState.Querying) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    public void refreshView() {
        if (stopped)
            return;
        if (showingFilteredResults) {

        }
    }

    protected ArrayList<String> getUserIds(List<UserDB> selectedUsers) {
        // Null input gives null rather than an empty list. Null users are skipped, so [A, null, B]
        // gives [idA, idB].
        if (selectedUsers == null) return null;
        ArrayList<String> out = new ArrayList<>();
        for (UserDB u : selectedUsers) {
            if (u != null)
                out.add(u.get_id());
        }
        return out;
    }

    private void createGroup() {
        // Refuses to finish while the adapter's item count is zero, showing the empty-field error
        // on the search bar.
        if (!isValid()) {
            searchBar.setError(getString(R.string.general_empty_error));
            return;
        }
        // The caller reads the choice from the Intent built by putIntentData.
        setResult(Activity.RESULT_OK, putIntentData());
        finish();
    }

    protected boolean isValid() {
        return this.adapter.getItemCount() > 0;
    }

    protected Intent putIntentData() {
        Intent data = new Intent();
        // The selected list is read twice: as ids under SELECT_USERS and as FormUserModel parcels
        // under INCLUDE_USERS.
        ArrayList<String> selectedUserIds = getUserIds(this.adapter.getSelectedUsers());
        data.putExtra(SELECT_USERS, selectedUserIds);
        data.putExtra(INCLUDE_USERS, getParcelableUserModel(this.adapter.getSelectedUsers()));
        // Exclusions travel both as user models and as ids.
        data.putExtra(EXCLUDE_USERS, getParcelableUserModel(excludeUsers));
        data.putStringArrayListExtra(EXCLUDE_USER_IDS, excludeUserIds);
        // Tier, key and title are copied back from the launch Intent unchanged.
        data.putExtra(FORM_TIER, OpenGroupHierarchyAssigneeChooserIntent.getTier(getIntent()));
        data.putExtra(FORM_TIER_KEY, OpenGroupAssigneeChooserIntent.getTierKey(getIntent()));
        data.putExtra(FORM_TIER_TITLE, OpenGroupAssigneeChooserIntent.getTitle(getIntent()));
        data.putExtra(SELECT_ALL, checkBoxSelectAll.isChecked());
        return data;
    }

    private Parcelable getParcelableUserModel(List<UserDB> users) {
        // Converts each UserDB to a FormUserModel and wraps the list with Parceler so that it fits
        // in an Intent extra.
        List<FormUserModel> formUserModels = new ArrayList<>();
        for (UserDB userDB : users) {
            formUserModels.add(FormUserModel.fromUser(userDB));
        }
        return Parcels.wrap(formUserModels);
    }

    private boolean hideRemoveConfirm() {
        // Returns true when a bubble was in remove state and has been reset to show its name,
        // which tells the caller to consume the tap.
        if (selectedBubble == null)
            return false;
        ((TextView) selectedBubble.findViewById(R.id.name)).setVisibility(View.VISIBLE);
        ((TextView) selectedBubble.findViewById(R.id.removeBubble)).setVisibility(View.GONE);
        selectedBubble = null;
        return true;
    }

    protected void selectUser(UserDB user) {
        boolean isHierarchy = OpenGroupAssigneeChooserIntent.getIsHierarchy(getIntent());
        // In hierarchy mode a single tap returns that one user immediately and skips the toggle
        // logic below.
        if (isHierarchy) {
            Intent i = new Intent();
            FormUserModel model = FormUserModel.fromUser(user);
            List<FormUserModel> users = new ArrayList<>();
            users.add(model);
            i.putExtra(INCLUDE_USERS, Parcels.wrap(users));
            i.putExtra(FORM_TIER, OpenGroupAssigneeChooserIntent.getTier(getIntent()));
            i.putExtra(FORM_TIER_KEY, OpenGroupAssigneeChooserIntent.getTierKey(getIntent()));
            i.putExtra(FORM_TIER_TITLE, OpenGroupAssigneeChooserIntent.getTitle(getIntent()));
            setResult(Activity.RESULT_OK, i);
            finish();
            return;
        }
        // Focus on the group name field is remembered so that it can be restored after the
        // selection changes.
        boolean fromEdit = groupName.hasFocus();
        // Matching is by user id, not by object identity, so a separately queried copy of a
        // selected user counts as selected.
        int index = indexOfSelectedUser(user);
        if (index > -1) {
            //Deselecting a user
            deleteUserAtIndex(index);
        } else {
            //We have added a new user
            if (excludeUserIds != null && excludeUserIds.size() > 0) {
                // Re-selecting a user removes it from the exclusions, so a later selectAll
                // includes it again.
                excludeUserIds.remove(user.get_id());
            }
            this.adapter.getSelectedUsers().add(user);
            refreshView();
            searchBar.setError(null);
            enableConfirmButton();
        }
        if (fromEdit) {
            groupName.requestFocus();
        }
        // Setting the text fires onTextChanged, which re-runs the collection search with an empty
        // query.
        searchBar.setText("");
        // The box is checked once every loaded user is selected, for example 3 loaded and 3
        // selected; it is never unchecked here.
        if (collection.getUsers().size() == this.adapter.getSelectedUsers().size()) {
            checkBoxSelectAll.setChecked(true);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    protected final void deleteLastSelected() {
        // Called when DEL is pressed on an empty search bar; it removes the most recent selection,
        // so [A, B, C] loses C.
        if (this.adapter.getSelectedUsers().size() == 0) return;
        deleteUserAtIndex(this.adapter.getSelectedUsers().size() - 1);
    }

    private void deleteUserAtIndex(int index) {
        // While select-all is checked or exclusions exist, the removed user is recorded as an
        // exclusion, as both model and id, so that selectAll and refreshData won't add it back.
        // For example, with A, B and C all selected, removing B gives exclusions [B] and selection
        // [A, C].
        if (checkBoxSelectAll.isChecked() || (excludeUserIds != null && excludeUserIds.size() > 0)) {
            excludeUsers.add(this.adapter.getSelectedUsers().get(index));
            if (excludeUserIds == null) {
                excludeUserIds = Lists.newArrayList();
            }
            excludeUserIds.add(this.adapter.getSelectedUsers().get(index).get_id());
        }
        // Any deselection means the selection is no longer everyone, so the box is unchecked.
        checkBoxSelectAll.setChecked(false);
        this.adapter.getSelectedUsers().remove(index);
        refreshView();
        selectedBubble = null;
        searchBar.setText("");
        // The confirm button follows whether anything is still selected.
        if (this.adapter.getSelectedUsers().size() > 0) {
            enableConfirmButton();
        } else {
            disableConfirmButton();
        }
    }

    private void deleteAllUser() {
        // Clears the selection but leaves both exclusion lists as they are.
        this.adapter.getSelectedUsers().clear();
        refreshView();
        selectedBubble = null;
        searchBar.setText("");
        disableConfirmButton();
    }

    private int indexOfSelectedUser(UserDB user) {
        // Linear scan by id; returns -1 when the user isn't selected.
        for (int i = 0; i < this.adapter.getSelectedUsers().size(); i++) {
            UserDB u = this.adapter.getSelectedUsers().get(i);
            if (user.get_id().equals(u.get_id()))
                return i;
        }
        return -1;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                // DEL with an empty search bar removes the last selection. DEL is consumed either
                // way, so it never reaches super.
                if (searchBar.hasFocus() && searchBar.getText().length() == 0) {
                    deleteLastSelected();
                }
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Each keystroke re-filters the collection by the full current text, then redraws the
        // list.
        collection.search(charSequence.toString());
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.select_all_checkbox)
    protected void onSelectAllChanged() {
        if (collection == null) {
            return;
        }
        // The click has already toggled the box when this runs. Checking it clears all exclusions
        // and selects every loaded user; unchecking it empties the selection.
        if (checkBoxSelectAll.isChecked()) {
            clearExcludeUsers();
            selectAll();
        } else {
            deleteAllUser();
        }
        adapter.notifyDataSetChanged();
    }

    public void selectAll() {
        // Rebuilds the selection from scratch. For loaded users A, B and C with excludeUserIds
        // [B], the result is [A, C]; a null exclude list selects all three.
        checkBoxSelectAll.setChecked(true);
        this.adapter.getSelectedUsers().clear();
        if (collection.getUsers() != null) {
            for (UserDB userDB : collection.getUsers()) {
                if (excludeUserIds == null) {
                    this.adapter.getSelectedUsers().add(userDB);
                } else if (!excludeUserIds.contains(userDB.get_id())) {
                    this.adapter.getSelectedUsers().add(userDB);
                }
            }
        }
        // The button is enabled even when no users are loaded yet.
        enableConfirmButton();
        adapter.notifyDataSetChanged();
    }

    public void clearExcludeUsers() {
        // New lists are created rather than cleared, which drops the lists taken from the launch
        // Intent.
        excludeUsers = new ArrayList<>();
        excludeUserIds = Lists.newArrayList();
    }


    public void setCheckbox(boolean isChecked) {
        checkBoxSelectAll.setChecked(isChecked);
    }

    @Override
    public void setQueryState(QueryState queryState) {

    }

    @Override
    public void refreshData() {
        adapter.notifyDataSetChanged();
        // Re-applies select-all about 100 ms after the data changes, on the main thread, so newly
        // loaded users join a checked select-all. This subscription ends with the activity lifecycle.
        Flowable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(FlowableExtension.untilLifecycleEnd(this))
                .subscribe(aLong -> {
                    if (checkBoxSelectAll.isChecked()) {
                        selectAll();
                    }
                });
    }

    private void disableConfirmButton() {
        // Subclasses that return false from canDisableConfirmButton keep the button usable; alpha
        // 0.3 shows it dimmed.
        if (canDisableConfirmButton()) {
            createGroup.setEnabled(false);
            createGroup.setAlpha(0.3f);
        }
    }

    private void enableConfirmButton() {
        createGroup.setEnabled(true);
        createGroup.setAlpha(1.0f);
    }

    protected boolean canDisableConfirmButton() {
        return true;
    }

    @Override
    protected int getActivityLayoutRes() {
        return R.layout.activity_assignee_group_chooser;
    }

    protected int getConfirmText() {
        return R.string.broadcast_ok;
    }

    protected int getToolbarTitle() {
        return R.string.forms_recipient;
    }

}
