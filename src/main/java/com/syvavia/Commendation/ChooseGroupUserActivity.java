/*
 * Shows one group's members with a search bar and opens the commendation screen for the member
 * tapped. onCreate wires the adapter to a search collection and then loads the group. Each
 * keystroke passes the whole current text to that collection's search. A tap forwards the member's
 * id, together with the thread id this screen was opened with. Both the collection and the adapter
 * are cleaned up when the activity is destroyed.
 */
package com.syvavia.Commendation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.syvavia.Group.Users.GroupUserViewAdapter;
import com.syvavia.Models.UserDB;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityChooseGroupUserBinding;

/**
 * Picks whom to commend among a group's members (activity_choose_group_user; a chat room's
 * composer opens it for groups of more than two, with com.syvavia.eko.GROUP_ID and THREAD_ID).
 * The search bar narrows the members; a tap opens CommendationActivity for that member in the
 * same thread.
 */
public class ChooseGroupUserActivity extends BaseActivity<ActivityChooseGroupUserBinding> implements TextWatcher {

    public static final String EXTRA_GROUP_ID = "com.syvavia.eko.GROUP_ID";

    /**
     * The collection owns the member data and the search; the adapter only displays what it holds,
     * so both are released together in onDestroy.
     */
    private GroupUserCollectionSearchOnlyGroup collection;
    private GroupUserViewAdapter adapter;

    @Override
    protected ActivityChooseGroupUserBinding getViewBinding() {
        return ActivityChooseGroupUserBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbar.toolbar.setTitle(R.string.commendation_choose_member);
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());

        collection = new GroupUserCollectionSearchOnlyGroup();
        adapter = new GroupUserViewAdapter(this);
        adapter.setOnlyDisplay(true);
        adapter.setCollection(collection);
        binding.listView.setAdapter(adapter);
        // The thread id is copied from this screen's own intent. If none was given,
        // CommendationActivity gets a null thread id and sends the commendation without one.
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            UserDB user = adapter.getItem(position);
            // A position that yields no user is ignored rather than opening an empty commendation
            // screen.
            if (user != null) {
                startActivity(new Intent(this, CommendationActivity.class)
                    .putExtra(CommendationActivity.EXTRA_USER_ID, user.get_id())
                    .putExtra(CommendationActivity.EXTRA_THREAD_ID,
                        getIntent().getStringExtra(CommendationActivity.EXTRA_THREAD_ID)));
            }
        });
        // The listener is registered before the first load, so typing at any point is routed to
        // the collection.
        binding.searchBar.addTextChangedListener(this);
        collection.setupAndLoadInitialDataForGroup(getIntent().getStringExtra(EXTRA_GROUP_ID));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // onTextChanged receives the full text after each edit, so clearing the field searches
        // with "".
        collection.search(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first; the collection and adapter are cleaned up after it.
        super.onDestroy();
        collection.cleanUp();
        adapter.cleanUp();
    }
}
