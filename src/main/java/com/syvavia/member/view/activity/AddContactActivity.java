/*
 * The screen that adds colleagues to a group. It hosts AddContactFragment in the binding's root
 * view and lets the presenter set the title and handle the search action. The root view gets a
 * generated id so the fragment manager can place the fragment there and find it again when the
 * activity is recreated.
 */
package com.syvavia.member.view.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityAddContactBinding;
import com.syvavia.member.SearchContactIntent;
import com.syvavia.member.presenter.AddContactPresenter;
import com.syvavia.member.view.ContactView;
import com.syvavia.member.view.fragment.AddContactFragment;

/**
 * Adds colleagues to a group (AddContactIntent, with the group id): the contact list of
 * AddContactFragment, where each colleague not yet in the group can be added; the search action
 * opens the same choice over a query (SearchContactActivity).
 */
public class AddContactActivity extends BaseActivity<ActivityAddContactBinding> implements ContactView {

    /**
     * Bundle key under which the generated container id survives recreation.
     */
    private static final String KEY_CONTAINER_ID = "container_id";

    private AddContactPresenter presenter;

    @Override
    protected ActivityAddContactBinding getViewBinding() {
        return ActivityAddContactBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the fragment is added, and init lets it configure this
        // view (for example, initToolbar).
        presenter = new AddContactPresenter(this, this);
        presenter.init();
        View container = binding.getRoot();
        // When the activity is recreated, the fragment manager restores the fragment into a
        // container with its old id. The root view must therefore get the same id back, and no
        // second fragment is added.
        if (savedInstanceState != null) {
            // If the key is missing, the view gets NO_ID.
            container.setId(savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID));
        } else {
            // A fresh id is generated because the inflated root view has none. A container id is
            // required by replace.
            container.setId(View.generateViewId());
            getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), new AddContactFragment())
                .commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved here so that onCreate can give the recreated root view the same id.
        outState.putInt(KEY_CONTAINER_ID, binding.getRoot().getId());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.action_search, Menu.NONE, R.string.search)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // The presenter decides what to open; it calls back searchContact with the group id.
            presenter.onSearchClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initToolbar() {
        setTitle(R.string.member_add_title);
    }

    @Override
    public void searchContact(String groupId) {
        // The search screen receives the same group id, so its results add to the same group.
        startActivity(new SearchContactIntent(this, groupId));
    }
}
