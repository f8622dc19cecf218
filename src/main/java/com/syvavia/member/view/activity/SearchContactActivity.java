/*
 * Searches colleagues to add to a group. The presenter passes the group id and each query to the
 * results view, which lists the matches. The search field opens expanded as soon as the menu is
 * built, and every keystroke goes through the presenter.
 */
package com.syvavia.member.view.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivitySearchContactBinding;
import com.syvavia.member.presenter.SearchContactPresenter;
import com.syvavia.member.view.SearchContactView;

/**
 * Searches colleagues to add to a group (SearchContactIntent, with the group id): the query typed
 * in the search action lists the matching colleagues, each with the option to add them.
 */
public class SearchContactActivity extends BaseActivity<ActivitySearchContactBinding> implements SearchContactView {

    private SearchContactPresenter presenter;

    @Override
    protected ActivitySearchContactBinding getViewBinding() {
        return ActivitySearchContactBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.member_add_title);
        // Created before the options menu exists, so the query listener below always has a
        // presenter.
        presenter = new SearchContactPresenter(this, this);
        presenter.init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem search = menu.findItem(R.id.action_search);
        // Expanding the search item at once puts the user straight into the search field.
        search.expandActionView();
        ((SearchView) search.getActionView()).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // False leaves submit to SearchView's default handling; results already follow
                // each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                presenter.onQueryTextChange(query);
                return true;
            }
        });
        return true;
    }

    @Override
    public void setGroupId(String groupId) {
        // Forwarded to the results view, whose add option needs the group before the first query
        // arrives.
        binding.activitySearchContactResultsView.setGroupId(groupId);
    }

    @Override
    public void setQuery(String query) {
        // The results view rebuilds its list for each query it is given.
        binding.activitySearchContactResultsView.setQuery(query);
    }
}
